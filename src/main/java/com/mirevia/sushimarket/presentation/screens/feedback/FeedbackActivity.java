/*
 * Collects a review and hands it to FeedbackPresenter. onCreate reads the optional order extras
 * and shows either the form or a logged-out notice. It then wires the rating bar, the
 * delivery/pickup toggle, the shop picker, the media strip and the send button to the presenter.
 * The presenter drives the screen back through the FeedbackView callbacks: the how-to-change list,
 * shops, attachments, dialogs and progress. The activity keeps wayGetting and dataSource itself
 * and passes them to the presenter on each toggle or rating change and on send. Picked media
 * return through onActivityResult to the presenter, which sends the list back through setAttach.
 */
package com.mirevia.sushimarket.presentation.screens.feedback;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import moxy.presenter.InjectPresenter;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.FeedbackHowToChange;
import com.mirevia.sushimarket.core.enumerations.OrderType;
import com.mirevia.sushimarket.core.schemas.StoreOutput;
import com.mirevia.sushimarket.databinding.ActivityFeedbackBinding;
import com.mirevia.sushimarket.presentation.adapters.FeedbackHowToChangeAdapter;
import com.mirevia.sushimarket.presentation.adapters.FeedbaclAddMediaAdapter;
import com.mirevia.sushimarket.presentation.base.BaseBindingActivity;
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory;
import com.mirevia.sushimarket.presentation.dialogs.ShopSelectionBottomSheet;
import com.mirevia.sushimarket.presentation.models.FeedbackHowToChangeModel;
import com.mirevia.sushimarket.utils.UiUtils;

/**
 * Feedback screen: a rating, what was liked or can be improved, a comment, photos and videos, and
 * for pickup the shop. Opened for one order (order_id, shop_id, delivery_type) or on its own.
 */
