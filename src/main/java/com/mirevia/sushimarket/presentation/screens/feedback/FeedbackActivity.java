package ru.welrorel.screens.feedback;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import ru.welrorel.R;
import ru.welrorel.core.enumerations.FeedBackHowToChangeEnum;
import ru.welrorel.core.enumerations.FeedbackType;
import ru.welrorel.dialogs.AlertDialogFactory;
import ru.welrorel.screens.base.BaseActivity;
import ru.welrorel.screens.feedback.adapters.AddMediaAdapter;
import ru.welrorel.screens.feedback.adapters.FeedBackHowToChangeAdapter;
import ru.welrorel.screens.feedback.models.FeedBackHowToChangeModel;
import ru.welrorel.screens.feedback.views.RatingSeekBar;
import ru.welrorel.screens.feedback.views.SwitchButton;
import ru.welrorel.utils.EnlargeAreaHelper;
import ru.welrorel.utils.PathHelper;
import ru.welrorel.utils.UiUtils;

/**
 * Feedback screen. Views are injected by ButterKnife and the presenter by Moxy, so fields bound
 * that way must stay non-private.
 */
public class FeedbackActivity extends BaseActivity implements FeedbackView {

    public static final String FEED_BACK_PRODUCT = "feed_back_product";
    public static final String ORDER_ID = "order_id";

    /**
     * The permission result and the picker result arrive in different callbacks, so sharing values
     * with PICK_PHOTO_REQUEST_CODE would not collide; they are kept distinct anyway.
     */
    private static final int REQUEST_SD_PERMISSIONS_CODE = 2;
    private static final int PICK_PHOTO_REQUEST_CODE = 1;

    @BindView(R.id.feedback_container)
    NestedScrollView mFeedbackContainer;
    @BindView(R.id.activity_feedback_not_login)
    TextView mNotLogin;
    @BindView(R.id.activity_feedback_add_media_button)
    TextView mAddMediaButton;
    @BindView(R.id.activity_feedback_rating_title)
    TextView mRatingTitleTextView;
    @BindView(R.id.activity_feedback_rating_seek_bar)
    RatingSeekBar mRatingSeekBar;
    @BindView(R.id.activity_feedback_delivery_switch_button)
    SwitchButton mDeliverySwitchButton;
    @BindView(R.id.activity_feedback_delivery_type_title)
    TextView mDeliveryTypeTitle;
    @BindView(R.id.activity_feedback_message)
    EditText mMessageEditText;
    @BindView(R.id.activity_feedback_card_media_container)
    RecyclerView mCardMediaContainer;
    @BindView(R.id.activity_feedback_post_review)
    Button mPostReview;
    @BindView(R.id.activity_feedback_progressbar)
    ProgressBar mProgressbar;
    @BindView(R.id.how_to_change_layout)
    ConstraintLayout howToChangeLayout;
    @BindView(R.id.feed_back_how_to_change_title)
    TextView mFeedBackHowToChangeTitle;
    @BindView(R.id.feed_back_how_to_change_recyclerView)
    RecyclerView mRecyclerView;
    private AddMediaAdapter addMediaAdapter;

    @BindView(R.id.to_contact_us_layout)
    ConstraintLayout toContactUsLayout;
    @BindView(R.id.to_contact_us_switcher)
    SwitchCompat toContactUsSwitcher;

    @InjectPresenter
    FeedbackPresenter mFeedbackPresenter;

    private AlertDialog mDialog;

    ArrayList<FeedBackHowToChangeModel> dataSource = new ArrayList<>();
    FeedBackHowToChangeAdapter mAdapter = new FeedBackHowToChangeAdapter();

