/*
 * Shows the user's favourite products as a list, where each row can open the product, add it to or
 * take it from the cart, or remove it from favourites. FavoritesPresenter drives the screen
 * through the FavoritesView callbacks, and setFavorites turns its map of products to availability
 * into the two parallel lists the adapter reads. Each row reads cart counts from the presenter and
 * sends cart and removal actions back to it, while an unavailable row is dimmed and only raises an
 * alert. The injected Picasso and settings must be set in onCreate before any row is bound.
 */
package com.mirevia.sushimarket.presentation.screens.favorites;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.extensions.ContextKt;
import com.mirevia.sushimarket.core.extensions.DoubleKt;
import com.mirevia.sushimarket.core.schemas.ProductOutput;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory;
import com.mirevia.sushimarket.presentation.screens.navigation.NavigationActivity;
import com.mirevia.sushimarket.presentation.screens.productDetails.ProductDetailBottomSheet;
import com.mirevia.sushimarket.utils.EnlargeAreaHelper;
import com.mirevia.sushimarket.utils.TypeFaceRub;
import com.mirevia.sushimarket.utils.UiUtils;
import com.mirevia.sushimarket.utils.UrlHelper;
import com.mirevia.sushimarket.utils.YandexMetricaHelper;
import com.mirevia.sushimarket.views.MainImageView;
import com.squareup.picasso.Picasso;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;

public class FavoritesActivity extends NavigationActivity implements FavoritesView {

    @BindView(R.id.activity_favorite_recycler) RecyclerView mRecycler;
    @BindView(R.id.activity_favorite_empty_list) TextView mEmptyList;
    @BindView(R.id.activity_favorite_fail_load) TextView mFailLoad;
    @BindView(R.id.activity_favorite_progressbar) ProgressBar mProgressBar;

    @InjectPresenter FavoritesPresenter mFavoritesPresenter;

    @Inject Picasso mPicasso;
    @Inject ApplicationSettings mApplicationSettings;

    class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.ViewHolder> {
        /**
         * Available products use type 0 and unavailable ones type 1; both inflate one layout, but
         * RecyclerView recycles holders per type, so a holder is never rebound with the other
         * type.
         */
        private static final int VIEW_TYPE_ENABLED = 0;
        private static final int VIEW_TYPE_DISABLED = 1;

        /**
         * These are parallel lists: isEnabled.get(i) says whether mFavorites.get(i) is available;
         * they must have equal length, because the item count comes from mFavorites alone.
         */
        private List<ProductOutput> mFavorites = new ArrayList<>();
        private List<Boolean> isEnabled = new ArrayList<>();
        private OnFavoriteClickListener onFavoriteClickListener;

        private void setData(List<ProductOutput> favorites, List<Boolean> isEnabled) {
            // Clearing first means that if either argument is null, the old lists stay empty and
            // no rows are shown.
            mFavorites.clear();
            this.isEnabled.clear();

            if (favorites != null && isEnabled != null) {
                // The adapter keeps the caller's lists themselves, so the caller must not change
                // them afterwards.
                mFavorites = favorites;
                this.isEnabled = isEnabled;
            }
            // A full refresh rebinds every visible row, which also rereads the cart counts from
            // the presenter.
            notifyDataSetChanged();
        }

        private void setOnFavoriteClickListener(OnFavoriteClickListener onFavoriteClickListener) {
            this.onFavoriteClickListener = onFavoriteClickListener;
        }

        @Override
        public int getItemViewType(int position) {
            return !isEnabled.get(position) ? VIEW_TYPE_DISABLED : VIEW_TYPE_ENABLED;
        }

