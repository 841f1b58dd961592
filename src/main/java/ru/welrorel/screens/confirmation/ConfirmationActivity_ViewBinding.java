/*
 * Binds ConfirmationActivity's six view fields by looking up their ids under a root view, and
 * clears them again on unbind. Each lookup fails with an exception naming the field if the id is
 * missing or the view has the wrong type. The one-argument constructor searches the window's decor
 * view, so it must run after setContentView, as in onCreate.
 */
package ru.welrorel.screens.confirmation;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.welrorel.R;

public class ConfirmationActivity_ViewBinding implements Unbinder {
    private ConfirmationActivity target;

    public ConfirmationActivity_ViewBinding(ConfirmationActivity target) {
        // Uses the whole window as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmationActivity_ViewBinding(ConfirmationActivity target, View source) {
        // target is kept so unbind can clear the same activity's fields.
        this.target = target;

        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_conformation_progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.mCode = Utils.findRequiredViewAsType(source, R.id.activity_conformation_code, "field 'mCode'", MaskedEditText.class);
        target.mResendCode = Utils.findRequiredViewAsType(source, R.id.activity_conformation_resend_code, "field 'mResendCode'", TextView.class);
        target.mReady = Utils.findRequiredViewAsType(source, R.id.activity_conformation_ready_button, "field 'mReady'", TextView.class);
        target.activityConformationTitle = Utils.findRequiredViewAsType(source, R.id.activity_conformation_title, "field 'activityConformationTitle'", TextView.class);
        target.activityProfileRegistration = Utils.findRequiredViewAsType(source, R.id.activity_profile_registration, "field 'activityProfileRegistration'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        ConfirmationActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.mProgressBar = null;
        target.mCode = null;
        target.mResendCode = null;
        target.mReady = null;
        target.activityConformationTitle = null;
        target.activityProfileRegistration = null;
    }
}
