/*
 * Displays the user's invite-a-friend promo code and an optional gift, and lets the user copy or
 * share that code. The activity only renders data and forwards clicks: InviteFriendPresenter
 * fetches the data and calls back through the InviteFriendView methods showProgressBar, showError,
 * showPromo, sharePromocode and copyPromocode. A NotificationCenter observer also keeps the bottom
 * margin of the scrolling content in step with the active-order count, and onDestroy removes it.
 */
package ru.welrorel.screens.invitefriend;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ShareCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.Tracker;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import kotlin.Unit;

import moxy.presenter.InjectPresenter;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.core.ActiveOrderController;
import ru.welrorel.core.NotificationCenter;
import ru.welrorel.core.schemas.GiftOutput;
import ru.welrorel.screens.navigation.NavigationActivity;
import ru.welrorel.utils.AnalyticsHelper;
import ru.welrorel.utils.UiUtils;

public class InviteFriendActivity extends NavigationActivity implements InviteFriendView {

    @BindView(R.id.gift_photo)
    ImageView giftPhoto;
    @BindView(R.id.gift_name)
    TextView giftName;
    @BindView(R.id.gift_content)
    TextView giftContent;
    @BindView(R.id.promocode)
    TextView promocode;
    @BindView(R.id.copy_promocode_button)
    TextView copyPromocodeButton;
    @BindView(R.id.share_promocode_button)
    Button sharePromocodeButton;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.main_content)
    NestedScrollView mainContent;
    @BindView(R.id.activeOrderContainer)
    FrameLayout activeOrderContainer;

    @Inject Picasso mPicasso;

    @Inject Tracker mTracker;

    /**
     * Created and bound by Moxy, not by the Dagger inject in onCreate; both click handlers go
     * through it.
     */
    @InjectPresenter InviteFriendPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before any listener or observer below touches them, and the inject
        // supplies the mPicasso and mTracker that showPromo and the click handlers use.
        ButterKnife.bind(this);
        AppController.getComponent().inject(this);

        ActiveOrderController.getInstance().addActiveOrderItemInView(activeOrderContainer);

        UiUtils.actionBar(getSupportActionBar(), R.string.activity_invite_friend_title, R.drawable.arrow_back);

        // Each button first asks the presenter to act, which does nothing until a promo code has
        // loaded, then sends its analytics event either way.
        copyPromocodeButton.setOnClickListener(v -> {
            presenter.copyPromocode();
            AnalyticsHelper.sendAnalytic(mTracker, getString(R.string.lk_category), getString(R.string.copy_promokod_invite_friend_action));
        });

        sharePromocodeButton.setOnClickListener(v -> {
            presenter.sharePromocode();
            AnalyticsHelper.sendAnalytic(mTracker, getString(R.string.lk_category), getString(R.string.post_promokod_invite_friend_action));
        });

        addObserver();
    }

    private void addObserver(){
        // The count arrives as an Object and is cast to int, then sets the bottom margin of the
        // scroll content.
        NotificationCenter.INSTANCE.addObserver(this, NotificationCenter.NotificationType.ACTIVE_ORDER_COUNT, obj -> {
            int count = (int) obj;
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mainContent.getLayoutParams();
            // Shown by default and hidden only when the count is zero.
            activeOrderContainer.setVisibility(View.VISIBLE);

            if (count == 0){
                activeOrderContainer.setVisibility(View.GONE);
                layoutParams.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.empty_bottom_margin));
            } else {
                // Only counts 1 and 2 have their own margins; for a count of 3, the layout params
                // keep whatever bottom margin they last held, and the container stays visible.
                switch (count){
                    case 1:
                        layoutParams.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.have_one_order_bottom_margin));
                        break;
                    case 2:
                        layoutParams.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.have_two_order_bottom_margin));
                        break;
                }
            }

            mainContent.setLayoutParams(layoutParams);
            mainContent.requestLayout();

            // The callback is a Kotlin function type, so from Java it must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_invite_friend;
    }

    @Override
    public int getNavigationMenuItemId() {
        return R.id.action_profile;
    }

    @Override
    public void showProgressBar(boolean isShow) {
        progressbar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(int resId) {
        Toast.makeText(InviteFriendActivity.this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPromo(String promocode, GiftOutput gift) {
        mainContent.setVisibility(View.VISIBLE);

        this.promocode.setText(getString(R.string.activity_invite_friend_promocode_mask, promocode));

        // A null gift, sent when the server listed no gifts, leaves the gift name, description and
        // photo untouched.
        if (gift != null) {
            giftName.setText(gift.getName());

            // The Html.fromHtml overload that takes a flag exists only from API 24; older devices
            // use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                giftContent.setText(Html.fromHtml(gift.getDescription(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                giftContent.setText(Html.fromHtml(gift.getDescription()));
            }

            // The gift's image path is appended to a fixed server base address to form the full
            // URL.
            String url = "https://app-api.restaurant.example".concat(gift.getImageUrl());

            // The stub drawable shows while the image loads and also replaces an image that fails
            // to load.
            mPicasso
                    .load(url)
                    .placeholder(R.drawable.ic_stub)
                    .error(R.drawable.ic_stub)
                    .into(giftPhoto);
        }
    }

    @Override
    public void sharePromocode(String promocode, String iosLink, String androidLink) {
        String shareText = getString(R.string.activity_invite_friend_share_promo_mask, promocode, iosLink, androidLink);

        ShareCompat.IntentBuilder
                .from(this)
                .setText(shareText)
                .setType("text/plain")
                .startChooser();
    }

    @Override
    public void copyPromocode(String promocode) {
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
        // The code is both the clip label and its text. A missing clipboard service skips the
        // copy, but the confirmation toast still appears.
        ClipData clip = ClipData.newPlainText(promocode, promocode);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        Toast.makeText(InviteFriendActivity.this, R.string.activity_invite_friend_promo_copied, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the observer so NotificationCenter stops calling back into the destroyed
        // activity.
        NotificationCenter.INSTANCE.removeObserver(this);
    }
}