        @Override
        public FavoritesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                              int viewType) {
            // viewType is ignored here; the enabled or disabled look is applied in
            // ViewHolder.bind.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate
                    (R.layout.recycler_item_favorite_product, parent, false));
        }

        @Override
        public void onBindViewHolder(FavoritesAdapter.ViewHolder holder,
                                     int position) {
            holder.bind(mFavorites.get(position));
        }

        @Override
        public int getItemCount() {
            return mFavorites != null && isEnabled != null ? mFavorites.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.recycler_view_product_photo) MainImageView mImage;
            @BindView(R.id.recycler_view_product_title) TextView mTitle;
            @BindView(R.id.recycler_view_product_description) TextView mDescription;
            @BindView(R.id.recycler_view_product_price) TextView mPrice;
            @BindView(R.id.recycler_view_product_count) TextView mCount;
            @BindView(R.id.recycler_view_product_decrease) ImageView mDecrease;
            @BindView(R.id.recycler_view_product_increase) ImageView mIncrease;
            @BindView(R.id.recycler_view_product_favorite) ImageView mFavorite;
            @BindView(R.id.recycler_view_product_quantity) TextView mQuantity;
            @BindView(R.id.recycler_view_product_choose) TextView mProductChoose;
            @BindView(R.id.recycler_view_basket_not_available_product_delete) View mDelete;
            @BindView(R.id.recycler_view_basket_not_available_product) View mProduct;

            ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                // Enlarge the touch areas of the quantity buttons once they are laid out
                final View decreaseParent = (View) mDecrease.getParent();
                // This runs once per holder and not on every bind, so recycled rows keep their
                // enlarged areas.
                decreaseParent.post(() -> EnlargeAreaHelper.enlargeArea(decreaseParent, mDecrease, 100));

                final View increaseParent = (View) mIncrease.getParent();
                increaseParent.post(() -> EnlargeAreaHelper.enlargeArea(increaseParent, mIncrease, 100));
            }

            /**
             * Fills the row from product and wires its listeners on every bind; holders are
             * recycled, so any view state that differs between products must be set here again.
             */
            public void bind(final ProductOutput product) {
                mTitle.setText(product.getName());
                mDescription.setText(product.getCompose());
                mFavorite.setVisibility(View.VISIBLE);

                // With no price, mPrice and mCount keep whatever text the row had before.
                if (product.getPriceRub() != null) {
                    int packSize;
                    if(product.getPackSizes() != null && product.getPackSizes().length > 0) {
                        // Only the first pack size counts. Example: price 150.0 with packSizes [4]
                        // shows formatPrice(600.0), a space and the currency, and per_piece is
                        // filled with 4; null or empty packSizes give 1 and per_piece_one.
                        packSize = product.getPackSizes()[0];

                    }else {
                        packSize = 1;
                    }
                    mPrice.setText(TypeFaceRub.spanWithRoubleTypeface
                            (mPrice.getContext(), DoubleKt.formatPrice(product.getPriceRub() * packSize).concat(" ").concat(mApplicationSettings.getCurrency())));
                    if(packSize == 1){
                        mCount.setText(R.string.per_piece_one);
                    }else {
                        mCount.setText(mCount.getContext().getString(R.string.per_piece, packSize));
                    }
                }

                if (product.getPreviewImageUrls() != null && product.getPreviewImageUrls().length > 0) {
                    // Loads the first preview image, scaled down to fit 300 by 300 but never
                    // enlarged, with a shimmer while it loads and the stub if it fails.
                    mPicasso
                            .load(UrlHelper.getFullUrl(product.getPreviewImageUrls()[0]))
                            .resize(300, 300)
                            .onlyScaleDown()
                            .placeholder(ContextKt.getShimmerDrawable(mImage.getContext()))
                            .noFade()
                            .error(R.drawable.ic_stub)
                            .into(mImage, null);

                } else {
                    // Cancelling stops an earlier load for this recycled ImageView from replacing
                    // the stub later.
                    mPicasso.cancelRequest(mImage);
                    mImage.setImageResource(R.drawable.ic_stub);
                }

                // The cart count comes from the presenter, not from product; a count above zero
                // shows the stepper instead of the choose button.
                int count = mFavoritesPresenter.getProductCount(product.get_id());
                mQuantity.setText(String.valueOf(count));

                setVisibilityItemInBasket(count > 0);

                mDelete.setOnClickListener(view -> mFavoritesPresenter.removeFavorite(product));

                // ViewHolder.getItemViewType returns the type this holder was bound with, which
                // matches the adapter's value for the row.
                if (getItemViewType() == VIEW_TYPE_ENABLED) {
                    mProduct.setAlpha(1);
                    // The listeners are replaced on every bind, so each one uses the product shown
                    // now and not one from an earlier use of the holder.
                    mProduct.setOnClickListener(view -> {
                        if (onFavoriteClickListener != null) {
                            onFavoriteClickListener.onClick(product);
                        }
                    });

                    mProductChoose.setOnClickListener(view -> {
                        // After adding, the stepper is shown and the count is read back from the
                        // presenter rather than incremented here.
                        mFavoritesPresenter.addToCart(product);
                        setVisibilityItemInBasket(true);
                        mQuantity.setText(String.valueOf(mFavoritesPresenter.getProductCount(product.get_id())));
                    });

                    mIncrease.setOnClickListener(view -> {
                        mFavoritesPresenter.addToCart(product);
                        mQuantity.setText(String.valueOf(mFavoritesPresenter.getProductCount(product.get_id())));
                    });

                    mDecrease.setOnClickListener(view -> {
                        mFavoritesPresenter.decreaseCart(product);
                        int quantity = mFavoritesPresenter.getProductCount(product.get_id());
                        mQuantity.setText(String.valueOf(quantity));
                        // When the count drops to zero, the row goes back to showing the choose
                        // button.
                        setVisibilityItemInBasket(quantity > 0);
                    });
                } else {
                    // This branch runs after setVisibilityItemInBasket, so hiding the cart
                    // controls here overrides it; the dimmed row cannot be added to the cart, and
                    // a tap only explains why.
                    mProduct.setAlpha(0.4f);
                    mIncrease.setVisibility(View.INVISIBLE);
                    mDecrease.setVisibility(View.INVISIBLE);
                    mProductChoose.setVisibility(View.INVISIBLE);
                    mProduct.setOnClickListener(view -> showDisabledProductAlert());
                }
            }

            /**
             * Switches between showing the choose button alone and showing minus, count and plus;
             * INVISIBLE rather than GONE keeps the row's layout from shifting.
             */
            private void setVisibilityItemInBasket(boolean isProductInBasket) {
                int visibility;
                if (isProductInBasket) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.INVISIBLE;
                }

                mProductChoose.setVisibility(isProductInBasket ? View.INVISIBLE : View.VISIBLE);
                mIncrease.setVisibility(visibility);
                mDecrease.setVisibility(visibility);
                mQuantity.setVisibility(visibility);
            }
        }
    }

    private FavoritesAdapter mAdapter;
    private AlertDialog mDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_favorites;
    }

    @Override
    public int getNavigationMenuItemId() {
        return R.id.action_profile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        YandexMetrica.reportEvent(YandexMetricaHelper.OpenScreenEvent.OpenFavoritesScreen.getName());
        super.onCreate(savedInstanceState);

        // ButterKnife searches the window's views, so the layout must already be set when this
        // runs; a missing required view throws.
        ButterKnife.bind(this);
        // This fills mPicasso and mApplicationSettings, which row binding reads, so it must happen
        // before any row is bound.
        Application.getComponent().inject(this);

        UiUtils.actionBar(getSupportActionBar(), R.string.activity_favorites_title, R.drawable.ic_arrow_left);

        mAdapter = new FavoritesAdapter();
        mAdapter.setOnFavoriteClickListener(product -> {
            // Builds a product bottom sheet for the tapped product, labelled with this screen's
            // name, and shows it only if it is not already added.
            productDetail = ProductDetailBottomSheet.Companion.getInstance(product, "Экран избранного");
            if (!productDetail.isAdded()) {
                productDetail.show(getSupportFragmentManager(), "ProductDetailBottomSheet");
            }
        });
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);

        // Tapping the empty-list or failure message asks the presenter to load the products again.
        mEmptyList.setOnClickListener(view -> mFavoritesPresenter.getProducts());
        mFailLoad.setOnClickListener(view -> mFavoritesPresenter.getProducts());

        // The callback is always enabled, so Back simply closes this screen.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
    }

    public interface OnFavoriteClickListener {

        void onClick(ProductOutput product);
    }

    @Override
    public void setFavorites(Map<ProductOutput, Boolean> favorites) {
        // Flattens the map into parallel lists in its iteration order, so rows follow that order.
        // Example: {A: true, B: false} gives products [A, B] and flags [true, false], so B is
        // dimmed. A null map gives empty lists and no rows.
        List<ProductOutput> products = new ArrayList<>();
        List<Boolean> isActiveList = new ArrayList<>();
        if (favorites != null) {
            for (Map.Entry<ProductOutput, Boolean> entry : favorites.entrySet()) {
                products.add(entry.getKey());
                isActiveList.add(entry.getValue());
            }
        }

        mAdapter.setData(products, isActiveList);
    }

    @Override
    public void showProgressBar(boolean show) {
        mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFailLoad(boolean show) {
        mFailLoad.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyList(boolean show) {
        mEmptyList.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideDialog() {
        // Cancels the dialog only if it is still on screen; if no alert has been shown yet, this
        // does nothing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.cancel();
        }
    }

    private void showDisabledProductAlert() {
        // The message depends on whether the presenter is in delivery or pickup mode; the OK
        // action goes to the presenter's hideDialog instead of closing the dialog here. mDialog
        // keeps this dialog so hideDialog can cancel it.
        mDialog = AlertDialogFactory
                .show(this,
                        getString(R.string.attention),
                        mFavoritesPresenter.isDelivery() ? getString(R.string.favorites_activity_disabled_product_for_delivery_alert) : getString(R.string.favorites_activity_disabled_product_for_pickup_alert),
                        getString(R.string.button_ok),
                        null,
                        () -> mFavoritesPresenter.hideDialog(),
                        null);
    }

    /**
     * Holds the most recent product sheet requested by a row tap.
     */
    ProductDetailBottomSheet productDetail;
}
