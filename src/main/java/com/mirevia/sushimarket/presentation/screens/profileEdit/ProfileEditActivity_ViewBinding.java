/*
 * Binds the profile form's views for ButterKnife. Each constructor first lets the parent binding
 * set its own fields. It then looks up each view by id in the given root and assigns it to the
 * activity's matching field. unbind reverses this by clearing every field and then the parent's,
 * and it may run only once per binding.
 */
package com.mirevia.sushimarket.presentation.screens.profileEdit;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.presentation.screens.navigation.NavigationActivity_ViewBinding;
import com.mirevia.sushimarket.views.FixedInputEditText;

public class ProfileEditActivity_ViewBinding extends NavigationActivity_ViewBinding {
    private ProfileEditActivity target;

    @UiThread
    public ProfileEditActivity_ViewBinding(ProfileEditActivity target) {
        // Without an explicit root the whole window's view tree is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfileEditActivity_ViewBinding(ProfileEditActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name goes into that error message.
        target.mFirstName = Utils.findRequiredViewAsType(source, R.id.activity_profile_edit_first_name, "field 'mFirstName'", FixedInputEditText.class);
        target.mGender = Utils.findRequiredViewAsType(source, R.id.activity_profile_edit_gender, "field 'mGender'", Spinner.class);
        target.mDateBirth = Utils.findRequiredViewAsType(source, R.id.activity_profile_edit_birthday, "field 'mDateBirth'", FixedInputEditText.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.mSave = Utils.findRequiredViewAsType(source, R.id.activity_profile_edit_save, "field 'mSave'", Button.class);
        target.mEmailInput = Utils.findRequiredViewAsType(source, R.id.activity_profile_edit_email, "field 'mEmailInput'", FixedInputEditText.class);
        target.mReceivePromosCheckBox = Utils.findRequiredViewAsType(source, R.id.receive_promos_checkbox, "field 'mReceivePromosCheckBox'", CheckBox.class);
        target.mEmailInputLayout = Utils.findRequiredViewAsType(source, R.id.activity_profile_edit_email_input_layout, "field 'mEmailInputLayout'", TextInputLayout.class);
        target.mDeleteAccount = Utils.findRequiredViewAsType(source, R.id.activity_profile_edit_delete_account, "field 'mDeleteAccount'", TextView.class);
    }

    @Override
    public void unbind() {
        ProfileEditActivity target = this.target;
        // A second unbind throws, because the first call clears the target reference right below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the fields set in the constructor, one for one.
        target.mFirstName = null;
        target.mGender = null;
        target.mDateBirth = null;
        target.progressBar = null;
        target.mSave = null;
        target.mEmailInput = null;
        target.mReceivePromosCheckBox = null;
        target.mEmailInputLayout = null;
        target.mDeleteAccount = null;

        // The parent clears its own fields last, the reverse of the constructor, where super ran
        // first.
        super.unbind();
    }
}