public class FeedbackActivity extends BaseBindingActivity<ActivityFeedbackBinding>
        implements FeedbackView, ShopSelectionBottomSheet.ShopsCallback {

    public static final String FEED_BACK_PRODUCT = "feedback_product";
    /**
     * Intent extra keys read in onCreate; SHOP_ID and DELIVERY_TYPE are read only when ORDER_ID is
     * non-empty.
     */
    public static final String ORDER_ID = "order_id";
    public static final String SHOP_ID = "shop_id";
    public static final String DELIVERY_TYPE = "delivery_type";

    /**
     * Matched in onActivityResult against the picker started by chooseMedia.
     */
    private static final int PICK_PHOTO_REQUEST_CODE = 1;

    /**
     * Set by FeedbackActivity$$PresentersBinder, which writes this field directly, so it cannot be
     * private.
     */
    @InjectPresenter
    FeedbackPresenter mFeedbackPresenter;

    /**
     * The most recent dialog; each show method overwrites it, and hideDialog cancels only this
     * one.
     */
    private AlertDialog mDialog;
    private FeedbaclAddMediaAdapter addMediaAdapter;
    private ShopSelectionBottomSheet shopSelectionBottomSheet;
    /**
     * Latest list from setShops, empty until it arrives; each new bottom sheet gets this list as
     * it stands at that moment.
     */
    private List<StoreOutput> shops = new ArrayList<>();
    /**
     * Starts as pickup; its ordinal doubles as the toggle position in onCreate.
     */
    private OrderType wayGetting = OrderType.PICKUP;

    /**
     * Rebuilt by every changeWayGetting call and passed unchanged to the presenter by postReview.
     */
    ArrayList<FeedbackHowToChangeModel> dataSource = new ArrayList<>();
    FeedbackHowToChangeAdapter mAdapter = new FeedbackHowToChangeAdapter();

    public FeedbackActivity() {
        // The base class inflates the layout with this method reference; requireBinding returns
        // that binding afterwards.
        super(ActivityFeedbackBinding::inflate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFeedbackBinding binding = requireBinding();

        UiUtils.actionBar(getSupportActionBar(), R.string.activity_feedback_title, R.drawable.ic_arrow_left);

        if (getIntent() != null) {
            // A non-empty order id ties the review to one order, so the delivery/pickup choice is
            // hidden and set from the order.
            String orderId = getIntent().getStringExtra(ORDER_ID);
            if (!TextUtils.isEmpty(orderId)) {
                // The shop id is stored as a raw string here, and setShops later matches it
                // against the loaded list to show its address.
                mFeedbackPresenter.setOrderId(orderId);
                mFeedbackPresenter.setSelectedShop(getIntent().getStringExtra(SHOP_ID));
                wayGetting = OrderType.from(getIntent().getStringExtra(DELIVERY_TYPE));
                binding.deliveryTypeContainer.setVisibility(View.GONE);
                binding.deliveryTypeTitle.setVisibility(View.GONE);
            }
        }

        // Logged-out users see only the notice.
        if (mFeedbackPresenter.isLogin()) {
            binding.feedbackContainer.setVisibility(View.VISIBLE);
            binding.notLogin.setVisibility(View.GONE);
        } else {
            binding.feedbackContainer.setVisibility(View.GONE);
            binding.notLogin.setVisibility(View.VISIBLE);
        }

        // The float rating is truncated, so 4.5 becomes 4. wayGetting is re-sent after every
        // rating change, which lets the presenter rebuild the list and title for the new score.
        binding.ratingBar.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
            mFeedbackPresenter.setRating((int) rating);
            mFeedbackPresenter.changeWayGetting(wayGetting);
        });

        // The position comes from the enum ordinal and goes back through OrderType.get, so the
        // segment order must match OrderType's order.
        binding.deliveryTypeGroup.setPosition(wayGetting.ordinal(), false);
        binding.deliveryTypeGroup.setOnPositionChangedListener(position -> {
            wayGetting = OrderType.get(position);
            mFeedbackPresenter.changeWayGetting(wayGetting);
        });

        binding.storeAddressContainer.setOnClickListener(v -> showShopsDialog());

        // The presenter sets the capacity. The first callback opens the picker and the second
        // removes one uri through the presenter. Both return Unit.INSTANCE because the adapter
        // takes Kotlin functions.
        addMediaAdapter = new FeedbaclAddMediaAdapter(mFeedbackPresenter.getMaxCountMedia(),
                () -> {
                    chooseMedia();
                    return Unit.INSTANCE;
                },
                uri -> {
                    mFeedbackPresenter.deleteAttach(uri);
                    return Unit.INSTANCE;
                });
        binding.cardMediaContainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.cardMediaContainer.setAdapter(addMediaAdapter);

        // A layout manager is set later, because changeWayGetting installs a new grid each time it
        // rebuilds the list.
        binding.howToChangeRecyclerView.setAdapter(mAdapter);

        binding.postReview.setOnClickListener(view -> postReview());

        // Asks the presenter for the initial list and shop section before any user input, so the
        // form matches wayGetting.
        mFeedbackPresenter.changeWayGetting(wayGetting);
    }

    @Override
    public void setAttach(List<? extends Uri> mediaContent) {
        // Copying gives the adapter an ArrayList of Uri instead of the wildcard-typed list.
        addMediaAdapter.setData(new ArrayList<>(mediaContent));
    }

    @Override
    public void deleteAttach(List<? extends Uri> attachUri) {
        // Goes through the same adapter call as setAttach, which replaces the whole list.
        addMediaAdapter.setData(new ArrayList<>(attachUri));
    }

    /**
     * A rating of 4 or 5: the user is asked to rate the app in the store. Either choice closes the
     * screen.
     */
    @Override
    public void showSendSuccessPositive() {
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
    public void showSendSuccessNegative() {
        // This dialog has only the OK button, and pressing it closes the screen.
        mDialog = AlertDialogFactory.show(
                this,
                getString(R.string.attention),
                getString(R.string.feedback_send_success),
                getString(R.string.button_ok),
                null,
                () -> finish(),
                null);
    }

    /**
     * The how-to-change list depends on the way of getting the order, its title on the rating;
     * the shop is chosen for pickup only.
     */
    @Override
    public void changeWayGetting(boolean isPicUp, boolean isGoodScore) {
        ActivityFeedbackBinding binding = requireBinding();
        // Every item is created afresh, so any choices made before a toggle or rating change are
        // dropped.
        dataSource.clear();
        dataSource.add(new FeedbackHowToChangeModel(R.drawable.ic_taste_of_food,
                R.string.feedback_how_to_change_taste_of_food, false, FeedbackHowToChange.TASTE_OF_FOOD));
        // Pickup yields four items (taste, staff, cleanliness, speed); delivery yields three
        // (taste, courier, delivery speed).
        if (isPicUp) {
            dataSource.add(new FeedbackHowToChangeModel(R.drawable.ic_staff_friendliness,
                    R.string.feedback_how_to_change_staff_friendliness, false, FeedbackHowToChange.STAFF_FRIENDLINESS));
            dataSource.add(new FeedbackHowToChangeModel(R.drawable.ic_cleanliness,
                    R.string.feedback_how_to_change_cleanlinesss, false, FeedbackHowToChange.CLEANLINESS));
            dataSource.add(new FeedbackHowToChangeModel(R.drawable.ic_service_speed,
                    R.string.feedback_how_to_change_service_speed, false, FeedbackHowToChange.SERVICE_SPEED));
        } else {
            dataSource.add(new FeedbackHowToChangeModel(R.drawable.ic_courier_politeness,
                    R.string.feedback_how_to_change_courier_politeness, false, FeedbackHowToChange.COURIER_POLITENESS));
            dataSource.add(new FeedbackHowToChangeModel(R.drawable.ic_service_speed,
                    R.string.feedback_how_to_change_delivery_speed, false, FeedbackHowToChange.DELIVERY_SPEED));
        }
        mAdapter.setFeedbackData(dataSource);
        // The span count equals the item count, which puts every item in one row: four columns for
        // pickup, three for delivery.
        binding.howToChangeRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), dataSource.size()));
        binding.howToChangeTitle.setText(isGoodScore ? R.string.what_did_you_particularly_like : R.string.what_can_we_improve);

        // The shop section applies to pickup only and is hidden for delivery.
        binding.storeAddressTitle.setVisibility(isPicUp ? View.VISIBLE : View.GONE);
        binding.storeAddressContainer.setVisibility(isPicUp ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showShopsLoading(boolean show) {
        requireBinding().shopsProgressbar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * A shop already chosen (the order's) is shown as soon as the list arrives.
     */
    @Override
    public void setShops(List<? extends StoreOutput> shops) {
        // If the order's shop id was set before the list loads, it is resolved to an address here.
        this.shops = new ArrayList<>(shops);
        String selectedShopId = mFeedbackPresenter.getSelectedShopId();
        for (StoreOutput shop : this.shops) {
            // Shops with a null id are skipped. If nothing matches, the address text keeps
            // whatever it showed before.
            if (shop.get_id() != null && shop.get_id().equals(selectedShopId)) {
                requireBinding().storeAddress.setText(shop.getAddress());
            }
        }
    }

    @Override
    public void setSelectedShop(StoreOutput shop) {
        requireBinding().storeAddress.setText(shop.getAddress());
    }

    @Override
    public void onValueSelected(StoreOutput shop) {
        // Both the choice and the closing of the sheet are routed through the presenter, which
        // calls back into this view.
        mFeedbackPresenter.setSelectedShop(shop);
        mFeedbackPresenter.hideShopsDialog();
    }

    @Override
    public void hideShopsDialog() {
        // The isAdded check avoids dismissing a sheet that was never shown or is already gone.
        if (shopSelectionBottomSheet != null && shopSelectionBottomSheet.isAdded()) {
            shopSelectionBottomSheet.dismiss();
        }
    }

    private void showShopsDialog() {
        // Returns early so a second sheet is not stacked over one that is still attached.
        if (shopSelectionBottomSheet != null && shopSelectionBottomSheet.isAdded()) {
            return;
        }
        // A new sheet is made each time with the current shops and selection; if the list has not
        // loaded yet, it is empty.
        shopSelectionBottomSheet = new ShopSelectionBottomSheet();
        shopSelectionBottomSheet.setShopList(shops);
        shopSelectionBottomSheet.setSelectedShopId(mFeedbackPresenter.getSelectedShopId());
        shopSelectionBottomSheet.show(getSupportFragmentManager(), "ShopSelectionBottomSheet");
    }

    private void goToMarket() {
        String appPackageName = getPackageName();

        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException exception) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
        finish();
    }

    @Override
    public void showError(int text) {
        // Pressing OK goes through the presenter's hideDialog instead of closing the dialog here.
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
        // FLAG_NOT_TOUCHABLE blocks every touch on the window while loading. A call with false
        // must follow, or the screen stays unresponsive.
        requireBinding().activityFeedbackProgressbar.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks arrive with null data and are ignored silently. The presenter reads the
        // type and the file of the picked uri when the review is sent.
        if (requestCode == PICK_PHOTO_REQUEST_CODE && data != null && data.getData() != null) {
            mFeedbackPresenter.setMedia(data.getData());
        }
    }

    private void postReview() {
        ActivityFeedbackBinding binding = requireBinding();
        // The contact flag is sent as the string "true" or "false".
        String contactUs = binding.toContactUsSwitcher.isChecked() ? "true" : "false";
        String message = binding.commentInput.getText().toString();
        // dataSource is the list last built by changeWayGetting.
        mFeedbackPresenter.postReview(wayGetting, message, contactUs, dataSource);
    }

    /**
     * One picker accepts both images and videos through EXTRA_MIME_TYPES; it needs no storage
     * permission.
     */
    private void chooseMedia() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // The broad type is needed for EXTRA_MIME_TYPES to narrow the choice to images and videos.
        intent.setType("*/*");
        String[] mimeTypes = {"image/*", "video/*"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(intent, PICK_PHOTO_REQUEST_CODE);
    }
}
