package ru.welrorel.screens.profileedit;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import moxy.presenter.InjectPresenter;

import ru.welrorel.R;
import ru.welrorel.adapters.SelectedSpinnerAdapter;
import ru.welrorel.core.ActiveOrderController;
import ru.welrorel.core.NotificationCenter;
import ru.welrorel.core.enumerations.ClientGender;
import ru.welrorel.core.schemas.Profile;
import ru.welrorel.dialogs.AlertDialogFactory;
import ru.welrorel.dialogs.WheelDatePickerDialog;
import ru.welrorel.screens.navigation.NavigationActivity;
import ru.welrorel.screens.registration.adapter.GenderAdapter;
import ru.welrorel.utils.DateTimeHelper;
import ru.welrorel.utils.EnlargeAreaHelper;
import ru.welrorel.utils.GenderHelper;
import ru.welrorel.utils.KeyboardHelper;
import ru.welrorel.utils.LocaleHelper;
import ru.welrorel.utils.TextHelper;
import ru.welrorel.utils.UiUtils;
import ru.welrorel.views.FixedInputEditText;

/**
 * Profile edit screen: shows the stored profile, checks the form fields and hands a valid form to
 * the presenter.
 */
public class ProfileEditActivity extends NavigationActivity implements ProfileEditView {

    @Override
    public int getContentViewId() {
        return R.layout.activity_profile_edit;
    }

    @InjectPresenter
    ProfileEditPresenter presenter;

