/*
 * Runs the profile screen, which shows either a signed-in user's profile or a phone-number login
 * form. It carries out the dialogs, navigation and photo upload that ProfilePresenter and
 * LoginPresenter ask for through the ProfileView and LoginView callbacks. Clicks and form input go
 * to the presenters, and the presenters call back into the show and set methods here. A
 * NotificationCenter observer, added in onCreate and removed in onDestroy, changes the forms'
 * bottom margin to fit the active order panel. Photo changes go through a bottom sheet to the
 * camera or gallery, and onActivityResult hands the picked image to the presenter for upload.
 */
package ru.welrorel.screens.profile;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import moxy.presenter.InjectPresenter;

import okhttp3.MediaType;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.core.ActiveOrderController;
import ru.welrorel.core.NotificationCenter;
import ru.welrorel.dialogs.AlertDialogFactory;
import ru.welrorel.managers.TimerRequestManager;
import ru.welrorel.screens.addresses.AddressesActivity;
import ru.welrorel.screens.confirmation.ConfirmationActivity;
import ru.welrorel.screens.favorites.FavoritesActivity;
import ru.welrorel.screens.invitefriend.InviteFriendActivity;
import ru.welrorel.screens.login.LoginPresenter;
import ru.welrorel.screens.login.LoginView;
import ru.welrorel.screens.navigation.NavigationActivity;
import ru.welrorel.screens.ordershistory.OrdersHistoryActivity;
import ru.welrorel.screens.profileedit.ProfileEditActivity;
import ru.welrorel.screens.registration.RegistrationActivity;
import ru.welrorel.utils.AnalyticsHelper;
import ru.welrorel.utils.KeyboardHelper;
import ru.welrorel.utils.NetworkHelper;
import ru.welrorel.views.RoundedImageView;
import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.slots.PredefinedSlots;
import ru.tinkoff.decoro.slots.Slot;
import ru.tinkoff.decoro.watchers.MaskFormatWatcher;

public class ProfileActivity extends NavigationActivity implements ProfileView, LoginView {

    /**
     * Intent extras read in onCreate: OPEN_HISTORY opens the orders history at once, while
     * OPEN_REGISTRATION and OPEN_LOGIN both show the login form instead of the profile.
     */
    public static final String OPEN_REGISTRATION = "open_registration";
    public static final String OPEN_HISTORY = "open_history";
    static final public String OPEN_LOGIN = "open_login";

    /**
     * Request codes that onActivityResult switches on to tell a camera result from a gallery pick.
     */
    public static final int TAKE_PHOTO = 0;
    public static final int CHOOSE_PHOTO = 1;
    /**
     * Links the storage permission request in takePhotoCamera with its answer in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_STORAGE_PERMISSION_CODE = 150;

    //region Fields binding

    @InjectPresenter
    ProfilePresenter mProfilePresenter;

    /**
     * Like mProfilePresenter, this field is set by the presenter binder through direct field
     * access, so neither field may become private.
     */
    @InjectPresenter
    LoginPresenter mLoginPresenter;

    @BindView(R.id.activeOrderContainer)
    FrameLayout activeOrderContainer;

    @BindView(R.id.activity_profile_photo)
    RoundedImageView mPhoto;

    @BindView(R.id.activity_profile_name)
    TextView mName;

    @BindView(R.id.activity_profile_phone)
    TextView mProfilePhone;

    @BindView(R.id.activity_login_phone)
    EditText mPhone;

    @BindView(R.id.activity_profile_city)
    TextView mCity;

    @BindView(R.id.activity_profile_form)
    NestedScrollView mProfileForm;

    @BindView(R.id.activity_profile_registration)
    NestedScrollView mProfileRegistration;

    @BindView(R.id.activity_profile_delete_account)
    TextView mDeleteAccount;

    @BindView(R.id.activity_profile_progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.activity_login_onwards)
    TextView mOnwards;

    @BindView(R.id.activity_profile_fail_load)
    TextView mFailLoad;

