/*
 * Shows the shopping basket as one RecyclerView list built from up to six sections: gifts, ordered
 * products, products unavailable in the current delivery mode, a go-to-menu placeholder when the
 * order is empty, additional products and packaging. Each set* method replaces one section's list
 * and remembers the MvpDelegate that product rows attach their presenters to. CountManager turns
 * an adapter position into a section and an index within that section, and getItemViewType and the
 * get* lookups depend on it. Binding reads and changes the injected Basket directly. Taps and
 * basket changes are reported through the listener interfaces that the owner registers.
 */
package com.mirevia.sushimarket.presentation.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.controllers.basketcontroller.BasketControllerPresenter;
import com.mirevia.sushimarket.controllers.basketcontroller.BasketControllerView;
import com.mirevia.sushimarket.core.extensions.ContextKt;
import com.mirevia.sushimarket.core.extensions.DoubleKt;
import com.mirevia.sushimarket.core.schemas.GiftOutput;
import com.mirevia.sushimarket.core.schemas.OrderItemOutput;
import com.mirevia.sushimarket.core.schemas.ProductOutput;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.presentation.base.mvp.MvpViewHolder;
import com.mirevia.sushimarket.presentation.models.Gift;
import com.mirevia.sushimarket.utils.EnlargeAreaHelper;
import com.mirevia.sushimarket.utils.TypeFaceRub;
import com.mirevia.sushimarket.utils.UrlHelper;
import com.mirevia.sushimarket.views.MainImageView;
import com.mirevia.sushimarket.views.TouchDelegateComposite;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import moxy.MvpDelegate;
import moxy.presenter.InjectPresenter;

import timber.log.Timber;

