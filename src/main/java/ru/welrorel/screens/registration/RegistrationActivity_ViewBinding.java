/*
 * Binds RegistrationActivity's views by id from a root view and clears them again. The constructor
 * looks up each required view, stores it in the matching activity field and attaches a debounced
 * click listener to the consent text that calls showPrivacyPolicy. unbind reverses this by nulling
 * the fields and removing that listener, and it can run only once.
 */
package ru.welrorel.screens.registration;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.welrorel.R;

public class RegistrationActivity_ViewBinding implements Unbinder {
    private RegistrationActivity target;

    /**
     * Held only so unbind can remove the click listener it was given.
     */
    private View view7f090107;

    public RegistrationActivity_ViewBinding(RegistrationActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has another type, so layout mistakes surface at bind time.
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_profile_progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.activity_registration_name, "field 'mName'", EditText.class);
        target.mGender = Utils.findRequiredViewAsType(source, R.id.activity_registration_gender, "field 'mGender'", Spinner.class);
        target.mDateBirth = Utils.findRequiredViewAsType(source, R.id.activity_registration_date_birth, "field 'mDateBirth'", EditText.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.activity_registration_phone, "field 'mPhone'", EditText.class);
        target.mConsent = Utils.findRequiredViewAsType(source, R.id.activity_registration_consent, "field 'mConsent'", CheckBox.class);
        target.mRegister = Utils.findRequiredViewAsType(source, R.id.activity_profile_register, "field 'mRegister'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_registration_consent_text, "method 'showPrivacyPolicy'");
        view7f090107 = view;
        // The debouncing listener drops clicks that arrive right after one it has just handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showPrivacyPolicy();
            }
        });
    }

    @Override
    public void unbind() {
        RegistrationActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgressBar = null;
        target.mName = null;
        target.mGender = null;
        target.mDateBirth = null;
        target.mPhone = null;
        target.mConsent = null;
        target.mRegister = null;

        view7f090107.setOnClickListener(null);
        view7f090107 = null;
    }
}