    //endregion

    @Inject
    Picasso mPicasso;
    @Inject
    Tracker mTracker;
    @Inject
    TimerRequestManager timerRequestManager;

    /**
     * Digits-only phone number from the last login() call; openRegistration passes it on as the
     * user number.
     */
    String phone = "";

    /**
     * Read from the first_run extra in onCreate and forwarded to the confirmation and registration
     * screens.
     */
    private boolean mFirstRun = false;
    /**
     * True once setPhoto got a non-empty URL; choosePhoto uses it to decide whether to offer the
     * delete option.
     */
    private boolean mPhotoAvailable = false;
    /**
     * Camera output file and its content URI, both set by takePhotoCamera before the camera starts
     * and read back in onActivityResult for TAKE_PHOTO.
     */
    private File mTempFile = null;
    private Uri tempUriFromSource = null;
    /**
     * Holds whichever profile dialog was shown last, so hideProfileError cancels only that one;
     * login errors use mErrorDialog instead.
     */
    private AlertDialog mAlertDialog;
    private AlertDialog mErrorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be bound and dependencies injected before anything below touches
        // activeOrderContainer, timerRequestManager or the click targets.
        ButterKnife.bind(this);
        AppController.getComponent().inject(this);

        ActiveOrderController.getInstance().addActiveOrderItemInView(this.activeOrderContainer);
        timerRequestManager.startGetMyActiveOrderTimer();

        // The history extra wins when it is set together with the registration or login extra;
        // with none of them set, no visibility is changed here.
        if (getIntent() != null) {
            mFirstRun = getIntent().getBooleanExtra("first_run", false);

            if (getIntent().getBooleanExtra(OPEN_HISTORY, false)) {
                showMyOrders();
            } else if (getIntent().getBooleanExtra(OPEN_REGISTRATION, false) || getIntent().getBooleanExtra(OPEN_LOGIN, false)) {
                showProfile(false);
                showRegistrationOrLogin(true);
                showFailLoad(false);
            }
        }

        // Tapping the load-failure text asks the presenter to check registration again.
        mFailLoad.setOnClickListener(v -> mProfilePresenter.checkRegistration());

        mPhoto.setCornerRadius(100);
        mPhoto.setOnClickListener(v -> choosePhoto());

        // The mask formats the phone field as a Russian number while the user types; login()
        // strips that formatting back to digits.
        Slot[] slots = PredefinedSlots.RUS_PHONE_NUMBER;
        MaskImpl phoneMask = MaskImpl.createTerminated(slots);
        new MaskFormatWatcher(phoneMask).installOn(mPhone);

        mOnwards.setOnClickListener(v -> login());