public class BasketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the product of a tapped product row or additional-product row.
     */
    public interface ItemClick {
        void onItemClick(ProductOutput product);
    }

    /**
     * Called when the last row binds, with whether the section below the list should show. The
     * value is false only when that last row is the go-to-menu placeholder.
     */
    public interface ShowBottomSection {
        void onShowBottomSection(boolean showSection);
    }

    /**
     * Receives the delivery flag of the unavailable product whose row was tapped.
     */
    public interface UnavailableItemClick {
        void onItemClick(boolean isDelivery);
    }

    /**
     * Invoked by the go-to-menu button, if a listener is set.
     */
    public interface GoToMenuClick {
        void onGoToMenuClick();
    }

    /**
     * add is true when the add button is tapped while another gift is already selected. It is
     * false when the disabled gift control is tapped. In both cases the adapter changes nothing
     * itself.
     */
    public interface GiftClick {
        void onGiftClick(GiftOutput gift, boolean add);
    }

    /**
     * Called after the adapter changes product counts or the selected gift in Basket.
     */
    public interface UpdateBasket {
        void onUpdateBasket();
    }

    /**
     * Stays -1 until an additional-products header has been bound, then holds that header's
     * adapter position. Nothing resets it if the section later disappears.
     */
    public int headerAdditionalProductsPosition = -1;

    /**
     * Derives all position arithmetic from the current list sizes on each call, so it holds no
     * state of its own.
     */
    private CountManager countManager = new CountManager();
    /**
     * Needed only by postNotifyItemChanged; while it is null, those posted refreshes are skipped.
     */
    private RecyclerView mRecyclerView = null;

    /**
     * Shared by getItemViewType and onCreateViewHolder. onCreateViewHolder builds a product row
     * for any type it does not match, including VIEW_TYPE_PRODUCT.
     */
    private final int VIEW_TYPE_HEADER = 0;
    private final int VIEW_TYPE_GIFT = 1;
    private final int VIEW_TYPE_PRODUCT = 2;
    private final int VIEW_TYPE_NOT_AVAILABLE_PRODUCT = 3;
    private final int VIEW_TYPE_ADDITIONAL_PRODUCT = 4;
    private final int VIEW_TYPE_PACKAGING = 5;
    private final int VIEW_TYPE_GO_TO_MENU = 6;

    /**
     * Each setter replaces its list with a new ArrayList copied from the input rather than
     * changing the list in place.
     */
    private List<ProductOutput> mProducts = new ArrayList<>();
    private List<ProductOutput> mAdditionalProducts = new ArrayList<>();
    private List<Gift> mGifts = new ArrayList<>();
    private List<OrderItemOutput> mPackaging = new ArrayList<>();
    @Nullable
    private MvpDelegate mMvpDelegate;

    private ItemClick mItemClick;
    private UnavailableItemClick mUnavailableItemClick;
    private GiftClick mGiftClick;
    private ShowBottomSection mShowBottomSection;
    private GoToMenuClick mGoToMenuClick;
    private UpdateBasket mUpdateBasket;

    @Inject
    Basket mBasket;

    @Inject
    Context mContext;

    @Inject
    Picasso mPicasso;

    @Inject
    ApplicationSettings mApplicationSettings;

    public BasketAdapter() {
        // Fills Basket, Context, Picasso and settings from the application component. Binding uses
        // all four, so nothing else in the adapter works before this runs.
        Application.getComponent().inject(this);
    }

    public void setProducts(MvpDelegate mvpDelegate, ProductOutput[] products) {

        // A null array leaves the section empty. Copying means later changes to the caller's array
        // do not reach the list.
        List<ProductOutput> buf = new ArrayList<>();
        if (products != null) {
            buf.addAll(Arrays.asList(products));
        }
        mProducts = buf;
        Timber.tag("ARRR").d("setProducts: " + mProducts.size());
        // Rebuilds every row, because a section's size shifts the positions of all sections after
        // it.
        notifyDataChanged(mvpDelegate);
    }

    public void setAdditionalProducts(MvpDelegate mvpDelegate, ProductOutput[] products) {

        List<ProductOutput> buf = new ArrayList<>();
        if (products != null) {
            buf.addAll(Arrays.asList(products));
        }
        mAdditionalProducts = buf;

        notifyDataChanged(mvpDelegate);
    }

    public void setGifts(MvpDelegate mvpDelegate, List<Gift> gifts) {
        List<Gift> buf = new ArrayList<>();
        if (gifts != null) {
            buf.addAll(gifts);
        }
        mGifts = buf;

        notifyDataChanged(mvpDelegate);
    }

    public void setPackaging(MvpDelegate mvpDelegate, List<OrderItemOutput> packaging) {
        List<OrderItemOutput> buf = new ArrayList<>();
        if (packaging != null) {
            buf.addAll(packaging);
        }
        mPackaging = buf;

        notifyDataChanged(mvpDelegate);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    /**
     * Stores the delegate before refreshing, so rows created by this refresh receive it.
     */
    private void notifyDataChanged(MvpDelegate mvpDelegate) {
        mMvpDelegate = mvpDelegate;
        notifyDataSetChanged();
    }

    public void setItemClick(ItemClick itemClick) {
        mItemClick = itemClick;
    }

    public void setUnavailableItemClick(UnavailableItemClick unavailableItemClick) {
        mUnavailableItemClick = unavailableItemClick;
    }

    public void setGiftClick(GiftClick giftClick) {
        mGiftClick = giftClick;
    }

    public void setShowBottomSection(ShowBottomSection showBottomSection) {
        mShowBottomSection = showBottomSection;
    }

    public void setGoToMenuClick(GoToMenuClick goToMenuClick) {
        mGoToMenuClick = goToMenuClick;
    }

    public void setUpdateBasket(UpdateBasket updateBasket) {
        mUpdateBasket = updateBasket;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row type inflates its own layout into the parent without attaching it, as
        // RecyclerView requires.
        if (viewType == VIEW_TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_view_basket_header, parent, false));
        }

        if (viewType == VIEW_TYPE_GIFT) {
            return new GiftViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_view_cart_gift, parent, false));
        }

        if (viewType == VIEW_TYPE_GO_TO_MENU) {
            return new GoToMenuViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_view_basket_go_to_menu, parent, false));
        }

        if (viewType == VIEW_TYPE_NOT_AVAILABLE_PRODUCT) {
            return new NotAvailableProductViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_view_basket_not_available_product, parent, false));
        }

        if (viewType == VIEW_TYPE_ADDITIONAL_PRODUCT) {
            return new AdditionalProductViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_view_basket_additional_product, parent, false));
        }

        if (viewType == VIEW_TYPE_PACKAGING) {
            return new PackagingViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_view_basket_packaging, parent, false));
        }

        return new ProductViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_view_basket_product, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // A row is a header in four cases: at position 0 if gifts, products or unavailable
        // products exist; at position G (the gift block size, header included) if products or
        // unavailable products exist; at the additional title position; or at the packaging title
        // position. Example: 2 gifts, 3 products, 1 unavailable, 2 additional and 1 packaging give
        // G=3, P=4, N=1, A=3, K=2 and 13 rows. Headers sit at 0, 3, 8 and 11, gifts at 1-2,
        // products at 4-6, the unavailable item at 7, additional items at 9-10 and packaging at
        // 12.
        if (((position == 0) &&
                (countManager.getGiftsItemSize() > 0 ||
                        countManager.getProductsItemSize() > 0 ||
                        countManager.getNotAvailableProductsItemSize() > 0)) ||
                (((countManager.getProductsItemSize() > 0 ||
                        countManager.getNotAvailableProductsItemSize() > 0) &&
                        (countManager.getGiftsItemSize() == position))) ||
                countManager.isAdditionalItemTitlePosition(position) ||
                countManager.isPackagingItemTitle(position)) {
            return VIEW_TYPE_HEADER;
        }

        // The checks below must run in this order because each later range test is open-ended. The
        // additional-products test accepts every position past the unavailable block, and the
        // unavailable test accepts every position from its start. So packaging is tested before
        // additional, and additional before unavailable.
        if (countManager.isGiftPosition(position)) {
            return VIEW_TYPE_GIFT;
        }

        if (countManager.isGotToMenuPosition(position)) {
            return VIEW_TYPE_GO_TO_MENU;
        }

        if (countManager.isPackagingItemPosition(position)) {
            return VIEW_TYPE_PACKAGING;
        }

        if (countManager.isAdditionalProductsPosition(position)) {
            return VIEW_TYPE_ADDITIONAL_PRODUCT;
        }

        if (countManager.isNotAvailableProductPosition(position)) {
            return VIEW_TYPE_NOT_AVAILABLE_PRODUCT;
        }

        // Whatever is left lies in the products block.
        return VIEW_TYPE_PRODUCT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        // The lookups below use the holder's own positions rather than pos; pos is only compared
        // with the last index.
        int position = holder.getBindingAdapterPosition();

        // setShowBottomSection must have been called before the last row binds, because this
        // listener is used without a null check.
        if (pos == getItemCount() - 1) {
            mShowBottomSection.onShowBottomSection(holder.getItemViewType() != VIEW_TYPE_GO_TO_MENU);
        }

        if (holder.getItemViewType() == VIEW_TYPE_HEADER) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

            // Position 0 is the gifts header only when gifts exist. With no gifts, position 0 gets
            // the order title in the last branch.
            if (holder.getAbsoluteAdapterPosition() == 0 && countManager.getGiftsItemSize() > 0) {
                headerViewHolder.mTitle.setText(headerViewHolder.itemView.getContext().getString(R.string.activity_cart_your_gifts));
            } else if (countManager.isAdditionalItemTitlePosition(position)) {
                headerAdditionalProductsPosition = position;

                headerViewHolder.mTitle.setText(R.string.activity_cart_do_not_forget_add);
            } else if (countManager.isPackagingItemTitle(position)) {
                headerViewHolder.mTitle.setText(R.string.activity_cart_packaging);

            } else {
                // Covers the header of the products block and, when there are no products, the
                // header of the unavailable block.
                headerViewHolder.mTitle.setText(headerViewHolder.itemView.getContext().getString(R.string.activity_cart_your_order));
            }
            return;
        }

        if (holder.getItemViewType() == VIEW_TYPE_GIFT) {
            GiftViewHolder giftViewHolder = (GiftViewHolder) holder;
            // getGift subtracts one to skip the gifts header. An out-of-range index returns null,
            // and the recycled row keeps whatever it showed before.
            Gift gift = getGift(holder.getAbsoluteAdapterPosition());
            if (gift == null) {
                return;
            }

            // The count label shows only for two or more; for example, count 3 gives x3.
            giftViewHolder.mCount.setVisibility(gift.getCount() > 1 ? View.VISIBLE : View.GONE);
            giftViewHolder.mCount.setText("x".concat(String.valueOf(gift.getCount())));

            // A missing price is shown as 0.
            double price = gift.getGiftOutput().getPriceRub() != null
                    ? gift.getGiftOutput().getPriceRub()
                    : 0.0;

            giftViewHolder.mGiftPrice.setText(
                    giftViewHolder.itemView.getContext().getString(R.string.mask_gift_price,
                            DoubleKt.formatPrice(price))
                            + " "
                            + mApplicationSettings.getCurrency()
            );


            GiftOutput giftOutput = gift.getGiftOutput();

            // A gift can be picked once the order sum with packaging, without any gift, reaches
            // its minimum: the rule of Basket.getSelectedGift. Without a minimum the gift always
            // falls into the disabled branch.
            if (giftOutput.getMinOrderSum() != null && giftOutput.getMinOrderSum() <= mBasket.getOrderSumWithPackaging()) {
                giftViewHolder.mGiftAddedDisable.setVisibility(View.GONE);
                // Gifts are matched to the basket's selection by id, not by reference.
                if (mBasket.getSelectedGift() != null && giftOutput.get_id().equals(mBasket.getSelectedGift().get_id())) {
                    giftViewHolder.mAddGift.setVisibility(View.GONE);
                    giftViewHolder.mGiftAdded.setVisibility(View.VISIBLE);
                } else {
                    giftViewHolder.mGiftAdded.setVisibility(View.GONE);
                    giftViewHolder.mAddGift.setVisibility(View.VISIBLE);
                }

                // If the basket already has a gift with a non-empty id, the choice is left to the
                // listener. Otherwise this gift is selected here, the row is refreshed and the
                // owner is notified.
                giftViewHolder.mAddGift.setOnClickListener(view -> {
                    final GiftOutput selectedGift = mBasket.getSelectedGift();

                    if (selectedGift != null && !TextUtils.isEmpty(selectedGift.get_id())) {
                        if (mGiftClick != null) {
                            mGiftClick.onGiftClick(giftOutput, true);
                        }
                    } else {
                        mBasket.selectGift(giftOutput);
                        notifyItemChanged(holder.getAbsoluteAdapterPosition());
                        updateBasket();
                    }
                });

                // Tapping the added state unselects only when this gift is the selected one. The
                // row is refreshed either way, and updateBasket is not called.
                giftViewHolder.mGiftAdded.setOnClickListener(view -> {
                    GiftOutput selectedGift = mBasket.getSelectedGift();
                    if (selectedGift != null && giftOutput.get_id().equals(selectedGift.get_id())) {
                        mBasket.unselectGift(selectedGift);
                    }
                    notifyItemChanged(holder.getAbsoluteAdapterPosition());
                });
            } else {
                giftViewHolder.mAddGift.setVisibility(View.GONE);
                giftViewHolder.mGiftAdded.setVisibility(View.GONE);

                // If the selected gift is this one and it no longer reaches its minimum, binding
                // itself calls Basket.unselectGift with null. The basket therefore changes as a
                // side effect of display.
                if (mBasket.getSelectedGift() != null && giftOutput.get_id().equals(mBasket.getSelectedGift().get_id())) {
                    mBasket.unselectGift(null);
                } else {
                    giftViewHolder.mGiftAdded.setVisibility(View.GONE);
                }

                giftViewHolder.mGiftAddedDisable.setVisibility(View.VISIBLE);
                // Tapping a gift that is out of reach reports add=false to the listener.
                giftViewHolder.mGiftAddedDisable.setOnClickListener(view -> {
                    if (mGiftClick != null) {
                        mGiftClick.onGiftClick(giftOutput, false);
                    }
                });
            }

            giftViewHolder.mTitle.setText(giftOutput.getName());
            // FROM_HTML_MODE_LEGACY exists from API 24; older devices use the one-argument
            // overload.
            giftViewHolder.mDescription.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                    Html.fromHtml(giftOutput.getDescription(), Html.FROM_HTML_MODE_LEGACY) :
                    Html.fromHtml(giftOutput.getDescription()));
            loadImage(giftOutput.getImageUrl(), giftViewHolder.mImage);
        } else if (holder.getItemViewType() == VIEW_TYPE_PRODUCT) {
            ProductViewHolder productViewHolder = (ProductViewHolder) holder;

            ProductOutput product = getProduct(holder.getAbsoluteAdapterPosition());
            if (product == null) {
                return;
            }

            // setProduct runs first because it attaches the presenter for this product and fills
            // the counter and prices.
            productViewHolder.setProduct(product);
            productViewHolder.mTitle.setText(product.getName());
            // Uses the first preview URL. With none, loadImage(null) cancels any pending load and
            // shows the stub.
            if (product.getPreviewImageUrls() != null && product.getPreviewImageUrls().length > 0) {
                loadImage(product.getPreviewImageUrls()[0], productViewHolder.mImage);
            } else {
                loadImage(null, productViewHolder.mImage);
            }
        } else if (holder.getItemViewType() == VIEW_TYPE_NOT_AVAILABLE_PRODUCT) {
            NotAvailableProductViewHolder notAvailableProductViewHolder = (NotAvailableProductViewHolder) holder;
            Basket.OrderProduct notAvailableProduct = getNoAvailableProduct(holder.getAbsoluteAdapterPosition());
            if (notAvailableProduct == null) {
                // The row is hidden rather than removed when the index has no product. It is made
                // visible again otherwise, because holders are recycled.
                holder.itemView.setVisibility(View.GONE);
                return;
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
            }

            notAvailableProductViewHolder.mTitle.setText(notAvailableProduct.getName());
            // Null or non-positive pack sizes count as 1. Example: price 50, pack size 4 and count
            // 8 give a per-pack price of 200 and a total of 400, with the per-piece string
            // formatted with 4.
            int packSize = (notAvailableProduct.getPackSize() != null && notAvailableProduct.getPackSize() > 0) ? notAvailableProduct.getPackSize() : 1;
            notAvailableProductViewHolder.mPriceForOne.setText(
                    TypeFaceRub.spanWithRoubleSmallTypeface(mContext, DoubleKt.formatPrice(notAvailableProduct.getPrice() * packSize)
                            .concat(" ")
                            .concat(mApplicationSettings.getCurrency().concat(" ").concat(mContext.getString(packSize != 1 ? R.string.per_piece : R.string.per_piece_one, packSize))))
            );
            notAvailableProductViewHolder.mPriceForAll.setText(
                    TypeFaceRub.spanWithRoubleTypeface(mContext, DoubleKt.formatPrice(notAvailableProduct.getPrice() * notAvailableProduct.getCount())
                            .concat(" ")
                            .concat(mApplicationSettings.getCurrency()))
            );
            if (!TextUtils.isEmpty(notAvailableProduct.getImage())) {
                loadImage(notAvailableProduct.getImage(), notAvailableProductViewHolder.mImage);
            }
            // Removing an item changes section sizes and so every later position, which is why the
            // whole list is refreshed.
            notAvailableProductViewHolder.mDelete.setOnClickListener(view -> {
                mBasket.removeNotAvailableOrderProduct(notAvailableProduct);
                notifyDataSetChanged();
            });

            notAvailableProductViewHolder.mProduct.setOnClickListener(view -> {
                if (mUnavailableItemClick != null) {
                    mUnavailableItemClick.onItemClick(notAvailableProduct.getIsDelivery());
                }
            });

            // The wording follows the app's current delivery mode, not the product's own flag that
            // the row tap reports.
            notAvailableProductViewHolder.mNotAvailableTitle.setText(mContext.getString(mApplicationSettings.getIsDelivery() ?
                    R.string.activity_cart_unavailable_on_delivery :
                    R.string.activity_cart_unavailable_on_pickup));

        } else if (holder.getItemViewType() == VIEW_TYPE_ADDITIONAL_PRODUCT) {
            AdditionalProductViewHolder additionalProductViewHolder = (AdditionalProductViewHolder) holder;
            ProductOutput additionalProduct = getAdditionalProduct(holder.getAbsoluteAdapterPosition());
            if (additionalProduct == null) {
                return;
            }
            additionalProductViewHolder.setProduct(additionalProduct);
            additionalProductViewHolder.mTitle.setText(additionalProduct.getName());
            // Additional products use the full image URLs, not the preview ones.
            if (additionalProduct.getImageUrls() != null && additionalProduct.getImageUrls().length > 0) {
                loadImage(additionalProduct.getImageUrls()[0], additionalProductViewHolder.mImage);
            } else {
                loadImage(null, additionalProductViewHolder.mImage);
            }
        } else if (holder.getItemViewType() == VIEW_TYPE_PACKAGING) {
            PackagingViewHolder packagingViewHolder = (PackagingViewHolder) holder;
            OrderItemOutput packaging = getPackaging(holder.getAbsoluteAdapterPosition());

            // Rows without a price or a count are left unbound and keep what the recycled holder
            // showed.
            if (packaging == null || packaging.getProductPriceRub() == null ||
                    packaging.getCount() == null) {
                return;
            }

            if (packaging.isClientCanRefuse()) {
                packagingViewHolder.mPackagingSwitcher.setVisibility(View.VISIBLE);
                // The listener is cleared before setChecked, so restoring this item's state does
                // not fire a listener bound to an earlier item.
                packagingViewHolder.mPackagingSwitcher.setOnCheckedChangeListener(null);
                boolean isChecked = mBasket.getEnablePackaging(packaging);
                packagingViewHolder.mPackagingSwitcher.setChecked(isChecked);
                packagingViewHolder.mPackagingSwitcher.setOnCheckedChangeListener((buttonView, isChecked1) -> {
                    mBasket.setEnablePackaging(packaging, isChecked1);
                    // The refresh is posted to the RecyclerView instead of notified inline, so it
                    // runs after the checked-change callback returns. Without setRecyclerView,
                    // nothing is refreshed.
                    postNotifyItemChanged(holder.getAbsoluteAdapterPosition());
                });
            } else {
                // INVISIBLE keeps the switch's space, so the row layout does not shift.
                packagingViewHolder.mPackagingSwitcher.setVisibility(View.INVISIBLE);
            }

            packagingViewHolder.mTitle.setText(packaging.getProductName());
            // The total is price times count; for example, 15 with count 2 shows 30.
            packagingViewHolder.mPriceForAll.setText(
                    TypeFaceRub.spanWithRoubleTypeface(mContext, DoubleKt.formatPrice(packaging.getProductPriceRub() * packaging.getCount())
                            .concat(" ")
                            .concat(mApplicationSettings.getCurrency()))
            );

            int packSize = ((packaging.getPackSize() != null) && (packaging.getPackSize() > 0)) ? packaging.getPackSize() : 1;

            packagingViewHolder.mPriceForOne.setText(
                    TypeFaceRub.spanWithRoubleSmallTypeface(mContext, DoubleKt.formatPrice(packaging.getProductPriceRub() * packSize)
                            .concat(" ")
                            .concat(mApplicationSettings.getCurrency().concat(" ").concat(mContext.getString(packSize != 1 ? R.string.per_piece : R.string.per_piece_one, packSize))))
            );

            // The count is formatted into the count string resource.
            packagingViewHolder.mQuantity.setText(mContext.getString(R.string.count, packaging.getCount()));
            if (packaging.getProductImageUrls() != null && packaging.getProductImageUrls().length > 0) {
                loadImage(packaging.getProductImageUrls()[0], packagingViewHolder.mImage);
            }
        } else if (holder.getItemViewType() == VIEW_TYPE_GO_TO_MENU) {
            GoToMenuViewHolder goToMenuViewHolder = (GoToMenuViewHolder) holder;
            goToMenuViewHolder.mGoToMenu.setOnClickListener(view -> {
                if (mGoToMenuClick != null) {
                    mGoToMenuClick.onGoToMenuClick();
                }
            });

            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) goToMenuViewHolder.mImage.getLayoutParams();
            // With no gifts, the placeholder is the first row and gets a larger image pushed down
            // by 60 dp. Below a gift block it shrinks and loses the margin.
            if (mGifts.isEmpty()) {
                margins.width = dpToPx(239);
                margins.height = dpToPx(186);
                margins.setMargins(0, dpToPx(60), 0, 0);
            } else {
                margins.width = dpToPx(143.4);
                margins.height = dpToPx(102.30000000000001);
                margins.setMargins(0, 0, 0, 0);
            }

            // Assigning the params again makes the new size and margins take effect.
            goToMenuViewHolder.mImage.setLayoutParams(margins);
        }
    }

    @Override
    public int getItemCount() {
        // Recomputed from the lists on every call, and every call is logged.
        int size = countManager.getTotalItemCount();
        Timber.i("Item count %d", size);

        return size;
    }

    /**
     * Refreshes the row on a later turn of the RecyclerView's message queue. It does nothing until
     * setRecyclerView has been called.
     */
    public void postNotifyItemChanged(final int position) {
        if (mRecyclerView != null) {
            mRecyclerView.post(() -> notifyItemChanged(position));
        }
    }

    public int dpToPx(double dp) {
        // Scales by the screen's horizontal pixels per inch divided by 160, not by the display
        // density. For example, an xdpi of 320 gives a factor of 2, so 102.3 dp becomes
        // round(204.6) = 205 px.
        float logicalDensity = mContext.getResources().getDisplayMetrics().xdpi;
        return (int) Math.round(dp * (logicalDensity / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Every gift row's add state depends on the selection, so all rows are refreshed before the
     * owner is notified.
     */
    public void setGift(GiftOutput gift) {
        mBasket.selectGift(gift);
        notifyDataSetChanged();
        updateBasket();
    }

    public boolean areThereGifts() {
        return !mGifts.isEmpty();
    }

    private Gift getGift(int index) {
        // Position 0 of the gift block is its header, so position 1 is the first gift.
        index = index - 1;

        if (index >= 0 && index < (mGifts == null ? 0 : mGifts.size())) {
            return mGifts.get(index);
        }
        return null;
    }

    private ProductOutput getProduct(int index) {
        // Returns null for indexes at or past the end of the list.
        index = countManager.getProductIndex(index);

        if ((mProducts == null ? 0 : mProducts.size()) > index) {
            return mProducts.get(index);
        }
        return null;
    }

    private Basket.OrderProduct getNoAvailableProduct(int index) {
        // Indexes refer to Basket's unavailable products excluding additional ones, which is the
        // same count CountManager uses to size this block.
        index = countManager.getNotAvailableProductIndex(index);
        if (index < 0 || index >= mBasket.getNotAvailableOrderProductsCountWithoutAdditional()) {
            return null;
        }

        return mBasket.getNotAvailableOrderProductWithoutAdditional(index);
    }

    private ProductOutput getAdditionalProduct(int index) {
        index = countManager.getAdditionalProductIndex(index);
        if (index >= 0 && index < (mAdditionalProducts == null ? 0 : mAdditionalProducts.size())) {
            return mAdditionalProducts.get(index);
        }
        return null;
    }

    private OrderItemOutput getPackaging(int index) {
        index = countManager.getPackagingItemIndex(index);
        if (index >= 0 && index < (mPackaging == null ? 0 : mPackaging.size())) {
            return mPackaging.get(index);
        }
        return null;
    }

    private void updateBasket() {
        if (mUpdateBasket != null) {
            mUpdateBasket.onUpdateBasket();
        }
    }

    private void loadImage(String url, MainImageView imageView) {
        if (imageView == null) {
            return;
        }

        // Loads the full URL with a shimmer placeholder, shows the stub on error and skips the
        // fade. Images are decoded at most 300x300 and never enlarged.
        if (!TextUtils.isEmpty(url)) {
            mPicasso
                    .load(UrlHelper.getFullUrl(url))
                    .placeholder(ContextKt.getShimmerDrawable(mContext))
                    .error(R.drawable.ic_stub)
                    .resize(300, 300)
                    .onlyScaleDown()
                    .noFade()
                    .into(imageView);
        } else {
            // Cancelling stops an earlier request for this recycled view from replacing the stub
            // later.
            mPicasso.cancelRequest(imageView);
            imageView.setImageResource(R.drawable.ic_stub);
        }
    }

    // Maps adapter positions to the list sections (gifts, products, unavailable products,
    // go-to-menu, additional products, packaging), each non-empty section counting its header row.
    private class CountManager {
        /**
         * Block sizes include the section header, so 3 gifts take 4 rows and an empty list takes
         * 0.
         */
        private int getGiftsItemSize() {
            int giftsSize = (mGifts == null ? 0 : mGifts.size());
            return (giftsSize > 0) ? giftsSize + 1 : 0;
        }

        private int getProductsItemSize() {
            int productsSize = (mProducts == null ? 0 : mProducts.size());
            return (productsSize > 0) ? productsSize + 1 : 0;
        }

        /**
         * When products exist, the unavailable items sit under the order header and add no header
         * of their own. For example, 2 unavailable items take 2 rows, or 3 rows when there are no
         * products.
         */
        private int getNotAvailableProductsItemSize() {
            int productsSize = (mProducts == null ? 0 : mProducts.size());
            int size = mBasket.getNotAvailableOrderProductsCountWithoutAdditional();
            return (size > 0) ? size + (productsSize == 0 ? 1 : 0) : 0;
        }

        private int getAdditionalProductsItemSize() {
            int additionalProductsSize = (mAdditionalProducts == null ? 0 : mAdditionalProducts.size());
            return (additionalProductsSize > 0) ? additionalProductsSize + 1 : 0;
        }

        private int getPackagingItemSize() {
            int packagingSize = (mPackaging == null ? 0 : mPackaging.size());

            return (packagingSize > 0) ? packagingSize + 1 : 0;
        }

        /**
         * There is one placeholder row, and only when there are neither products nor unavailable
         * items.
         */
        private int getGoToMenuItemSize() {
            int productsSize = (mProducts == null ? 0 : mProducts.size());
            return productsSize <= 0 && getNotAvailableProductsItemSize() <= 0 ? 1 : 0;
        }

        public int getTotalItemCount() {
            return getGiftsItemSize() + getProductsItemSize() + getGoToMenuItemSize() + getNotAvailableProductsItemSize() + getAdditionalProductsItemSize() + getPackagingItemSize();
        }

        private boolean isGiftPosition(int position) {
            return getGiftsItemSize() > 0 && position < getGiftsItemSize();
        }

        /**
         * The packaging header follows all earlier blocks, including the go-to-menu row when it is
         * present.
         */
        private boolean isPackagingItemTitle(int position) {
            return getPackagingItemSize() > 0 && (getGiftsItemSize() +
                    getProductsItemSize() +
                    getAdditionalProductsItemSize() +
                    getNotAvailableProductsItemSize() +
                    getGoToMenuItemSize()) == position;
        }

        /**
         * The extra 1 skips the packaging header. For example, with blocks of 3, 4, 1 and 3 rows
         * and no placeholder, position 12 is packaging item 0.
         */
        private int getPackagingItemIndex(int position) {
            return position - (getGiftsItemSize() +
                    getProductsItemSize() +
                    getNotAvailableProductsItemSize() +
                    getAdditionalProductsItemSize() + getGoToMenuItemSize() + 1);
        }

        /**
         * With products, the unavailable items start right after the products block; without them,
         * they start after their own header. For example, with no gifts and no products, position
         * 1 maps to index 0.
         */
        private int getNotAvailableProductIndex(int position) {
            return position - (
                    (getProductsItemSize() > 0) ? getGiftsItemSize() + getProductsItemSize() :
                            getGiftsItemSize() + 1);
        }

        /**
         * The extra 1 skips the additional-products header.
         */
        private int getAdditionalProductIndex(int position) {
            return position - (getGiftsItemSize() +
                    getProductsItemSize() +
                    getNotAvailableProductsItemSize() + getGoToMenuItemSize() + 1);
        }

        /**
         * Skips the gifts block and the order header.
         */
        private int getProductIndex(int position) {
            return position - (getGiftsItemSize() + 1);
        }

        /**
         * The range is open-ended above the additional block. The packaging header at its boundary
         * is classified earlier by getItemViewType.
         */
        private boolean isPackagingItemPosition(int position) {
            return getPackagingItemSize() > 0 &&
                    (getGiftsItemSize() + getProductsItemSize() + getNotAvailableProductsItemSize() +
                            getAdditionalProductsItemSize()) < position;
        }

        private boolean isAdditionalProductsPosition(int position) {
            return getAdditionalProductsItemSize() > 0 &&
                    (getGiftsItemSize() + getProductsItemSize() + getNotAvailableProductsItemSize()) < position;

        }

        /**
         * Uses <= because, when products exist, the first unavailable item directly follows the
         * products block.
         */
        private boolean isNotAvailableProductPosition(int position) {
            return getNotAvailableProductsItemSize() > 0 && (getGiftsItemSize() + getProductsItemSize()) <= position;

        }

        /**
         * With only gifts before it, the placeholder sits at G. For example, it is at position 0
         * with no gifts, or at position 3 with two gifts.
         */
        private boolean isGotToMenuPosition(int position) {
            return getGoToMenuItemSize() > 0 && (getGiftsItemSize() + getProductsItemSize() +
                    getNotAvailableProductsItemSize()) == position;
        }

        private boolean isAdditionalItemTitlePosition(int position) {
            return getAdditionalProductsItemSize() > 0 && (getGiftsItemSize() +
                    getProductsItemSize() + getNotAvailableProductsItemSize() +
                    getGoToMenuItemSize()) == position;
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.header_title)
        TextView mTitle;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class GiftViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_view_cart_gift_title)
        TextView mTitle;
        @BindView(R.id.recycler_view_cart_gift_description)
        TextView mDescription;
        @BindView(R.id.recycler_view_cart_gift_image)
        MainImageView mImage;
        @BindView(R.id.recycler_view_cart_gift_add)
        View mAddGift;
        @BindView(R.id.recycler_view_cart_gift_added)
        View mGiftAdded;
        @BindView(R.id.recycler_view_cart_gift_add_disable)
        View mGiftAddedDisable;
        @BindView(R.id.recycler_view_cart_gift_count)
        TextView mCount;
        @BindView(R.id.recycler_view_cart_gift_price)
        TextView mGiftPrice;

        GiftViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class GoToMenuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_view_basket_go_to_menu_image)
        ImageView mImage;
        @BindView(R.id.recycler_view_basket_go_to_menu_button)
        Button mGoToMenu;

        GoToMenuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * mProduct is the row body whose tap reports the product's delivery flag. mDelete removes the
     * product from the basket.
     */
    public class NotAvailableProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_view_basket_not_available_product)
        View mProduct;
        @BindView(R.id.recycler_view_basket_not_available_product_not_available_title)
        TextView mNotAvailableTitle;
        @BindView(R.id.recycler_view_basket_not_available_product_image)
        MainImageView mImage;
        @BindView(R.id.recycler_view_basket_not_available_product_title)
        TextView mTitle;
        @BindView(R.id.recycler_view_basket_not_available_product_price_for_all)
        TextView mPriceForAll;
        @BindView(R.id.recycler_view_basket_not_available_product_price_for_one)
        TextView mPriceForOne;
        @BindView(R.id.recycler_view_basket_not_available_product_delete)
        View mDelete;

        NotAvailableProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row for a suggested additional product. It has its own BasketControllerPresenter, keyed by
     * product id through the adapter's MvpDelegate.
     */
    public class AdditionalProductViewHolder extends MvpViewHolder implements BasketControllerView {
        @InjectPresenter
        BasketControllerPresenter mBasketControllerPresenter;

        @BindView(R.id.recycler_view_basket_additional_product_photo)
        MainImageView mImage;
        @BindView(R.id.recycler_view_basket_additional_product_title)
        TextView mTitle;
        @BindView(R.id.recycler_view_basket_additional_product_price_for_all)
        TextView mPriceForAll;
        @BindView(R.id.recycler_view_basket_additional_product_price_for_one)
        TextView mPriceForOne;
        @BindView(R.id.recycler_view_basket_additional_product_counter)
        ConstraintLayout mCounter;
        @BindView(R.id.recycler_view_basket_additional_product_quantity)
        TextView mQuantity;
        @BindView(R.id.recycler_view_basket_additional_product_choose)
        TextView mProductChoose;
        @BindView(R.id.recycler_view_basket_additional_product_delete)
        TextView deleteProductButton;
        @BindView(R.id.recycler_view_basket_additional_product_decrease)
        ImageView mDecrease;
        @BindView(R.id.recycler_view_basket_additional_product_increase)
        ImageView mIncrease;
        @BindView(R.id.not_available_bg)
        ImageView notAvailableBg;
        @BindView(R.id.not_available_title)
        TextView notAvailableTitle;
        @BindView(R.id.not_available_foreground)
        FrameLayout notAvailableForeground;

        private ProductOutput mProduct;

        AdditionalProductViewHolder(View itemView) {
            super(mMvpDelegate, itemView);

            View decreaseParent = (View) mDecrease.getParent();
            // Enlarging is posted so it runs after the parent has been laid out and has a size.
            // The plus and minus buttons grow by 100 and the choose button by 10.
            decreaseParent.post(() -> EnlargeAreaHelper.enlargeArea(decreaseParent, mDecrease, 100));
            View increaseParent = (View) mIncrease.getParent();
            increaseParent.post(() -> EnlargeAreaHelper.enlargeArea(increaseParent, mIncrease, 100));
            View productChooseParent = (View) mProductChoose.getParent();
            productChooseParent.post(() -> EnlargeAreaHelper.enlargeArea(productChooseParent, mProductChoose, 10));
        }

        @Override
        protected String getMvpChildId() {
            // The product id separates this row's presenter from other rows' presenters within the
            // shared delegate. It is null until a product is set.
            return mProduct == null ? null : mProduct.get_id();
        }

        private void setProduct(ProductOutput product) {
            // Order matters here. The delegate is destroyed while mProduct still names the old
            // product, then recreated under the new id. That way mBasketControllerPresenter
            // belongs to the new product before setProduct is called on it.
            destroyMvpDelegate();

            mProduct = product;

            createMvpDelegate();

            // Count and pack size are read once here, and the on-stop branch below uses the same
            // count.
            mBasketControllerPresenter.setProduct(mProduct);
            int count = mBasketControllerPresenter.getCount();
            int packSize = mBasketControllerPresenter.getPackSize();
            // A positive pack size shows the counter with the count and total. Otherwise the row
            // shows the choose button and a zero total.
            if (packSize > 0) {
                mQuantity.setText(String.valueOf(count));
                mProductChoose.setVisibility(View.INVISIBLE);
                mCounter.setVisibility(View.VISIBLE);
                mPriceForAll.setText(
                        TypeFaceRub.spanWithRoubleTypeface(mContext, DoubleKt.formatPrice(mBasketControllerPresenter.getTotalCost()).concat(" ").concat(mApplicationSettings.getCurrency()))
                );
            } else {
                mQuantity.setText("");
                mCounter.setVisibility(View.INVISIBLE);
                mProductChoose.setVisibility(View.VISIBLE);
                mPriceForAll.setText(
                        TypeFaceRub.spanWithRoubleTypeface(mContext, "0".concat(" ").concat(mApplicationSettings.getCurrency()))
                );
            }

            // The per-pack price uses the product's first pack size, or 1. For example, price 30
            // with pack sizes [6] shows 180 with the per-piece string for 6.
            int unitSize = (mProduct.getPackSizes() != null && mProduct.getPackSizes().length > 0) ? mProduct.getPackSizes()[0] : 1;
            mPriceForOne.setText(
                    TypeFaceRub.spanWithRoubleSmallTypeface(mContext, DoubleKt.formatPrice(mProduct.getPriceRub() * unitSize)
                            .concat(" ")
                            .concat(mApplicationSettings.getCurrency().concat(" ").concat(mContext.getString(unitSize != 1 ? R.string.per_piece : R.string.per_piece_one, unitSize))))
            );

            // Listeners are set on each bind and read mProduct at tap time, so they act on the
            // product bound last.
            itemView.setOnClickListener(view -> {
                if (mItemClick != null) {
                    mItemClick.onItemClick(mProduct);
                }
            });

            mProductChoose.setOnClickListener(view -> {
                // Choosing adds the product and notifies the owner but does not refresh this row.
                if (!mProduct.getIsOnStop()) {
                    mBasketControllerPresenter.addProduct();
                    updateBasket();
                }
            });

            mIncrease.setOnClickListener(view -> {
                // A negative position means the holder is no longer in the adapter. Taps then do
                // nothing, and they also do nothing for products on stop.
                if (getAbsoluteAdapterPosition() >= 0 && !mProduct.getIsOnStop()) {
                    mBasketControllerPresenter.addProduct();
                    updateBasket();
                    notifyItemChanged(getAbsoluteAdapterPosition());
                }
            });

            mDecrease.setOnClickListener(view -> {
                if (getAbsoluteAdapterPosition() >= 0 && !mProduct.getIsOnStop()) {
                    mBasketControllerPresenter.decreaseProductCount();
                    updateBasket();
                    notifyItemChanged(getAbsoluteAdapterPosition());
                }
            });

            Timber.tag("ARRR").d("setProduct: " + mProduct.getName() + " " + mProduct.getIsOnStop() + " " + count);
            // A product on stop dims the row and shows an overlay. If it is still in the basket, a
            // delete control replaces the choose button; otherwise the choose button stays but is
            // disabled.
            if (mProduct.getIsOnStop()) {
                notAvailableForeground.setAlpha(0.4f);
                notAvailableBg.setVisibility(View.VISIBLE);
                notAvailableTitle.setVisibility(View.VISIBLE);
                mCounter.setVisibility(View.INVISIBLE);
                if (count > 0) {
                    mProductChoose.setVisibility(View.INVISIBLE);
                    deleteProductButton.setVisibility(View.VISIBLE);
                    deleteProductButton.setOnClickListener(view -> {
                        // Removing refreshes only this row and does not call updateBasket.
                        mBasketControllerPresenter.removeProduct();
                        notifyItemChanged(getAbsoluteAdapterPosition());
                    });
                } else {
                    mProductChoose.setVisibility(View.VISIBLE);
                    deleteProductButton.setVisibility(View.INVISIBLE);
                    mProductChoose.setEnabled(false);
                }
            } else {
                // Every on-stop change is reverted here, because holders are reused for other
                // products.
                notAvailableForeground.setAlpha(1);
                notAvailableBg.setVisibility(View.INVISIBLE);
                notAvailableTitle.setVisibility(View.INVISIBLE);
                deleteProductButton.setVisibility(View.INVISIBLE);
                mProductChoose.setEnabled(true);
            }
        }

        @Override
        public void showCount(Integer count) {

        }
    }

    /**
     * Row for a product already in the order. It uses the same per-product presenter scheme as
     * AdditionalProductViewHolder.
     */
    public class ProductViewHolder extends MvpViewHolder implements BasketControllerView {
        @InjectPresenter
        BasketControllerPresenter mBasketControllerPresenter;

        @BindView(R.id.recycler_view_basket_product_photo)
        MainImageView mImage;
        @BindView(R.id.recycler_view_basket_product_title)
        TextView mTitle;
        @BindView(R.id.recycler_view_basket_product_price_for_all)
        TextView mPriceForAll;
        @BindView(R.id.recycler_view_basket_product_price_for_one)
        TextView mPriceForOne;
        @BindView(R.id.recycler_view_basket_product_counter)
        ConstraintLayout mCounter;
        @BindView(R.id.recycler_view_basket_product_quantity)
        TextView mQuantity;
        @BindView(R.id.recycler_view_basket_product_choose)
        TextView mProductChoose;
        @BindView(R.id.recycler_view_basket_product_decrease)
        ImageView mDecrease;
        @BindView(R.id.recycler_view_basket_product_increase)
        ImageView mIncrease;

        private ProductOutput mProduct;

        ProductViewHolder(View itemView) {
            super(mMvpDelegate, itemView);

            View decreaseParent = (View) mDecrease.getParent();
            decreaseParent.post(() -> EnlargeAreaHelper.enlargeArea(decreaseParent, mDecrease, 100));
            View increaseParent = (View) mIncrease.getParent();
            increaseParent.post(() -> EnlargeAreaHelper.enlargeArea(increaseParent, mIncrease, 100));

        }

        @Override
        protected String getMvpChildId() {
            return mProduct == null ? null : mProduct.get_id();
        }

        private void setProduct(ProductOutput product) {
            destroyMvpDelegate();

            mProduct = product;

            createMvpDelegate();

            mBasketControllerPresenter.setProduct(mProduct);
            int count = mBasketControllerPresenter.getCount();
            int packSize = mBasketControllerPresenter.getPackSize();
            // count / packSize is the number of whole packs. With pack size 2, count 2 gives 1 and
            // count 6 gives 3, and both show the counter. Count 1 gives 0 and falls through to the
            // choose button.
            if (packSize > 0 && (count / packSize == 1)) {

                mDecrease.setVisibility(View.VISIBLE);
                mQuantity.setText(String.valueOf(count));
                mProductChoose.setVisibility(View.INVISIBLE);
                mCounter.setVisibility(View.VISIBLE);

            } else if (packSize > 0 && (count / packSize > 1)) {
                mDecrease.setVisibility(View.VISIBLE);
                mQuantity.setText(String.valueOf(count));
                // Only this branch forces the quantity to be visible.
                mQuantity.setVisibility(View.VISIBLE);
                mProductChoose.setVisibility(View.INVISIBLE);
                mCounter.setVisibility(View.VISIBLE);
            } else {
                mQuantity.setText("");
                mCounter.setVisibility(View.INVISIBLE);
                mProductChoose.setVisibility(View.VISIBLE);
            }

            int unitSize = (mProduct.getPackSizes() != null && mProduct.getPackSizes().length > 0) ? mProduct.getPackSizes()[0] : 1;

            // The multiplier and the number in the per-piece string come from the product's first
            // pack size. The choice between the two strings follows the presenter's pack size.
            mPriceForOne.setText(
                    TypeFaceRub.spanWithRoubleSmallTypeface(mContext, DoubleKt.formatPrice(mProduct.getPriceRub() * unitSize)
                            .concat(" ")
                            .concat(mApplicationSettings.getCurrency().concat(" ").concat(mContext.getString(packSize != 1 ? R.string.per_piece : R.string.per_piece_one, unitSize))))
            );

            mPriceForAll.setText(
                    TypeFaceRub.spanWithRoubleTypeface(mContext, DoubleKt.formatPrice(mBasketControllerPresenter.getTotalCost())
                            .concat(" ")
                            .concat(mApplicationSettings.getCurrency()))
            );

            itemView.setOnClickListener(view -> {
                if (mItemClick != null) {
                    mItemClick.onItemClick(mProduct);
                }
            });

            mIncrease.setOnClickListener(view -> {
                if (getAbsoluteAdapterPosition() >= 0) {
                    mBasketControllerPresenter.addProduct();
                    updateBasket();
                    notifyItemChanged(getAbsoluteAdapterPosition());
                }
            });

            mDecrease.setOnClickListener(view -> {
                if (getAbsoluteAdapterPosition() >= 0) {
                    // Count and pack size are read before decreasing, so the refresh can be
                    // skipped when the row held less than one pack, for example count 1 with pack
                    // size 2.
                    int countBefore = mBasketControllerPresenter.getCount();
                    int packSizeBefore = mBasketControllerPresenter.getPackSize();
                    mBasketControllerPresenter.decreaseProductCount();
                    updateBasket();
                    if (packSizeBefore > 0 && (countBefore / packSizeBefore == 0)) {
                        return;
                    }
                    notifyItemChanged(getAbsoluteAdapterPosition());
                }
            });
        }

        @Override
        public void showCount(Integer count) {

        }
    }

    public class PackagingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_view_basket_packaging_photo)
        MainImageView mImage;
        @BindView(R.id.recycler_view_basket_packaging_title)
        TextView mTitle;
        @BindView(R.id.recycler_view_basket_packaging_price_for_all)
        TextView mPriceForAll;
        @BindView(R.id.recycler_view_basket_packaging_price_for_one)
        TextView mPriceForOne;
        @BindView(R.id.recycler_view_basket_packaging_quantity)
        TextView mQuantity;
        @BindView(R.id.recycler_view_basket_packaging_switcher)
        SwitchMaterial mPackagingSwitcher;

        public PackagingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Widens the switch's touch area inside its parent by 15.
            TouchDelegateComposite.expandClickArea(mPackagingSwitcher, (View) mPackagingSwitcher.getParent(), 15);
        }
    }
}
