/*
 * Shows a fixed array of products as rows in a RecyclerView, with price, badge, image, favourite
 * mark, basket counter and an unavailable overlay. The constructor injects Picasso, Context,
 * FavoritesManager and ApplicationSettings through the application component, then keeps the
 * products and the parent MvpDelegate. On each bind, a ProductHolder recreates its Moxy delegate
 * for the bound product, fills its views in showProduct, and hands the product to its
 * BasketControllerPresenter. That presenter reports the basket count back through showCount. Row
 * taps go into a BehaviorSubject that callers read through getProductClick.
 */
package com.mirevia.sushimarket.presentation.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.controllers.basketcontroller.BasketControllerPresenter;
import com.mirevia.sushimarket.controllers.basketcontroller.BasketControllerView;
import com.mirevia.sushimarket.core.enumerations.CurrencyType;
import com.mirevia.sushimarket.core.extensions.ContextKt;
import com.mirevia.sushimarket.core.extensions.DoubleKt;
import com.mirevia.sushimarket.core.schemas.ProductOutput;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.FavoritesManager;
import com.mirevia.sushimarket.presentation.base.mvp.MvpViewHolder;
import com.mirevia.sushimarket.utils.EnlargeAreaHelper;
import com.mirevia.sushimarket.utils.TypeFaceRub;
import com.mirevia.sushimarket.utils.UrlHelper;
import com.mirevia.sushimarket.views.MainImageView;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import moxy.MvpDelegate;
import moxy.presenter.InjectPresenter;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductHolder> {

    @Inject
    Picasso mPicasso;

    @Inject
    Context mContext;

    @Inject
    FavoritesManager mFavoritesManager;

    @Inject
    ApplicationSettings mApplicationSettings;

    /**
     * Because this is a BehaviorSubject, each new subscriber also receives the last product that
     * was tapped, not only later taps.
     */
    private final BehaviorSubject<ProductOutput> mProductClick = BehaviorSubject.create();

    private ProductOutput[] mProducts;
    /**
     * The parent delegate that every holder passes to its base constructor.
     */
    private MvpDelegate mMvpDelegate;

    public ProductAdapter(MvpDelegate<?> mvpDelegate, ProductOutput[] products) {
        // Injection runs first, so the injected fields are set before any holder can be created or
        // bound.
        Application.getComponent().inject(this);
        mProducts = products;
        mMvpDelegate = mvpDelegate;
    }

    public Observable<ProductOutput> getProductClick() {
        return mProductClick;
    }

    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.recycler_view_product, parent, false);
        return new ProductHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, int position) {
        // A null entry is skipped, so a recycled holder keeps showing whatever product it last
        // bound.
        ProductOutput productOutput = mProducts[position];
        if (productOutput != null) {
            holder.bindView(productOutput);
        }
    }

    @Override
    public int getItemCount() {
        // A null array is treated as an empty list rather than an error.
        if (mProducts == null) {
            return 0;
        }
        return mProducts.length;
    }

    /**
     * Refreshes only the row of the first product whose id equals productId, then stops. If no id
     * matches, nothing is notified. For example, with ids [a, b, b] and productId b, only position
     * 1 is notified.
     */
    public void updateItem(String productId) {
        for(int i = 0; i < mProducts.length; ++i){
           if(mProducts[i].get_id().equals(productId)){
               notifyItemChanged(i);
               return;
           }
        }
    }

    public class ProductHolder extends MvpViewHolder implements BasketControllerView {

        @InjectPresenter
        BasketControllerPresenter mBasketControllerPresenter;

        @BindView(R.id.recycler_view_product_photo)
        MainImageView mImage;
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
        @BindView(R.id.not_available_foreground)
        FrameLayout notAvailableForeground;
        @BindView(R.id.not_available_bg)
        ImageView notAvailableBg;
        @BindView(R.id.not_available_title)
        TextView notAvailableTitle;

        private ProductOutput mProduct;

        ProductHolder(View itemView) {
            super(ProductAdapter.this.mMvpDelegate, itemView);
            // The view fields are read right after super, so this relies on the base constructor
            // having already bound them.
            final View parent = (View) mDecrease.getParent();
            // Each enlargement is posted so it runs later on the UI thread rather than during
            // construction. Increase and decrease pass 100, and the choose button passes 10.
            parent.post(() -> {
                EnlargeAreaHelper.enlargeArea(parent, mDecrease, 100);
            });
            final View parent1 = (View) mIncrease.getParent();
            parent1.post(() -> {
                EnlargeAreaHelper.enlargeArea(parent1, mIncrease, 100);
            });
            final View parent2 = (View) mProductChoose.getParent();
            parent2.post(() -> {
                EnlargeAreaHelper.enlargeArea(parent2, mProductChoose, 10);
            });
        }

        /**
         * The steps run in a fixed order. The old delegate is destroyed while mProduct still holds
         * the previous product. mProduct is then replaced, so getMvpChildId returns the new id
         * when the delegate is created. setProduct comes only after createMvpDelegate, since the
         * presenter binding is what fills mBasketControllerPresenter.
         */
        private void bindView(ProductOutput product) {
            destroyMvpDelegate();
            mProduct = product;
            createMvpDelegate();
            showProduct();
            mBasketControllerPresenter.setProduct(mProduct);
            // The listeners are set again on every bind but read mProduct only when tapped, so
            // they act on whichever product is bound at that moment. The on-stop check is needed
            // for itemView, which is never disabled, and it also guards the three buttons.
            itemView.setOnClickListener(v -> {
                if (!mProduct.getIsOnStop()) {
                    mProductClick.onNext(mProduct);
                }
            });
            mProductChoose.setOnClickListener(v -> {
                if (!mProduct.getIsOnStop()) {
                    mBasketControllerPresenter.addProduct();
                }
            });
            mIncrease.setOnClickListener(v -> {
                if (!mProduct.getIsOnStop()) {
                    mBasketControllerPresenter.addProduct();
                }
            });
            mDecrease.setOnClickListener(v -> {
                if (!mProduct.getIsOnStop()) {
                    mBasketControllerPresenter.decreaseProductCount();
                }
            });
        }

        @Override
        protected String getMvpChildId() {
            // Null before the first bind; after that it follows the bound product's id.
            return mProduct == null ? null : mProduct.get_id();
        }

        @SuppressLint("RestrictedApi")
        private void showProduct() {
            if (mProduct == null) {
                return;
            }

            mTitle.setText(mProduct.getName());
            mDescription.setText(mProduct.getCompose());

            // When priceRub is null, the whole price and per-piece block is skipped, so a recycled
            // holder keeps the previous product's price and count text.
            if (mProduct.getPriceRub() != null) {
                CharSequence productPriceSequence;
                // Roubles get uniform auto-size and a TypeFaceRub span. Other currencies switch
                // auto-size off and fix the size at 20sp. In both cases the text is the formatted
                // priceRub, a space, then the currency string from settings.
                if (mApplicationSettings.getCurrencyType() == CurrencyType.RUR) {
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(mPrice, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                    productPriceSequence = TypeFaceRub.spanWithRoubleTypeface(mContext,
                            DoubleKt.formatPrice(mProduct.getPriceRub()).concat(" ").concat(mApplicationSettings.getCurrency()));
                } else {
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(mPrice, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
                    mPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    productPriceSequence =  DoubleKt.formatPrice(mProduct.getPriceRub()).concat(" ").concat(mApplicationSettings.getCurrency());
                }
                mPrice.setText(productPriceSequence);
                int productItemCount =  mProduct.getCountInItem();
                // A count of exactly 1 uses the single-piece string. Any other value, for example
                // 8 or even 0, is formatted into per_piece.
                if (productItemCount == 1) {
                    mCount.setText(R.string.per_piece_one);
                } else {
                    mCount.setText(mCount.getContext().getString(R.string.per_piece, productItemCount));
                }
            }
            // The Boolean wrappers are null-checked before unboxing. A product that is both new
            // and on action shows only the new badge and the green price.
            if (mProduct.getIsNew() != null && mProduct.getIsNew()) {
                mNoveltyOrAction.setImageResource(R.drawable.ic_new);
                mNoveltyOrAction.setVisibility(View.VISIBLE);
                mPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_primary_greene));
            } else if (mProduct.getIsAction() != null && mProduct.getIsAction()) {
                mNoveltyOrAction.setImageResource(R.drawable.ic_sale);
                mNoveltyOrAction.setVisibility(View.VISIBLE);
                mPrice.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            } else {
                mNoveltyOrAction.setVisibility(View.INVISIBLE);
                mPrice.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            }
            // Only the first preview URL is loaded. It is resized to fit 300 by 300 but never
            // enlarged, with a shimmer placeholder and a stub image on error.
            if (mProduct.getPreviewImageUrls() != null &&
                    mProduct.getPreviewImageUrls().length > 0) {
                mPicasso.load(UrlHelper.getFullUrl(mProduct.getPreviewImageUrls()[0]))
                        .placeholder(ContextKt.getShimmerDrawable(mContext))
                        .error(R.drawable.ic_stub)
                        .resize(300,300)
                        .onlyScaleDown()
                        .noFade()
                        .into(mImage, null);
            } else {
                // Cancelling any pending load for this recycled ImageView stops an earlier
                // product's image from arriving later and replacing the stub.
                mPicasso.cancelRequest(mImage);
                mImage.setImageResource(R.drawable.ic_stub);
            }

            mFavorite.setVisibility(mFavoritesManager.isProductFavorite(mProduct.get_id()) ? View.VISIBLE : View.INVISIBLE);

            // An on-stop product dims the content to half opacity, shows the unavailable overlay
            // and disables the three basket controls. The else branch restores every one of these
            // for recycled holders.
            if(mProduct.getIsOnStop()) {
                notAvailableBg.setVisibility(View.VISIBLE);
                notAvailableForeground.setAlpha(0.5f);
                notAvailableTitle.setVisibility(View.VISIBLE);

                mIncrease.setEnabled(false);
                mDecrease.setEnabled(false);
                mProductChoose.setEnabled(false);
            } else {
                notAvailableBg.setVisibility(View.INVISIBLE);
                notAvailableForeground.setAlpha(1f);
                notAvailableTitle.setVisibility(View.INVISIBLE);

                mIncrease.setEnabled(true);
                mDecrease.setEnabled(true);
                mProductChoose.setEnabled(true);
            }
        }

        @Override
        public void showCount(Integer productCount) {
            // A null or non-positive count shows the choose button and hides the counter. A count
            // of 3, for example, puts "3" in mQuantity, shows the counter and hides the choose
            // button.
            if (productCount != null && productCount > 0) {
                mQuantity.setText(String.valueOf(productCount));
                mProductChoose.setVisibility(View.INVISIBLE);
                mCounter.setVisibility(View.VISIBLE);
            } else {
                mQuantity.setText("");
                mProductChoose.setVisibility(View.VISIBLE);
                mCounter.setVisibility(View.INVISIBLE);
            }

        }
    }
}