        addObserver();
    }

    private void addObserver() {
        // Receives the number of active orders for ACTIVE_ORDER_COUNT as an Object and casts it to
        // int, so the posted value must be an Integer. The container is made visible first. A
        // count of 0 hides it again, while 1 and 2 pick the matching bottom margin for both forms.
        // For example, a count of 1 leaves the panel shown and sets both bottom margins to
        // have_one_order_bottom_margin. Any other count keeps the panel visible and leaves the
        // margins as they were.
        Function1<Object, Unit> value1 = value -> {
            int numberOfActiveOrder = (int) value;

            CoordinatorLayout.LayoutParams formParams = (CoordinatorLayout.LayoutParams) mProfileForm.getLayoutParams();
            CoordinatorLayout.LayoutParams registerParams = (CoordinatorLayout.LayoutParams) mProfileRegistration.getLayoutParams();

            this.activeOrderContainer.setVisibility(View.VISIBLE);

            switch (numberOfActiveOrder) {
                case 0: {
                    activeOrderContainer.setVisibility(View.GONE);
                    formParams.setMargins(
                            0, 0, 0, (int) getResources().getDimension(R.dimen.empty_bottom_margin)
                    );
                    registerParams.setMargins(
                            0, 0, 0, (int) getResources().getDimension(R.dimen.empty_bottom_margin)
                    );
                }
                break;
                case 1: {
                    formParams.setMargins(
                            0, 0, 0, (int) getResources().getDimension(R.dimen.have_one_order_bottom_margin)
                    );
                    registerParams.setMargins(
                            0, 0, 0, (int) getResources().getDimension(R.dimen.have_one_order_bottom_margin)
                    );
                }
                break;
                case 2: {
                    formParams.setMargins(
                            0, 0, 0, (int) getResources().getDimension(R.dimen.have_two_order_bottom_margin)
                    );
                    registerParams.setMargins(
                            0, 0, 0, (int) getResources().getDimension(R.dimen.have_two_order_bottom_margin)
                    );
                }
                break;
            }

            // The params are assigned again and layout is requested so that the new margins take
            // effect.
            mProfileForm.setLayoutParams(formParams);
            mProfileRegistration.setLayoutParams(registerParams);

            mProfileForm.requestLayout();
            mProfileRegistration.requestLayout();

            return Unit.INSTANCE;
        };

        // Registers the observer with this activity as the key, which onDestroy passes to
        // removeObserver.
        NotificationCenter.INSTANCE.addObserver(
                this,
                NotificationCenter.NotificationType.ACTIVE_ORDER_COUNT,
                value1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        NotificationCenter.INSTANCE.removeObserver(this);
    }

    @Override
    public void showRegistrationOrLogin(boolean show) {
        // These visibility toggles only show or hide one form each; onCreate and the presenters
        // decide which combination is visible.
        mProfileRegistration.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProfile(boolean show) {
        mProfileForm.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPhoto(String url) {
        // A null or empty URL counts as no photo, and this flag also decides whether choosePhoto
        // offers deletion.
        mPhotoAvailable = !TextUtils.isEmpty(url);

        if (mPhotoAvailable) {
            // The URL is a server-relative path, appended to the server base address.
            String serverUrl = "https://app-api.shop.example".concat(url);

            // The stub image shows while the photo loads and again if loading fails; fit and
            // centerCrop scale the photo to fill the view.
            mPicasso
                    .load(serverUrl)
                    .placeholder(R.drawable.profile_photo_stub)
                    .error(R.drawable.profile_photo_stub)
                    .noFade()
                    .fit()
                    .centerCrop()
                    .into(mPhoto);
        } else {
            mPhoto.setImageResource(R.drawable.profile_photo_stub);
        }
    }

    @Override
    public void setName(String name) {
        mName.setText(name);
    }

    @Override
    public void setPhone(String phone) {
        mProfilePhone.setText(phone);
    }

    @Override
    public void setCity(String city) {
        mCity.setText(city);
    }

    @Override
    public void showLogout() {
        // Confirming logout first posts ACTIVE_ORDER with an empty map and stops the timer, then
        // asks the presenter to log out and close the dialog; cancelling only closes the dialog.
        mAlertDialog = AlertDialogFactory.show(
                this,
                getString(R.string.attention),
                getString(R.string.activity_profile_logout_message),
                getString(R.string.button_ok),
                getString(R.string.button_cancel),
                () -> {
                    NotificationCenter.INSTANCE.postNotificationName(
                            NotificationCenter.NotificationType.ACTIVE_ORDER,
                            new HashMap<>()
                    );
                    timerRequestManager.stopTimer();
                    mProfilePresenter.logout();
                    mProfilePresenter.hideProfileError();
                },
                () -> mProfilePresenter.hideProfileError());
    }

    @Override
    public void showLoading(boolean show) {
        mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void login() {
        KeyboardHelper.hideKeyboard(
                this, getWindow().getDecorView());

        // Keeps only digits, so a masked entry such as +7 (912) 345-67-89 becomes 79123456789,
        // which is eleven digits.
        phone = mPhone.getText().toString().replaceAll("\\D", "");

        // Fewer than two digits is treated as an empty field, and any other length but 11 is an
        // invalid number; only an 11-digit number reaches the presenter.
        if (phone.trim().length() < 2) {
            mPhone.setError(getString(R.string.required_field));
            mPhone.requestFocus();
        } else if (phone.length() != 11) {
            mPhone.setError(getString(R.string.incorrect_phone));
            mPhone.requestFocus();
        } else {
            mLoginPresenter.login(phone);
        }
    }

    @Override
    public void showLoginError(int message) {
        // Login errors have their own dialog field, so they never replace the profile dialog held
        // in mAlertDialog; OK asks the login presenter to hide the dialog.
        mErrorDialog = AlertDialogFactory.show(
                this,
                getString(R.string.attention),
                getString(message),
                getString(R.string.button_ok),
                null,
                () -> mLoginPresenter.hideErrorDialog(),
                null
        );
    }

    @Override
    public void hideLoginError() {
        // The null and isShowing checks skip a dialog that was never shown or is already closed.
        if (mErrorDialog != null && mErrorDialog.isShowing()) {
            mErrorDialog.cancel();
        }
    }

    @Override
    public void loginConfirmation() {
        Intent confirmationActivity = new Intent(this, ConfirmationActivity.class);
        // Reads the field text again rather than the phone field, stripping the formatting the
        // same way.
        confirmationActivity.putExtra("phone", mPhone.getText().toString().replaceAll("\\D", ""));
        confirmationActivity.putExtra("first_run", mFirstRun);
        startActivity(confirmationActivity);
    }

    @Override
    public void openRegistration() {
        Intent registrationActivity = new Intent(this, RegistrationActivity.class);
        registrationActivity.putExtra("first_run", mFirstRun);
        registrationActivity.putExtra("user_number", phone);
        registrationActivity.putExtra("show_registration_dialog", true);
        startActivity(registrationActivity);
    }

    @Override
    public void onLogout() {
        // After logout, the presenter checks registration again.
        mProfilePresenter.checkRegistration();
    }

    @Override
    public void hideProfileError() {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.cancel();
        }
    }

    @Override
    public void showLogoutError(int message) {
        // Repeat retries the logout; cancel only closes the dialog.
        mAlertDialog = AlertDialogFactory.show(
                this,
                getString(R.string.attention),
                getString(message),
                getString(R.string.button_repeat),
                getString(R.string.button_cancel),
                () -> {
                    mProfilePresenter.logout();
                    mProfilePresenter.hideProfileError();
                },
                () -> mProfilePresenter.hideProfileError());
    }

    @Override
    public void showCheckSessionError(int message) {
        // Repeat retries the session check.
        mAlertDialog = AlertDialogFactory.show(
                this,
                getString(R.string.attention),
                getString(message),
                getString(R.string.button_repeat),
                getString(R.string.button_cancel),
                () -> {
                    mProfilePresenter.checkSession();
                    mProfilePresenter.hideProfileError();
                },
                () -> mProfilePresenter.hideProfileError());
    }

    @Override
    public void showGetProfileError(int message) {
        // Repeat loads the profile again.
        mAlertDialog = AlertDialogFactory.show(
                this,
                getString(R.string.attention),
                getString(message),
                getString(R.string.button_repeat),
                getString(R.string.button_cancel),
                () -> {
                    mProfilePresenter.getProfile();
                    mProfilePresenter.hideProfileError();
                },
                () -> mProfilePresenter.hideProfileError());
    }

    @Override
    public void showFailLoad(boolean show) {
        mFailLoad.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProfileDialog(int message) {
        mAlertDialog = AlertDialogFactory.show(
                this,
                getString(R.string.attention),
                getString(message),
                getString(R.string.button_ok),
                null,
                () -> mProfilePresenter.hideProfileError(),
                null
        );
    }

    @Override
    public void showAccountDeleted() {
        // This dialog is not kept in mAlertDialog, so hideProfileError does not cancel it; both of
        // its buttons call hideProfileError.
        AlertDialogFactory.show(
                this,
                getString(R.string.activity_profile_account_deleted_title),
                getString(R.string.activity_profile_delete_account_accepted),
                getString(R.string.button_ok),
                null,
                () -> mProfilePresenter.hideProfileError(),
                () -> mProfilePresenter.hideProfileError());
    }

    @Override
    public void showDeleteAccount() {
        // Confirming asks the presenter to delete the account and then closes the dialog.
        mAlertDialog = AlertDialogFactory.show(
                this,
                getString(R.string.activity_profile_delete_account_title),
                getString(R.string.activity_profile_delete_account_message),
                getString(R.string.delete_account_ok),
                getString(R.string.delete_account_cancel),
                () -> {
                    mProfilePresenter.deleteAccount();
                    mProfilePresenter.hideProfileError();
                },
                () -> mProfilePresenter.hideProfileError());
    }

    @OnClick(R.id.activity_profile_logout)
    public void logout() {
        mProfilePresenter.onLogoutClicked();
    }

    @OnClick(R.id.activity_profile_my_details)
    public void showMyDetails() {
        startActivity(new Intent(this, ProfileEditActivity.class));
    }

    @OnClick(R.id.activity_profile_favorites)
    public void showFavorites() {
        startActivity(new Intent(this, FavoritesActivity.class));

        // The analytics event is sent after the screen starts, under the lk_category category.
        AnalyticsHelper.sendAnalytic(
                mTracker,
                getString(R.string.lk_category),
                getString(R.string.favorites_action));
    }

    @OnClick(R.id.activity_profile_my_orders)
    public void showMyOrders() {
        startActivity(new Intent(this, OrdersHistoryActivity.class));

        AnalyticsHelper.sendAnalytic(
                mTracker,
                getString(R.string.lk_category),
                getString(R.string.my_orders_action));
    }

    @OnClick(R.id.activity_profile_delete_account)
    public void deleteAccount() {
        mProfilePresenter.onDeleteAccountClicked();
    }

    @OnClick(R.id.activity_profile_saved_addresses)
    public void showSavedAddresses() {
        startActivity(new Intent(this, AddressesActivity.class));
    }

    @OnClick(R.id.activity_profile_invite_friend)
    public void inviteFriend() {
        startActivity(new Intent(this, InviteFriendActivity.class));

        AnalyticsHelper.sendAnalytic(
                mTracker,
                getString(R.string.lk_category),
                getString(R.string.invite_friend_action));
    }

    //region Photos

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The camera is retried only for the storage request when both permissions are granted; a
        // denial or a partial grant does nothing further, and the user must tap again.
        if (requestCode == REQUEST_STORAGE_PERMISSION_CODE &&
                grantResults.length == 2 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            takePhotoCamera();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For TAKE_PHOTO the stored URI is used only when the camera returned RESULT_OK. A
        // cancelled camera result leaves the URI null, so nothing is uploaded.
        Uri uri = null;
        File file = null;

        switch (requestCode) {
            case TAKE_PHOTO:
                uri = resultCode == Activity.RESULT_OK ? tempUriFromSource : null;
                file = mTempFile;
                break;

            case CHOOSE_PHOTO:
                // For a gallery pick, the URI comes from the result intent and the file from its
                // resolved path; an empty or null path leaves the file null while the URI is still
                // set.
                if (data != null) {
                    uri = data.getData();
                    String path = getRealPathFromURI(uri);

                    if (!TextUtils.isEmpty(path)) {
                        file = new File(path);
                    }
                }
                break;
        }

        if (uri != null) {
            // The MIME type comes from the content resolver, and a URI with no known type is not
            // uploaded; the parsed media type and the file go to the presenter together.
            String type = getContentResolver().getType(uri);

            if (!TextUtils.isEmpty(type)) {
                MediaType media = MediaType.parse(type);

                mProfilePresenter.uploadPhoto(media, file);
            }
        }
    }

    private void choosePhoto() {
        // The sheet is built each time it opens, so the delete option always matches
        // mPhotoAvailable at that moment.
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_choose_photo, null);
        BottomSheetDialog sheetDialog = new BottomSheetDialog(this);

        TextView takePhoto = view.findViewById(R.id.bottom_sheet_choose_photo_use_camera);
        TextView choosePhoto = view.findViewById(R.id.bottom_sheet_choose_photo_choose_from_gallery);
        TextView deletePhoto = view.findViewById(R.id.bottom_sheet_choose_photo_delete);

        if (mPhotoAvailable) {
            deletePhoto.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams layoutParams = choosePhoto.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                // Converts 16dp to pixels with the system density, for example 32 px at density
                // 2.0; these side margins are set only when a photo exists and the delete option
                // is shown.
                DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
                int margin = (int) (16 * metrics.density);

                ((ViewGroup.MarginLayoutParams) choosePhoto.getLayoutParams()).setMargins(margin, 0, margin, 0);
                choosePhoto.requestLayout();
            }
        } else {
            deletePhoto.setVisibility(View.GONE);
        }

        // Each option starts its action and then dismisses the sheet.
        takePhoto.setOnClickListener(v -> {
            takePhotoCamera();
            sheetDialog.dismiss();
        });

        choosePhoto.setOnClickListener(v -> {
            choosePhotoFromGallery();
            sheetDialog.dismiss();
        });

        deletePhoto.setOnClickListener(v -> {
            mProfilePresenter.deleteImage();
            sheetDialog.dismiss();
        });

        sheetDialog.setContentView(view);
        sheetDialog.show();
    }

    private void choosePhotoFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // Starts the picker only if some app handles ACTION_PICK on external images; otherwise the
        // tap does nothing.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, CHOOSE_PHOTO);
        }
    }

    private void takePhotoCamera() {
        // Both storage permissions are checked and requested together; onRequestPermissionsResult
        // calls this method again once both are granted.
        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        if (writePermission != PackageManager.PERMISSION_GRANTED || readPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            }, REQUEST_STORAGE_PERMISSION_CODE);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // Nothing happens if no camera app resolves the intent.
            if (intent.resolveActivity(getPackageManager()) != null) {
                try {
                    // If the file cannot be made, the error is logged and the camera is not
                    // started.
                    mTempFile = createImageFile();
                } catch (IOException e) {
                    NetworkHelper.logCommonError(e, getClass().getSimpleName());
                    return;
                }

                // The FileProvider authority is the package name plus .provider, so it must match
                // the provider declared for this app; the camera writes the full image to this
                // URI, which it receives as EXTRA_OUTPUT.
                tempUriFromSource = FileProvider.getUriForFile(
                        this,
                        getPackageName() + ".provider",
                        mTempFile);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUriFromSource);
                startActivityForResult(intent, TAKE_PHOTO);
            }
        }
    }

    private File createImageFile() throws IOException {
        // Only builds the path img_<yyyyMMdd_HHmmss>.jpg in the app's external pictures folder and
        // does not create the file here. Two shots taken in the same second get the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "img_" + timeStamp;
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        return new File(storageDir, imageFileName.concat(".jpg"));
    }

    //endregion

    private String getRealPathFromURI(Uri contentUri) {
        // Returns the MediaStore DATA column of the first row. It returns an empty string when no
        // cursor comes back, and null when there is no row or no such column; onActivityResult
        // treats both cases as no file. The query runs on the calling thread through
        // loadInBackground.
        String result = "";

        String[] proj = {MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(this, contentUri, proj, null, null, null);
        Cursor cursor = loader.loadInBackground();

        if (cursor != null) {
            int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);

            if (cursor.moveToFirst() && column != -1) {
                result = cursor.getString(column);

                cursor.close();
            } else {
                result = null;
            }
        }

        return result;
    }

    /**
     * These overrides supply the layout and the navigation menu item for this screen to
     * NavigationActivity.
     */
    @Override
    public int getContentViewId() {
        return R.layout.activity_profile;
    }

    @Override
    public int getNavigationMenuItemId() {
        return R.id.action_profile;
    }
}
