/*
 * Shows an array of products in a RecyclerView and reports row taps as a stream of products. The
 * constructor fills its injected services from the application component and keeps the parent Moxy
 * delegate. Each ProductHolder is both a row and a Moxy view: on every bind it tears down its
 * delegate, swaps in the new product, and builds a delegate keyed by that product's id, so its
 * BasketControllerPresenter follows the product and not the row. The presenter answers through
 * showCount, which switches the row between a choose button and a quantity counter.
 */
package ru.welrorel.fragments.products.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.analytics.Tracker;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import moxy.MvpDelegate;
import moxy.presenter.InjectPresenter;

import ru.welrorel.R;
import ru.welrorel.adapters.MvpViewHolder;
import ru.welrorel.application.AppController;
import ru.welrorel.basketcontroller.BasketControllerPresenter;
import ru.welrorel.basketcontroller.BasketControllerView;
import ru.welrorel.core.schemas.ProductOutput;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.FavoritesManager;
import ru.welrorel.utils.AnalyticsHelper;
import ru.welrorel.utils.EnlargeAreaHelper;
import ru.welrorel.utils.TypeFaceRub;

public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.ProductHolder> {

    /**
     * A BehaviorSubject replays the most recently tapped product to each new subscriber, not only
     * taps made after subscribing.
     */
    private final BehaviorSubject<ProductOutput> mProductClick = BehaviorSubject.create();
    /**
     * A null array shows as an empty list in getItemCount, but updateItem and onBindViewHolder
     * index it directly and need it non-null.
     */
    private ProductOutput[] mProducts;

    @Inject
    Context mContext;
    @Inject
    Picasso mPicasso;
    @Inject
    FavoritesManager mFavoritesManager;
    @Inject
    Tracker mTracker;
    @Inject
    ApplicationSettings mApplicationSettings;

    /**
     * Parent delegate that every holder passes to its base class, so the row delegates are nested
     * under it.
     */
    private MvpDelegate mMvpDelegate;

    public ProductsAdapter(MvpDelegate<?> parentDelegate, ProductOutput[] products) {
        // Injection has to run first: holders read mContext, mPicasso, mFavoritesManager, mTracker
        // and mApplicationSettings as soon as they bind.
        AppController.getComponent().inject(this);
        mProducts = products;
        mMvpDelegate = parentDelegate;
    }

    /**
     * Returning the subject as an Observable lets callers subscribe but not emit.
     */
    public Observable<ProductOutput> getProductClick() {
        return mProductClick;
    }

    @Override
    public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ProductHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_product, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductHolder holder, int position) {
        ProductOutput product = mProducts[position];
        // A null entry is skipped, so a recycled holder keeps the content of whatever it last
        // bound.
        if (product != null){
            holder.setProduct(product);
        }
    }

    @Override
    public int getItemCount() {
        return mProducts == null ? 0 : mProducts.length;
    }

    /**
     * Scans in order and refreshes only the first product whose id matches; for ids [a, b, c] and
     * "b" it calls notifyItemChanged(1), which rebinds that row. With no match nothing happens.
     * Every element must be non-null.
     */
    public void updateItem(String productId) {
        for(int i = 0; i < mProducts.length; i++){
            if (mProducts[i].get_id().equals(productId)){
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Row holder that also acts as the basket view; its presenter comes from the Moxy delegate
     * rebuilt in setProduct.
     */
    public class ProductHolder extends MvpViewHolder implements BasketControllerView {

        @BindView(R.id.recycler_view_product_photo)
        ImageView mImage;
        @BindView(R.id.recycler_view_product_novelty_or_action)
        ImageView mNoveltyOrAction;
        @BindView(R.id.recycler_view_product_title)
        TextView mTitle;
        @BindView(R.id.recycler_view_product_description)
        TextView mDescription;
        @BindView(R.id.recycler_view_product_price)
        TextView mPrice;
        @BindView(R.id.recycler_view_product_count)
        TextView mCount;
        @BindView(R.id.recycler_view_product_quantity)
        TextView mQuantity;
        @BindView(R.id.recycler_view_product_choose)
        TextView mProductChoose;
        @BindView(R.id.recycler_view_product_counter)
        ConstraintLayout mCounter;
        @BindView(R.id.recycler_view_product_decrease)
        ImageView mDecrease;
        @BindView(R.id.recycler_view_product_increase)
        ImageView mIncrease;
        @BindView(R.id.recycler_view_product_favorite)
        ImageView mFavorite;

        @InjectPresenter
        BasketControllerPresenter mBasketControllerPresenter;

        private ProductOutput mProduct;

        ProductHolder(View itemView) {
            super(mMvpDelegate, itemView);

            // Enlarge the touch areas of the small controls once they are laid out
            View parentView = ((View) mDecrease.getParent());
            parentView.post(() -> EnlargeAreaHelper.enlargeArea(parentView, mDecrease, 100));

            View increaseParentView = ((View) mIncrease.getParent());
            increaseParentView.post(() -> EnlargeAreaHelper.enlargeArea(increaseParentView, mIncrease, 100));

            View chooseParentView = ((View) mProductChoose.getParent());
            // The choose button gets a smaller enlargement amount (10) than the two counter arrows
            // (100).
            chooseParentView.post(() -> EnlargeAreaHelper.enlargeArea(chooseParentView, mProductChoose, 10));
        }

        @Override
        protected String getMvpChildId() {
            // Null before the first bind; after that it is the bound product's id, which gives
            // each product its own child delegate.
            return mProduct == null ? null : mProduct.get_id();
        }

        private void setProduct(ProductOutput product){
            // The old delegate is destroyed while mProduct still holds the old product, and the
            // new one is built after the swap, so each delegate is keyed by its own product's id.
            destroyMvpDelegate();
            mProduct = product;
            createMvpDelegate();
            showProduct();
            mBasketControllerPresenter.setProduct(mProduct);
            // The listener captures this bind's product, so a tap emits the product that is shown
            // now.
            ProductOutput finalProduct = mProduct;
            itemView.setOnClickListener(v -> mProductClick.onNext(finalProduct));
            mProductChoose.setOnClickListener(v -> {
                // Choose and increase both add the product, but only choose also logs an analytics
                // event.
                mBasketControllerPresenter.addProduct();
                AnalyticsHelper.sendAnalytic(mTracker, mContext.getString(R.string.main_screen_category), mContext.getString(R.string.pick_product_action));
            });
            mIncrease.setOnClickListener(v -> mBasketControllerPresenter.addProduct());
            mDecrease.setOnClickListener(v -> mBasketControllerPresenter.removeProduct());
        }

        private void showProduct(){
            if (mProduct != null){
                mTitle.setText(mProduct.getName());
                mDescription.setText(mProduct.getCompose());
                // The price is for one pack: with priceRub 12.3 and packSizes [4], 12.3 * 4 =
                // 49.2, which rounds up to "50 " plus the currency, and the count reads per_piece
                // with 4. With no pack sizes the count is 1 and per_piece_one is used.
                if (mProduct.getPriceRub() != null){
                    int count;
                    if (mProduct.getPackSizes() != null && mProduct.getPackSizes().length > 0){
                        count = mProduct.getPackSizes()[0];
                    }else {
                        count = 1;
                    }
                    mPrice.setText(TypeFaceRub.spanWithRoubleTypeface(mContext, String.valueOf((int)Math.ceil(mProduct.getPriceRub() * count)).concat(" ").concat(mApplicationSettings.getCurrency())));
                    if (count == 1){
                        mCount.setText(R.string.per_piece_one);
                    }else {
                        mCount.setText(mContext.getString(R.string.per_piece, count));
                    }
                }else {
                    // Clearing both fields matters because a recycled holder would otherwise keep
                    // the previous product's price.
                    mPrice.setText("");
                    mCount.setText("");
                }
                // The new flag is checked before the action flag, so a product with both shows the
                // new badge and a green price.
                if (mProduct.getIsNew() != null && mProduct.getIsNew()){
                    mNoveltyOrAction.setImageResource(R.drawable.ic_new);
                    mNoveltyOrAction.setVisibility(View.VISIBLE);
                    mPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_primary_greene));
                }else if (mProduct.getIsAction() != null && mProduct.getIsAction()){
                    mNoveltyOrAction.setImageResource(R.drawable.ic_sale);
                    mNoveltyOrAction.setVisibility(View.VISIBLE);
                    mPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_primary_red));
                }else {
                    // INVISIBLE keeps the badge's space in the layout, unlike GONE.
                    mNoveltyOrAction.setVisibility(View.INVISIBLE);
                    mPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_primary_black));
                }
                if (mProduct.getPreviewImageUrls() != null && mProduct.getPreviewImageUrls().length > 0){
                    // Without a preview URL any pending load is cancelled and the stub is shown.
                    mPicasso.load(mProduct.getPreviewImageUrls()[0]).placeholder(R.drawable.ic_stub).error(R.drawable.ic_stub).resize(300, 300).onlyScaleDown().noFade().into(mImage, null);

                }else {
                    // Cancelling stops a load started for the product this recycled holder showed
                    // before from replacing the stub.
                    mPicasso.cancelRequest(mImage);
                    mImage.setImageResource(R.drawable.ic_stub);
                }
                // Favorite state is read only at bind time, so a change shows after the row
                // rebinds, for example through updateItem.
                mFavorite.setVisibility(mFavoritesManager.isProductFavorite(mProduct.get_id()) ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void showCount(Integer count) {
            // Null or zero shows the choose button; any positive count, such as 3, shows "3"
            // inside the counter instead.
            if (count != null && count > 0){
                mQuantity.setText(String.valueOf(count));
                mProductChoose.setVisibility(View.GONE);
                mCounter.setVisibility(View.VISIBLE);
            }else {
                mQuantity.setText("");
                mCounter.setVisibility(View.GONE);
                mProductChoose.setVisibility(View.VISIBLE);
            }
        }
    }
}
