/*
 * Shows the offers list as a Moxy view driven by OffersPresenter. onCreate binds views with
 * ButterKnife and passes any selected offer id from the launching intent to the presenter. It also
 * wires the recycler, the two retry messages and swipe-refresh back to getOffers. The presenter
 * then calls the OffersView methods to switch between the shimmer placeholder, the refresh
 * spinner, the empty and failure messages and the list. setOffers can also expand the first row
 * once that row is laid out.
 */
package com.mirevia.sushimarket.presentation.screens.offers;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.extensions.ContextKt;
import com.mirevia.sushimarket.core.schemas.ActionOutput;
import com.mirevia.sushimarket.presentation.adapters.OfferAdapter;
import com.mirevia.sushimarket.presentation.screens.navigation.NavigationActivity;
import com.mirevia.sushimarket.utils.YandexMetricaHelper;
import com.mirevia.sushimarket.views.NpaLinearLayoutManager;
import com.yandex.metrica.YandexMetrica;

import java.util.List;

import moxy.presenter.InjectPresenter;

import net.cachapa.expandablelayout.ExpandableLayout;

public class OffersActivity extends NavigationActivity implements OffersView {

    /**
     * Intent extra key whose string value is the id of the offer to place first and expand.
     */
    public static String SELECTED_OFFER = "selected_offer";

    @InjectPresenter
    OffersPresenter mOffersPresenter;

    @BindView(R.id.activity_offers_recycler)
    RecyclerView offersRecycler;

    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;

    @BindView(R.id.activity_offers_empty_list)
    TextView mEmptyList;

    @BindView(R.id.activity_offers_fail_load)
    TextView mFailLoad;

    @BindView(R.id.activity_offers_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private OfferAdapter offerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reported on every onCreate, so a recreated activity reports the screen-open event again.
        YandexMetrica.reportEvent(YandexMetricaHelper.OpenScreenEvent.OpenOffersScreen.getName());
        super.onCreate(savedInstanceState);
        // The @BindView fields used below are null until this binding runs.
        ButterKnife.bind(this);

        // getStringExtra can still return null when the extras lack this key; the presenter treats
        // null like empty and promotes nothing.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mOffersPresenter.setSelectedOfferId(getIntent().getStringExtra(SELECTED_OFFER));
        }

        getSupportActionBar().setTitle(R.string.activity_offers_title);

        shimmerView.setShimmer(ContextKt.getAlphaHighlightShimmer());

        // The adapter reports a row position, and the list scrolls smoothly to it.
        offerAdapter = new OfferAdapter((pos) -> {
            offersRecycler.smoothScrollToPosition(pos);
        });

        offersRecycler.setLayoutManager(new NpaLinearLayoutManager(this));
        offersRecycler.setAdapter(offerAdapter);

        DefaultItemAnimator animator = new DefaultItemAnimator();
        // With change animations off, changed rows rebind in place instead of cross-fading between
        // old and new views.
        animator.setSupportsChangeAnimations(false);

        offersRecycler.setItemAnimator(animator);

        // Tapping either message retries with the shimmer placeholder (isRefresh false), while a
        // swipe reloads with the pull-to-refresh spinner (isRefresh true).
        mEmptyList.setOnClickListener(v -> mOffersPresenter.getOffers(false));
        mFailLoad.setOnClickListener(v -> mOffersPresenter.getOffers(false));
        mSwipeRefreshLayout.setOnRefreshListener(() -> mOffersPresenter.getOffers(true));

    }


    @Override
    public void setOffers(List<ActionOutput> offers, boolean isDelivery, boolean firstExpanded) {
        offersRecycler.setVisibility(View.VISIBLE);
        offerAdapter.setData(offers);
        // firstExpanded is true only when the presenter moved a selected offer to position 0.
        if (firstExpanded && offerAdapter != null && offersRecycler != null && offersRecycler.getLayoutManager() != null) {
            // Rows for the new data exist only after the next layout pass, so expansion waits for
            // a global layout callback.
            offersRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first so it runs once, not on every later
                    // layout.
                    offersRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    if (offersRecycler != null) {
                        // This is null when no view is laid out for position 0, and then nothing
                        // expands.
                        if (offersRecycler.getLayoutManager().findViewByPosition(0) != null) {
                            ExpandableLayout expandableLayout = offersRecycler.getLayoutManager().findViewByPosition(0).findViewById(R.id.recycler_item_offer_expandable_container);
                            if (expandableLayout != null) {
                                expandableLayout.expand();
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void showOffersLoading(boolean value) {
        // Visibility and animation change together, so the shimmer is never left animating while
        // hidden.
        shimmerView.setVisibility(value ? View.VISIBLE : View.GONE);
        if (value) {
            shimmerView.startShimmer();
        } else {
            shimmerView.stopShimmer();
        }
    }

    @Override
    public void showOffersRefreshing(boolean value) {
        mSwipeRefreshLayout.setRefreshing(value);
    }

    @Override
    public void showOffersEmpty(boolean value) {
        mEmptyList.setVisibility(value ? View.VISIBLE : View.GONE);
        // Only a true value touches the adapter, by passing it null data; hiding the message
        // leaves the adapter's data as it is.
        if (offerAdapter != null && value) {
            offerAdapter.setData(null);
        }
    }

    @Override
    public void showOffersFailLoad(boolean value) {
        mFailLoad.setVisibility(value ? View.VISIBLE : View.GONE);
        // Same rule as the empty message: only showing the failure text passes null to the
        // adapter.
        if (offerAdapter != null && value) {
            offerAdapter.setData(null);
        }
    }



    @Override
    public int getContentViewId() {
        return R.layout.activity_offers;
    }

    @Override
    public int getNavigationMenuItemId() {
        return R.id.action_offers;
    }
}
