/*
 * Shows the list of offers as expandable cards and reacts to OffersPresenter through the
 * OffersView calls. onCreate binds the views, injects dependencies such as Picasso, and attaches
 * the active-order panel. It passes a selected offer id from the intent to the presenter, and
 * wires the empty, failure and swipe-refresh views to reload. The inner OffersAdapter owns the
 * list and a set of expanded positions that both row clicks and selectOffer update, so expansion
 * survives rebinding. An observer on active-order counts changes the bottom margin of the refresh
 * layout, and onDestroy removes it.
 */
package ru.welrorel.screens.offers;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;

import moxy.presenter.InjectPresenter;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.core.ActiveOrderController;
import ru.welrorel.core.NotificationCenter;
import ru.welrorel.core.schemas.ActionOutput;
import ru.welrorel.screens.navigation.NavigationActivity;

public class OffersActivity extends NavigationActivity implements OffersView {
    /**
     * Intent extra key; its string value is the id of the offer to open expanded.
     */
    public static String SELECTED_OFFER = "selected_offer";

    /**
     * Set through OffersActivity$$PresentersBinder, which creates an OffersPresenter for this
     * field.
     */
    @InjectPresenter OffersPresenter mOffersPresenter;

    @Inject Picasso mPicasso;

    @BindView(R.id.activity_offers_recycler) RecyclerView offersRecycler;
    @BindView(R.id.activity_offers_empty_list) TextView mEmptyList;
    @BindView(R.id.activity_offers_fail_load) TextView mFailLoad;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.activity_offers_swipe_refresh_layout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.activeOrderContainer) FrameLayout activeOrderContainer;

    private OffersAdapter offersAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be bound before the code below touches them, and injection fills mPicasso,
        // which onBindViewHolder needs.
        ButterKnife.bind(this);
        AppController.getComponent().inject(this);

        ActiveOrderController.getInstance().addActiveOrderItemInView(activeOrderContainer);

        // The presenter matches this id against the next successful non-empty load and then
        // forgets it.
        if (getIntent() != null && getIntent().getExtras() != null) {
            String selectedOfferId = getIntent().getStringExtra(SELECTED_OFFER);
            mOffersPresenter.setSelectedOfferId(selectedOfferId);
        }

        getSupportActionBar().setTitle(R.string.activity_offers_title);

        offersAdapter = new OffersAdapter();
        offersRecycler.setLayoutManager(new LinearLayoutManager(this));
        offersRecycler.setAdapter(offersAdapter);

        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Turning off change animations stops item-change updates from being animated as a
        // cross-fade.
        animator.setSupportsChangeAnimations(false);
        offersRecycler.setItemAnimator(animator);

        // Tapping the empty or failure message reloads with the full-screen progress bar, while a
        // swipe reloads with the refresh spinner instead.
        mEmptyList.setOnClickListener(view -> mOffersPresenter.getOffers(false));
        mFailLoad.setOnClickListener(view -> mOffersPresenter.getOffers(false));

        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mOffersPresenter.getOffers(true);
        });

        addObserver();
    }

    private void addObserver() {
        // The payload is cast to int, so this observer expects an Integer count. The container is
        // made visible first and hidden again only for a count of zero. For counts above two it
        // stays visible and the existing margin is kept.
        NotificationCenter.INSTANCE.addObserver(this, NotificationCenter.NotificationType.ACTIVE_ORDER_COUNT, data -> {
            int count = (int) data;
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mSwipeRefreshLayout.getLayoutParams();
            activeOrderContainer.setVisibility(View.VISIBLE);

            switch (count) {
                case 0:
                    activeOrderContainer.setVisibility(View.GONE);
                    // getDimension returns pixels as a float, which is truncated to int for the
                    // margin; for example, a count of 1 applies have_one_order_bottom_margin
                    // instead.
                    params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.empty_bottom_margin));
                    break;
                case 1:
                    params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.have_one_order_bottom_margin));
                    break;
                case 2:
                    params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.have_two_order_bottom_margin));
                    break;
            }
            // The margin was changed on the existing params object; setting it again and
            // requesting layout makes the change take effect.
            mSwipeRefreshLayout.setLayoutParams(params);
            mSwipeRefreshLayout.requestLayout();
            // The observer is a Kotlin function type returning Unit, so the Java lambda must
            // return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this activity so NotificationCenter no longer calls the observer after the
        // activity is destroyed.
        NotificationCenter.INSTANCE.removeObserver(this);
    }

    @Override
    public void setOffers(List<ActionOutput> offers, boolean isDelivery) {
        offersRecycler.setVisibility(View.VISIBLE);
        offersAdapter.setData(offers);
    }

    @Override
    public void showProgressBar(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRefreshing(boolean isShow) {
        mSwipeRefreshLayout.setRefreshing(isShow);
    }

    @Override
    public void selectOffer(int selectedOfferIndex) {
        if (offersAdapter != null && offersRecycler != null) {
            offersRecycler.getLayoutManager().scrollToPosition(selectedOfferIndex);
            offersRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (offersRecycler != null) {
                        if (offersRecycler.getLayoutManager().findViewByPosition(selectedOfferIndex) != null) {
                            if (offersRecycler.getLayoutManager().findViewByPosition(selectedOfferIndex).findViewById(R.id.recycler_item_offer_expandable_container) != null) {
                                ExpandableLayout mExpandableContainer = offersRecycler.getLayoutManager().findViewByPosition(selectedOfferIndex)
                                        .findViewById(R.id.recycler_item_offer_expandable_container);

                                if (mExpandableContainer != null) {
                                    mExpandableContainer.expand();
                                    // Recording the index keeps the row expanded when
                                    // onBindViewHolder runs for it again.
                                    offersAdapter.expandedPositions.add(selectedOfferIndex);
                                }
                                offersRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void showEmpty(boolean isEmpty) {
        mEmptyList.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFailLoadOffers(boolean isFail) {
        mFailLoad.setVisibility(isFail ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_offers;
    }

    @Override
    public int getNavigationMenuItemId() {
        return R.id.action_offers;
    }

    class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.ViewHolder> {
        private List<ActionOutput> actions = new ArrayList<>();
        /**
         * Positions of rows that were expanded by the user or by selectOffer; setData clears it
         * because old indices no longer match the new list.
         */
        private final Set<Integer> expandedPositions = new HashSet<>();

        public void setData(List<ActionOutput> actionOutputs) {
            actions.clear();
            expandedPositions.clear();
            // A null list leaves the adapter empty instead of throwing.
            if (actionOutputs != null) {
                actions.addAll(actionOutputs);
            }
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_view_item_offer, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ActionOutput action = actions.get(holder.getAdapterPosition());
            // Expansion is restored without animation for every bind, because a recycled holder
            // may still show the previous row's expanded state.
            holder.mExpandableContainer.setExpanded(expandedPositions.contains(holder.getAdapterPosition()), false);
            if (action != null) {
                holder.mTitle.setText(action.getName());

                CharSequence description;
                // The flags overload exists from Android N on; FROM_HTML_MODE_LEGACY gives the
                // same result as the older one-argument call used below it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    description = Html.fromHtml(action.getDescription(),Html.FROM_HTML_MODE_LEGACY);
                } else {
                    description = Html.fromHtml(action.getDescription());
                }

                holder.mDescription.setText(description);

                // The offer's image path is appended to a fixed base address; ic_stub is shown
                // while the image loads.
                mPicasso
                        .load("https://api.example".concat(action.getImageUrl()))
                        .placeholder(R.drawable.ic_stub)
                        .into(holder.mImage);
            }
        }

        @Override
        public int getItemCount() {
            return actions == null ? 0 : actions.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.recycler_item_offer_image) ImageView mImage;
            @BindView(R.id.recycler_item_offer_title) TextView mTitle;
            @BindView(R.id.recycler_item_offer_description) TextView mDescription;
            @BindView(R.id.recycler_item_offer_expandable_container) ExpandableLayout mExpandableContainer;

            ViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);

                // The new state is read before toggle, so the set records the position as expanded
                // or collapsed to match what toggle will show.
                itemView.setOnClickListener(v -> {
                    boolean expand = !mExpandableContainer.isExpanded();
                    mExpandableContainer.toggle();
                    if (expand) {
                        expandedPositions.add(getAdapterPosition());
                    } else {
                        expandedPositions.remove(getAdapterPosition());
                    }
                });
            }
        }
    }
}