    @BindView(R.id.activity_profile_edit_first_name)
    FixedInputEditText mFirstName;
    @BindView(R.id.activity_profile_edit_gender)
    Spinner mGender;
    @BindView(R.id.activity_profile_edit_birthday)
    FixedInputEditText mDateBirth;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.activity_profile_edit_save)
    Button mSave;
    @BindView(R.id.activity_profile_edit_email)
    FixedInputEditText mEmailInput;
    @BindView(R.id.receive_promos_checkbox)
    CheckBox mReceivePromosCheckBox;
    @BindView(R.id.activity_profile_edit_email_input_layout)
    TextInputLayout mEmailInputLayout;
    @BindView(R.id.activeOrderContainer)
    FrameLayout activeOrderContainer;
    @BindView(R.id.activity_profile_edit_nested_scroll_view)
    NestedScrollView nestedScrollView;

    private GenderAdapter mAdapter;
    private WheelDatePickerDialog wheelDatePickerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        UiUtils.actionBar(getSupportActionBar(), R.string.activity_my_data_title, R.drawable.arrow_back);
        ActiveOrderController.getInstance().addActiveOrderItemInView(activeOrderContainer);

        // The touch area of each field is widened by 40 on its parent; the post runs it only after
        // layout, once the child has its bounds.
        View firstNameParent = (View) mFirstName.getParent();
        firstNameParent.post(() -> EnlargeAreaHelper.enlargeArea(firstNameParent, mFirstName, 40));
        View genderParent = (View) mGender.getParent();
        genderParent.post(() -> EnlargeAreaHelper.enlargeArea(genderParent, mGender, 40));
        View dateBrithParent = (View) mDateBirth.getParent();
        dateBrithParent.post(() -> EnlargeAreaHelper.enlargeArea(dateBrithParent, mDateBirth, 40));
        initGenderType();
        mSave.setOnClickListener(v -> updateProfile());
        mDateBirth.setOnClickListener(v -> showBirthdayPickerDialog());
        addObserver();
    }
    /**
     * Resizes the bottom margin of the scroll view to leave room for the active order panel, so
     * the panel does not cover the form.
     */
    private void addObserver(){
        NotificationCenter.INSTANCE.addObserver(this, NotificationCenter.NotificationType.ACTIVE_ORDER_COUNT, (counter) -> {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) nestedScrollView.getLayoutParams();
            // Visible by default; only a count of 0 hides the panel again.
            activeOrderContainer.setVisibility(View.VISIBLE);
            // Counts above 2 keep the panel visible but leave the margin unchanged.
            switch ((int)counter) {
                case 0:
                    activeOrderContainer.setVisibility(View.GONE);
                    //  You don't have any active orders
                    params.setMargins(0,0,0, (int)getResources().getDimension(R.dimen.empty_bottom_margin));
                    break;
                case 1:
                    //  You have a single active order
                    params.setMargins(0,0,0, (int)getResources().getDimension(R.dimen.have_one_order_bottom_margin));
                    break;
                case 2:
                    //  You have two active orders
                    params.setMargins(0,0,0, (int)getResources().getDimension(R.dimen.have_two_order_bottom_margin));
                    break;
            }
            nestedScrollView.setLayoutParams(params);
            nestedScrollView.requestLayout();
            // The observer is a Kotlin lambda, so it has to return Unit.
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the observer stops the callback from touching views of a destroyed activity.
        NotificationCenter.INSTANCE.removeObserver(this);
    }

    private void showBirthdayPickerDialog() {
        Date date;
        String brithday = mDateBirth.getText().toString();
        // With no date yet, the picker opens on 1 January 1990: the deprecated Date constructor
        // counts years from 1900 and months from 0.
        if (TextUtils.isEmpty(brithday) || brithday.equals(getString(R.string.profile_birthday_none))) {
            date = new Date(90, 0, 1);
        } else {
            date = DateTimeHelper.getTime_DD_MM_YYYY(brithday, LocaleHelper.getCurrentLocale(getResources()));
        }
        // The dialog is reused, and the isAdded check stops a fast double tap from showing it
        // twice.
        if(wheelDatePickerDialog == null) {
            wheelDatePickerDialog = new WheelDatePickerDialog();
        }

        wheelDatePickerDialog.initDialog(date, date1 -> mDateBirth.setText(DateTimeHelper.getDate_DD_MM_YYYY(date1, LocaleHelper.getCurrentLocale(getResources()))));
        if(!wheelDatePickerDialog.isAdded()){
            wheelDatePickerDialog.show(getSupportFragmentManager(), wheelDatePickerDialog.getTag());
        }
    }

    @Override
    public void showError(int error, AlertDialogFactory.DialogPositiveButtonsClick listener) {
        AlertDialogFactory.show(this, getString(R.string.attention), getString(error),
                getString(R.string.button_repeat), getString(R.string.button_cancel),
                listener, null);
    }

    @Override
    public void setProfile(Profile profile) {
        mFirstName.setText(profile.getFirstName());
        // The spinner wraps the adapter, so position i in the adapter is position i + 1 in the
        // spinner.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // The null check on mAdapter comes only after getCount() has already been called on
            // it.
            if (mAdapter != null && mAdapter.getItem(i) != null && mAdapter.getItem(i).first.getIdentifier().equals(profile.getGender().getIdentifier())) {
                mGender.setSelection(i + 1);
                break;
            }
        }
        // The stored birthday is in year-month-day form; a null parse shows the "none" text
        // instead.
        Date date = DateTimeHelper.getTime_YYYY_MM_DD(profile.getBirthday(), LocaleHelper.getCurrentLocale(getResources()));
        if (date == null) {
            mDateBirth.setText(getString(R.string.profile_birthday_none));
        } else {
            mDateBirth.setText(DateTimeHelper.getDate_DD_MM_YYYY(date, LocaleHelper.getCurrentLocale(getResources())));
        }
        Boolean isReceivePromos = profile.getSubscribeNews();
        // When news is off or unknown, the box is still ticked if the email is empty.
        if (isReceivePromos == null || !isReceivePromos) {
            mReceivePromosCheckBox.setChecked(TextUtils.isEmpty(profile.getEmail()));
        } else {
            mReceivePromosCheckBox.setChecked(true);
        }
        mEmailInput.setText(profile.getEmail());
    }

    @Override
    public void showLoading(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The gender items come from the helper map in its own iteration order, and the spinner's
     * order follows it.
     */
    private void initGenderType() {
        final List<Pair<ClientGender, Integer>> items = new ArrayList<>();
        for (Map.Entry<ClientGender, Integer> temp : GenderHelper.getGenderResources().entrySet()) {
            items.add(new Pair<>(temp.getKey(), temp.getValue()));
        }

        mAdapter = new ru.welrorel.screens.registration.adapter.GenderAdapter(this,
                R.layout.spinner_item, items);
        mAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // SelectedSpinnerAdapter wraps the gender adapter, which is what makes the spinner
        // positions shifted by one.
        mGender.setAdapter(new SelectedSpinnerAdapter(mAdapter, R.layout.spinner_item, this));
    }

    @Override
    public int getNavigationMenuItemId() {
        return R.id.action_profile;
    }

    @Override
    public void showSuccess() {
        // Pressing OK closes the screen after a successful save.
        AlertDialogFactory.show(this, null, getString(R.string.profile_updated_success),
                getString(R.string.button_ok),
                null,
                this::finish,
                null);
    }

    /**
     * Checks the fields in screen order and stops at the first invalid one, so only one error is
     * shown at a time.
     */
    private void updateProfile() {
        KeyboardHelper.hideKeyboard(this, getWindow().getDecorView());
        String firstName = mFirstName.getText().toString().trim();
        if (TextUtils.isEmpty(firstName)) {
            mFirstName.setError(getString(R.string.required_field));
            mFirstName.requestFocus();
            return;
        }
        Pair<ClientGender, Integer> genderPair = (Pair<ClientGender, Integer>) mGender.getSelectedItem();
        // NONE counts as no choice; the error is written into the spinner's selected view because
        // a Spinner has no setError.
        if (genderPair == null || genderPair.first == null || genderPair.first == ClientGender.NONE) {
            TextView errorText = (TextView)mGender.getSelectedView();
            errorText.setTextColor(Color.RED);
            errorText.setText(getString(R.string.required_field));
            return;
        }
        ClientGender clientGender = genderPair.first;

        String dateOfBrith = mDateBirth.getText().toString();
        // The "none" placeholder counts as empty, so a birthday is required.
        if (TextUtils.isEmpty(dateOfBrith) || dateOfBrith.equals(getString(R.string.profile_birthday_none))) {
            mDateBirth.setError(getString(R.string.required_field));
            mDateBirth.requestFocus();
            return;
        }

        String email = mEmailInput.getText().toString();
        // An empty email is allowed; only a non-empty one must be valid.
        if (!TextUtils.isEmpty(email) && !TextHelper.isEmailValid(email)) {
            mEmailInputLayout.setError(getString(R.string.error_email_invalid));
            return;
        }

        // The phone is always sent as an empty string from this screen.
        String phone = "";

        presenter.updateProfile(firstName, clientGender, phone, dateOfBrith, email, mReceivePromosCheckBox.isChecked());
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly, without the parent's back handling.
        finish();
    }
}
