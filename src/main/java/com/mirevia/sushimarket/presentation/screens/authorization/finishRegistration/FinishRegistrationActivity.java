/*
 * Shows the screen that ends registration and, when its ready control is tapped, opens the next
 * screen and closes itself. Two boolean intent extras pick the target: first_run leads to the
 * menu, otherwise return_to_cart leads to the cart, and with neither set it goes to the profile.
 * An analytics event is sent on every creation, including recreation after a configuration change.
 */
package com.mirevia.sushimarket.presentation.screens.authorization.finishRegistration;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.presentation.base.BaseActivity;
import com.mirevia.sushimarket.presentation.screens.cart.CartActivity;
import com.mirevia.sushimarket.presentation.screens.menu.MenuActivity;
import com.mirevia.sushimarket.presentation.screens.profile.ProfileActivity;
import com.mirevia.sushimarket.utils.YandexMetricaHelper;
import com.yandex.metrica.YandexMetrica;

public class FinishRegistrationActivity extends BaseActivity {

    @BindView(R.id.ready)
    TextView mReady;

    private boolean firstRun = false;
    private boolean returnToCart = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the event is reported each time onCreate is called,
        // recreations included.
        YandexMetrica.reportEvent(YandexMetricaHelper.OpenScreenEvent.OpenFinishRegistrationScreen.getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish_registration);
        ButterKnife.bind(this);
        // Both flags default to false when an extra is missing, which sends the user to the
        // profile.
        if (getIntent() != null) {
            firstRun = getIntent().getBooleanExtra("first_run", false);
            returnToCart = getIntent().getBooleanExtra("return_to_cart", false);
        }
        mReady.setOnClickListener(view -> {
            // first_run is checked first: with first_run=true and return_to_cart=true the target
            // is still MenuActivity.
            startActivity(new Intent(FinishRegistrationActivity.this, firstRun ? MenuActivity.class :
                    returnToCart ? CartActivity.class : ProfileActivity.class));
            // Finishing removes this screen from the back stack, so Back from the next screen does
            // not come back here.
            finish();
        });
    }
}
