/*
 * Shows the end-of-registration screen, whose single ready view sends the user onward and closes
 * this screen: to MenuActivity when the launching intent carried a true first_run extra, otherwise
 * to ProfileActivity.
 */
package ru.welrorel.screens.finishregistration;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.welrorel.R;
import ru.welrorel.screens.base.BaseActivity;
import ru.welrorel.screens.menu.MenuActivity;
import ru.welrorel.screens.profile.ProfileActivity;

public class FinishRegistrationActivity extends BaseActivity {

    @BindView(R.id.activity_finish_registration_ready)
    TextView mReady;

    /**
     * Defaults to false, so a missing intent or a missing extra routes the user to the profile
     * screen.
     */
    private boolean mFirstRun = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish_registration);
        ButterKnife.bind(this);
        
        if (getIntent() != null)
            mFirstRun = getIntent().getBooleanExtra("first_run",false);

        mReady.setOnClickListener(v -> {
            Intent intent;
            if (mFirstRun)
                intent = new Intent(FinishRegistrationActivity.this, MenuActivity.class);
            else intent = new Intent(FinishRegistrationActivity.this, ProfileActivity.class);

            startActivity(intent);
            // Finishing removes this screen, so Back does not return to it.
            finish();
        });
    }

}