    boolean isFeedBackProduct = false;
    String mOrderId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feedback);
        // Binding must run right after setContentView, because every later line reads the bound
        // views.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            isFeedBackProduct = getIntent().getBooleanExtra(FEED_BACK_PRODUCT, false);
            // A non-empty order id ties the review to one order, so the delivery/pickup choice is
            // hidden and the switch keeps its default state.
            if (!TextUtils.isEmpty(getIntent().getStringExtra(ORDER_ID))) {
                mOrderId = getIntent().getStringExtra(ORDER_ID);
                mDeliverySwitchButton.setVisibility(View.GONE);
                mDeliveryTypeTitle.setVisibility(View.GONE);
            }
        }

        View parent = (View) mAddMediaButton.getParent();
        // Posted so that it runs after the first layout pass, when the parent and child have real
        // sizes to enlarge the touch area from.
        parent.post(() -> EnlargeAreaHelper.enlargeArea(parent, mAddMediaButton, 40));

        View ratingParent = (View) mRatingSeekBar.getParent();
        ratingParent.post(() -> EnlargeAreaHelper.enlargeArea(ratingParent, mRatingSeekBar, 40));

        View deliveryParent = (View) mDeliverySwitchButton.getParent();
        deliveryParent.post(() -> EnlargeAreaHelper.enlargeArea(deliveryParent, mDeliverySwitchButton, 40));

        View messageParent = (View) mMessageEditText.getParent();
        messageParent.post(() -> EnlargeAreaHelper.enlargeArea(messageParent, mMessageEditText, 40));

        View mediaParent = (View) mCardMediaContainer.getParent();
        mediaParent.post(() -> EnlargeAreaHelper.enlargeArea(mediaParent, mCardMediaContainer, 40));


        View postReviewParent = (View) mPostReview.getParent();
        postReviewParent.post(() -> EnlargeAreaHelper.enlargeArea(postReviewParent, mPostReview, 40));

        View contactUsParent = (View) toContactUsSwitcher.getParent();
        contactUsParent.post(() -> EnlargeAreaHelper.enlargeArea(contactUsParent, toContactUsSwitcher, 40));

        UiUtils.actionBar(getSupportActionBar(), R.string.activity_feedback_title, R.drawable.ic_close_white);

        // Logged-out users see only the notice and the rating listener is never attached. The rest
        // of setup below still runs, so the media, contact and how-to-change views are still
        // wired.
        if (mFeedbackPresenter.isLogin()) {
            mFeedbackContainer.setVisibility(View.VISIBLE);
            setViewActions();
        } else {
            mNotLogin.setVisibility(View.VISIBLE);
        }

        mAddMediaButton.setOnClickListener(view -> addMedia());

        // The adapter is created after the add-media click listener is set. A click before
        // onCreate returns cannot happen, so this ordering is harmless.
        addMediaAdapter = new AddMediaAdapter(mFeedbackPresenter);

        mPostReview.setOnClickListener(view -> postReview());

        toContactUsLayout.setVisibility(View.VISIBLE);
        howToChangeLayout.setVisibility(View.VISIBLE);

        // Starts with the pickup list, which matches an unchecked delivery switch. The switch
        // listener below passes the inverse of its checked state.
        mFeedbackPresenter.changeFeedBackHowToChangeAdapterAndListState(true);

        mDeliverySwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mFeedbackPresenter.changeFeedBackHowToChangeAdapterAndListState(!isChecked);
            }
        });

        // The grid layout manager is set inside changeFeedBackHowToChangeAdapterAndListState, so
        // only the adapter is set here.
        mRecyclerView.setAdapter(mAdapter);

        mCardMediaContainer.setLayoutManager(new LinearLayoutManager(this));
        mCardMediaContainer.setAdapter(addMediaAdapter);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // an interrupted permission request delivers an empty result array
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            chooseMedia();
        }
    }

    private void setViewActions() {
        mRatingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Guards against -1 before progress is used as an index into the rating string
                // array. Progress must stay within the array's length.
                if (progress != -1) {
                    String[] ratingData = getResources().getStringArray(R.array.activity_feedback_rating);
                    mRatingTitleTextView.setText(ratingData[progress]);
                    mRatingTitleTextView.setTextColor(mRatingSeekBar.getPrimaryColorByProgress(progress));
                    mRatingTitleTextView.setGravity(Gravity.CENTER);
                    mFeedbackPresenter.setRating(progress);
                    // Progress 4 is the top step of the rating bar, so it switches the prompt from
                    // improvements to what was liked.
                    if (progress == 4) {
                        mFeedBackHowToChangeTitle.setText(R.string.what_did_you_particularly_like);
                    } else {
                        mFeedBackHowToChangeTitle.setText(R.string.what_can_we_improve);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Repeats the onProgressChanged work so that the final position is applied when
                // the drag ends. The prompt title is not updated here.
                int progress = seekBar.getProgress();
                if (progress != -1) {
                    String[] ratingData = getResources().getStringArray(R.array.activity_feedback_rating);
                    mRatingTitleTextView.setText(ratingData[progress]);
                    mRatingTitleTextView.setTextColor(mRatingSeekBar.getPrimaryColorByProgress(progress));
                    mRatingTitleTextView.setGravity(Gravity.CENTER);
                    mFeedbackPresenter.setRating(progress);
                }
            }
        });

    }

    /**
     * An empty list changes nothing. When the presenter reports the limit is reached, the add
     * button is turned red and disabled; deleteAttach re-enables it.
     */
    @Override
    public void setAttach(ArrayList<Uri> attachUri, boolean isAllowed) {
        if (attachUri.size() > 0) {
            mAddMediaButton.setVisibility(View.VISIBLE);
            mCardMediaContainer.setVisibility(View.VISIBLE);
            addMediaAdapter.setData(attachUri);
            if (!isAllowed) {
                mAddMediaButton.setText(R.string.activity_feedback_add_photo_limit);
                mAddMediaButton.setTextColor(ContextCompat.getColor(this, R.color.color_primary_red));
                mAddMediaButton.setEnabled(false);

            }
        }
    }

    @Override
    public void deleteAttach(ArrayList<Uri> attachUri) {
        if (attachUri.size() == 0) {
            mCardMediaContainer.setVisibility(View.GONE);
        }
        addMediaAdapter.setData(attachUri);
        mAddMediaButton.setText(R.string.activity_feedback_add_photo_title);
        mAddMediaButton.setTextColor(ContextCompat.getColor(this, R.color.color_primary_black));
        mAddMediaButton.setEnabled(true);

    }

    @Override
    public void showMessage(int text) {
        // Confirming this dialog closes the whole screen. By contrast, showError only dismisses
        // the dialog.
        mDialog = AlertDialogFactory.show(
                this,
                getString(R.string.attention),
                getString(text),
                getString(R.string.button_ok),
                null,
                () -> finish(),
                null);
    }

    @Override
    public void showFiveStarMessage() {
        // Either choice closes the screen. goToMarket calls finish itself after launching the
        // store.
        mDialog = AlertDialogFactory.showDesigned(
                this,
                getString(R.string.feedback_rate_app_in_sore_dialog_title),
                getString(R.string.feedback_rate_app_in_sore_dialog_desc),
                getString(R.string.go_rate_market),
                getString(R.string.skip_rate_market),
                () -> goToMarket(),
                () -> finish()
        );
    }

    @Override
    public void changeFeedBackHowToChangeAdapterAndListState(boolean isPickUp) {
        // postReview sends this same list, so it must hold only the items for the current type.
        dataSource.clear();
        GridLayoutManager gridLayoutManager;
        if (isPickUp) {
            gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
            dataSource.add(new FeedBackHowToChangeModel(
                    R.drawable.ic_taste_of_food,
                    R.string.feedback_how_to_change_taste_of_food,
                    false,
                    FeedBackHowToChangeEnum.TASTE_OF_FOOD
            ));
            dataSource.add(new FeedBackHowToChangeModel(
                    R.drawable.ic_staff_friendliness,
                    R.string.feedback_how_to_change_staff_friendliness,
                    false,
                    FeedBackHowToChangeEnum.STAFF_FRIENDLINESS
            ));
            dataSource.add(new FeedBackHowToChangeModel(
                    R.drawable.ic_cleanliness,
                    R.string.feedback_how_to_change_cleanlinesss,
                    false,
                    FeedBackHowToChangeEnum.CLEANLINESS
            ));
            dataSource.add(new FeedBackHowToChangeModel(
                    R.drawable.ic_service_speed,
                    R.string.feedback_how_to_change_service_speed,
                    false,
                    FeedBackHowToChangeEnum.SERVICE_SPEED
            ));
        } else {
            gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
            dataSource.add(new FeedBackHowToChangeModel(
                    R.drawable.ic_taste_of_food,
                    R.string.feedback_how_to_change_taste_of_food,
                    false,
                    FeedBackHowToChangeEnum.TASTE_OF_FOOD
            ));
            dataSource.add(new FeedBackHowToChangeModel(
                    R.drawable.ic_courier_politeness,
                    R.string.feedback_how_to_change_courier_politeness,
                    false,
                    FeedBackHowToChangeEnum.COURIER_POLITENESS
            ));
            dataSource.add(new FeedBackHowToChangeModel(
                    R.drawable.ic_service_speed,
                    R.string.feedback_how_to_change_delivery_speed,
                    false,
                    FeedBackHowToChangeEnum.DELIVERY_SPEED
            ));
        }

        mAdapter.setData(dataSource);
        mRecyclerView.setLayoutManager(gridLayoutManager);
    }

    private void goToMarket() {
        String appPackageName = getPackageName();

        try {
            // The market: scheme needs a store app. Without one, startActivity throws
            // ActivityNotFoundException and the web page is opened instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException exception) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
        finish();
    }

    @Override
    public void showError(int text) {
        mDialog = AlertDialogFactory.show(
                this,
                getString(R.string.attention),
                getString(text),
                getString(R.string.button_ok),
                null,
                () -> mFeedbackPresenter.hideDialog(),
                null);
    }

    @Override
    public void hideDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.cancel();
        }
    }

    @Override
    public void showProgressBar(boolean show) {
        mProgressbar.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            // Blocks all touches on the window while a request is running. The flag has to be
            // cleared on hide, or the screen stays unresponsive.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks arrive with null data and are ignored silently. The result code is not
        // checked.
        if (requestCode == PICK_PHOTO_REQUEST_CODE && data!=null && data.getData() != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    String scheme = uri.getScheme();
                    // Content URIs are passed straight through. Other schemes, such as file:, are
                    // converted through PathHelper, using the reported MIME type to choose between
                    // video and image. Without a type, the attachment fails with an error.
                    if ("content".equals(scheme)) {
                        mFeedbackPresenter.setMedia(uri);
                    } else {
                        String mediaType = data.getType();
                        if (!TextUtils.isEmpty(mediaType)) {
                            Uri contentUri = PathHelper.getContentUri(this, uri, mediaType.contains("video") ? PathHelper.MediaType.VIDEO : PathHelper.MediaType.IMAGE);
                            if (contentUri != null) {
                                mFeedbackPresenter.setMedia(contentUri);
                            } else {
                                mFeedbackPresenter.showError(R.string.feedback_could_not_attach_file);
                            }
                        } else {
                            mFeedbackPresenter.showError(R.string.feedback_could_not_attach_file);
                        }
                    }
                } else {
                    mFeedbackPresenter.showError(R.string.feedback_could_not_attach_file);
                }

        }
    }

    private void postReview() {
        // An unchecked switch means pickup. The contact flag is sent as the string "true" or
        // "false".
        FeedbackType feedbackType = mDeliverySwitchButton.isChecked() ? FeedbackType.DELIVERY : FeedbackType.PICKUP;
        String contactUs = toContactUsSwitcher.isChecked() ? "true" : "false";
        String message = mMessageEditText.getText().toString();
        // dataSource carries the selection state of the how-to-change items as the adapter left
        // them.
        mFeedbackPresenter.postReview(feedbackType, message, mOrderId, contactUs, dataSource);
    }

    private void addMedia() {
        // Runtime permissions exist only from API 23. Below that, the manifest grant is enough, so
        // the picker opens directly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                chooseMedia();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_SD_PERMISSIONS_CODE);
            }
        } else {
            chooseMedia();
        }
    }

    private void chooseMedia() {
        // On API 19 and below, a dialog asks for photo or video first. Both choices share the same
        // intent and request code, and only the type is changed.
        if (Build.VERSION.SDK_INT <= 19) {
            final Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            AlertDialogFactory.showChooseMediaAlert(this, new AlertDialogFactory.DialogChooseMediaItemClick() {
                @Override
                public void choosePhotoClick() {
                    intent.setType("image/*");
                    startActivityForResult(intent, PICK_PHOTO_REQUEST_CODE);
                }

                @Override
                public void chooseVideoClick() {
                    intent.setType("video/*");
                    startActivityForResult(intent, PICK_PHOTO_REQUEST_CODE);
                }
            });

        } else {
            // Newer APIs open a single picker that accepts both images and videos through
            // EXTRA_MIME_TYPES.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            String[] mimeTypes = {"image/*", "video/*"};
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            startActivityForResult(intent, PICK_PHOTO_REQUEST_CODE);
        }
    }

    /**
     * Looks up the file's path in the video table first and builds a video content URI from the id
     * it finds. If there is no video row but the file exists, the path is inserted into the image
     * table. A missing file gives null.
     */
    public Uri getContentUri(File file) {
        String filePath = file.getAbsolutePath();
        Cursor cursor = getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID},
                MediaStore.Video.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/video/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else if (file.exists()) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, filePath);
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            return null;
        }
    }

    private void deleteImageAttach() {
    }

}
