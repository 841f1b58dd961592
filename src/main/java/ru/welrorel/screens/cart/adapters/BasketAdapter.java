/*
 * Builds the basket screen's RecyclerView from several sources shown as one flat list: gifts,
 * ordered products, products that can no longer be ordered, suggested additional products,
 * packaging lines and a go-to-menu button. Callers pass in each source through the set methods,
 * which copy it and refresh the whole list. CountManager turns the current list sizes and the
 * basket's unavailable-product count into section boundaries. getItemCount, getItemViewType and
 * the get lookups use those boundaries to map a position to a row type and to an index in its
 * source. Product rows own a BasketControllerPresenter through Moxy, parented to the delegate
 * passed with the latest set call. User actions change the shared Basket and are reported through
 * the listener interfaces.
 */
package ru.welrorel.screens.cart.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import moxy.MvpDelegate;
import moxy.presenter.InjectPresenter;

import ru.welrorel.R;
import ru.welrorel.adapters.MvpViewHolder;
import ru.welrorel.application.AppController;
import ru.welrorel.basketcontroller.BasketControllerPresenter;
import ru.welrorel.basketcontroller.BasketControllerView;
import ru.welrorel.core.schemas.GiftOutput;
import ru.welrorel.core.schemas.OrderItemOutput;
import ru.welrorel.core.schemas.ProductOutput;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.Basket;
import ru.welrorel.screens.cart.models.Gift;
import ru.welrorel.utils.EnlargeAreaHelper;
import ru.welrorel.utils.TypeFaceRub;

import timber.log.Timber;

public class BasketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row types returned by getItemViewType and switched on in onCreateViewHolder. Any value not
     * listed there is inflated as an ordinary product row.
     */
    private final int VIEW_TYPE_HEADER = 0;
    private final int VIEW_TYPE_GIFT = 1;
    private final int VIEW_TYPE_PRODUCT = 2;
    private final int VIEW_TYPE_NOT_AVAILABLE_PRODUCT = 3;
    private final int VIEW_TYPE_ADDITIONAL_PRODUCT = 4;
    private final int VIEW_TYPE_PACKAGING = 5;
    private final int VIEW_TYPE_GO_TO_MENU = 6;

    /**
     * Filled by the component injection in the constructor, so none of these can be used before
     * the adapter is constructed.
     */
    @Inject
    Picasso mPicasso;
    @Inject
    Context mContext;
    @Inject
    Basket mBasket;
    @Inject
    ApplicationSettings mApplicationSettings;

    /**
     * Delegate from the latest set call. Product holders read it in their constructors as their
     * parent delegate, so a set method has to run before the first such rows are created.
     */
    private MvpDelegate mMvpDelegate;
    /**
     * Each list is replaced as a whole by its set method, never changed in place. The null checks
     * elsewhere only guard against a list being null.
     */
    private List<ProductOutput> mProducts = new ArrayList<>();
    private List<ProductOutput> mAdditionalProducts = new ArrayList<>();
    private List<Gift> mGifts = new ArrayList<>();
    private List<OrderItemOutput> mPackaging = new ArrayList<>();

    /**
     * Optional listeners; every call site checks for null, so leaving one unset just ignores that
     * action.
     */
    private ItemClick mItemClick;
    private UnavailableItemClick mUnavailableItemClick;
    private GiftClick mGiftClick;
    private GoToMenuClick mGoToMenuClick;
    private UpdateBasket mUpdateBasket;

    /**
     * Computes section sizes anew on every call from the current lists, so it never holds stale
     * counts.
     */
    private CountManager countManager = new CountManager();

    public BasketAdapter() {
        AppController.getComponent().inject(this);
    }

    /**
     * A null array becomes an empty list. The elements are copied into a new ArrayList, so later
     * writes to the caller's array do not change what the adapter shows.
     */
    public void setProducts(MvpDelegate mvpDelegate, ProductOutput[] products) {
        List<ProductOutput> productOutputList = new ArrayList<>();
        if (products != null) productOutputList.addAll(Arrays.asList(products));
        mProducts = productOutputList;
        notifyDataChanged(mvpDelegate);
    }

    public void setAdditionalProducts(MvpDelegate mvpDelegate, ProductOutput[] additionalProducts) {
        List<ProductOutput> productOutputList = new ArrayList<>();
        if (additionalProducts != null) productOutputList.addAll(Arrays.asList(additionalProducts));
        mAdditionalProducts = productOutputList;
        notifyDataChanged(mvpDelegate);
    }

    /**
     * Copies the caller's list for the same reason; null gives an empty gifts section, which also
     * removes the gifts header.
     */
    public void setGifts(MvpDelegate mvpDelegate, List<Gift> gifts) {
        List<Gift> giftList = new ArrayList<>();
        if (gifts != null) giftList.addAll(gifts);
        mGifts = giftList;
        notifyDataChanged(mvpDelegate);
    }

    public void setPackaging(MvpDelegate mvpDelegate, OrderItemOutput[] packaging) {
        List<OrderItemOutput> productOutputList = new ArrayList<>();
        if (packaging != null) productOutputList.addAll(Arrays.asList(packaging));
        mPackaging = productOutputList;
        notifyDataChanged(mvpDelegate);
    }

    /**
     * Shared by all setters. The delegate is stored before the refresh, so holders created during
     * that refresh already see it.
     */
    private void notifyDataChanged(MvpDelegate mvpDelegate) {
        mMvpDelegate = mvpDelegate;
        notifyDataSetChanged();
    }

    public void setItemClick(ItemClick itemClick) {
        mItemClick = itemClick;
    }

    public void setUnavailableItemClick(UnavailableItemClick itemClick) {
        mUnavailableItemClick = itemClick;
    }

    public void setGiftClick(GiftClick giftClick) {
        mGiftClick = giftClick;
    }

    public void setGoToMenuClick(GoToMenuClick goToMenuClick) {
        mGoToMenuClick = goToMenuClick;
    }

    public void setUpdateBasket(UpdateBasket updateBasket) {
        mUpdateBasket = updateBasket;
    }

    /**
     * Inflates each row layout without attaching it to the parent, as RecyclerView requires. The
     * product case sits beside default, so an unexpected type still yields a usable row.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                return new HeaderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycler_view_basket_header, parent, false));
            case VIEW_TYPE_GIFT:
                return new GiftViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycler_view_cart_gift, parent, false));
            case VIEW_TYPE_NOT_AVAILABLE_PRODUCT:
                return new NotAvailableProductViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycler_view_basket_not_available_product, parent, false));
            case VIEW_TYPE_ADDITIONAL_PRODUCT:
                return new AdditionalProductViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycler_view_basket_additional_product, parent, false));
            case VIEW_TYPE_PACKAGING:
                return new PackagingViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycler_view_basket_packaging, parent, false));
            case VIEW_TYPE_GO_TO_MENU:
                return new GoToMenuViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycler_view_basket_go_to_menu, parent, false));
            case VIEW_TYPE_PRODUCT:
            default:
                return new ProductViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycler_view_basket_product, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Header rows: position 0 when gifts, ordered or unavailable products exist, the row right
        // after the gift section, and the first row of the additional and packaging sections.
        // Example: 1 gift and 2 products give gift rows 0–1 and product rows 2–4, so position 2
        // equals getGiftsItemSize and becomes the order header.
        if (position == 0 && countManager.getGiftsItemSize() > 0 ||
                position == 0 && countManager.getProductsItemSize() > 0 ||
                position == 0 && countManager.getNotAvailableProductsItemSize() > 0 ||
                (countManager.getProductsItemSize() > 0 || countManager.getNotAvailableProductsItemSize() > 0) && countManager.getGiftsItemSize() == position ||
                countManager.isAdditionalItemTitlePosition(position) ||
                countManager.isPackagingItemTitle(position)
        ) {
            Timber.i("Get type header");
            return VIEW_TYPE_HEADER;
        } else if (countManager.isGiftPosition(position)) {
            Timber.i("Get type gift");
            return VIEW_TYPE_GIFT;
        } else if (countManager.isGotToMenuPosition(position)) {
            Timber.i("Get type go to menu");
            return VIEW_TYPE_GO_TO_MENU;
        } else if (countManager.isPackagingItemPosition(position)) {
            Timber.i("Get type packaging");
            return VIEW_TYPE_PACKAGING;
        } else if (countManager.isAdditionalProductsPosition(position)) {
            Timber.i("Get type additional");
            return VIEW_TYPE_ADDITIONAL_PRODUCT;
        } else if (countManager.isNotAvailableProductPosition(position)) {
            Timber.i("Get type not available");
            return VIEW_TYPE_NOT_AVAILABLE_PRODUCT;
        } else {
            Timber.i("Get type  just product");
            return VIEW_TYPE_PRODUCT;
        }
    }

    /**
     * Lookups use getAdapterPosition, and click lambdas read it again when the click happens, so
     * they act on the row's current position rather than the one at bind time.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == VIEW_TYPE_HEADER) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // Only the first header can be the gifts header, because the gift section always
            // starts the list. Every remaining header that is neither the additional nor the
            // packaging title gets the your-order text.
            if (holder.getAdapterPosition() == 0 && countManager.getGiftsItemSize() > 0) {
                headerViewHolder.mTitle.setText(headerViewHolder.itemView.getContext().getString(R.string.activity_cart_your_gifts));
            } else if (countManager.isAdditionalItemTitlePosition(position)) {
                headerViewHolder.mTitle.setText(R.string.activity_cart_do_not_forget_add);
            } else if (countManager.isPackagingItemTitle(position)) {
                // In delivery mode the packaging header stays in the list but shows empty text.
                // The packaging rows themselves hide their card in the same mode.
                if (!mApplicationSettings.getIsDelivery()) {
                    headerViewHolder.mTitle.setText(R.string.activity_cart_packaging);
                } else {
                    headerViewHolder.mTitle.setText("");
                }
            } else {
                headerViewHolder.mTitle.setText(headerViewHolder.itemView.getContext().getString(R.string.activity_cart_your_order));
            }
        } else if (holder.getItemViewType() == VIEW_TYPE_GIFT) {
            GiftViewHolder giftViewHolder = (GiftViewHolder) holder;
            Gift gift = getGift(holder.getAdapterPosition());
            if (gift != null) {
                // The badge appears only for counts above 1; a count of 3 shows x3, and a count of
                // 1 hides it.
                giftViewHolder.mCount.setVisibility(gift.getCount() > 1 ? View.VISIBLE : View.GONE);
                giftViewHolder.mCount.setText("x".concat(String.valueOf(gift.getCount())));
                GiftOutput giftOutput = gift.getGiftOutput();
                Integer minOrderSum = giftOutput.getMinOrderSum();
                // A gift is selectable only when it has a minimum sum and the basket total with
                // packaging is strictly greater. A null minimum or an equal total leads to the
                // disabled branch.
                if (minOrderSum != null && minOrderSum < mBasket.getOrderSummaryWithPackaging()) {
                    giftViewHolder.mGiftAddedDisable.setVisibility(View.GONE);
                    // Compares through getSelectedGiftId's result, so the basket must return a
                    // non-null id here; an empty string marks no selection.
                    if (mBasket.getSelectedGiftId().equals(giftOutput.get_id())) {
                        giftViewHolder.mAddGift.setVisibility(View.GONE);
                        giftViewHolder.mGiftAdded.setVisibility(View.VISIBLE);
                    } else {
                        giftViewHolder.mGiftAdded.setVisibility(View.GONE);
                        giftViewHolder.mAddGift.setVisibility(View.VISIBLE);
                    }
                    // With no gift selected, this gift is chosen and its row redrawn. Otherwise
                    // the owner receives the gift with isAdd true and decides how to handle the
                    // replacement.
                    giftViewHolder.mAddGift.setOnClickListener(view -> {
                        if (TextUtils.isEmpty(mBasket.getSelectedGiftId())) {
                            mBasket.setGift(giftOutput.get_id());
                            notifyItemChanged(holder.getAdapterPosition());
                        } else if (mGiftClick != null)
                            mGiftClick.onGiftClick(giftOutput, true);
                    });
                    // Tapping the added state clears the selection when it belongs to this gift
                    // and then redraws the row either way.
                    giftViewHolder.mGiftAdded.setOnClickListener(view -> {
                        if (mBasket.getSelectedGiftId().equals(giftOutput.get_id()))
                            mBasket.setGift("");
                        notifyItemChanged(holder.getAdapterPosition());
                    });
                } else {
                    giftViewHolder.mAddGift.setVisibility(View.GONE);
                    giftViewHolder.mGiftAdded.setVisibility(View.GONE);
                    // Binding an unavailable gift that is currently selected clears the selection
                    // in the basket, so a cart that drops below the minimum sum loses its gift
                    // when the row is shown.
                    if (mBasket.getSelectedGiftId().equals(giftOutput.get_id())) {
                        mBasket.setGift("");
                        giftViewHolder.mGiftAddedDisable.setVisibility(View.VISIBLE);
                    } else {
                        giftViewHolder.mGiftAdded.setVisibility(View.GONE);
                        giftViewHolder.mGiftAddedDisable.setVisibility(View.VISIBLE);
                    }
                    // The disabled control reports the gift with isAdd false, letting the owner
                    // explain why it cannot be added.
                    giftViewHolder.mGiftAddedDisable.setOnClickListener(view -> {
                        if (mGiftClick != null)
                            mGiftClick.onGiftClick(giftOutput, false);
                    });
                }
                giftViewHolder.mTitle.setText(giftOutput.getName());
                // The description is parsed as HTML. API 24 and later take the explicit legacy
                // mode flag, and older versions use the single-argument overload.
                giftViewHolder.mDescription.setText(
                        Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(giftOutput.getDescription(), Html.FROM_HTML_MODE_LEGACY)
                                : Html.fromHtml(giftOutput.getDescription()));
                // The gift's image path is relative and is prefixed with a fixed server base
                // before loading.
                loadImage("https://api.food-shop.example".concat(giftOutput.getImageUrl()), giftViewHolder.mImage);
            }
        } else if (holder.getItemViewType() == VIEW_TYPE_PRODUCT) {
            ProductViewHolder mPostViewHolder = (ProductViewHolder) holder;
            ProductOutput productOutput = getProduct(holder.getAdapterPosition());
            if (productOutput != null) {
                // setProduct fills the counter, prices and listeners. Title, description and image
                // are set here.
                mPostViewHolder.setProduct(productOutput);

                mPostViewHolder.mTitle.setText(productOutput.getName());
                mPostViewHolder.mDescription.setText(productOutput.getCompose());
                // Only the first preview image is shown; a null or empty array leaves the image
                // view as it was.
                if (productOutput.getPreviewImageUrls() != null && productOutput.getPreviewImageUrls().length > 0)
                    loadImage(productOutput.getPreviewImageUrls()[0], mPostViewHolder.mImage);
            }
        } else if (holder.getItemViewType() == VIEW_TYPE_NOT_AVAILABLE_PRODUCT) {
            NotAvailableProductViewHolder mPostViewHolder = (NotAvailableProductViewHolder) holder;
            Basket.OrderProduct orderProduct = getNoAvailableProduct(holder.getAdapterPosition());
            // A missing entry hides the row and records a non-fatal report instead of crashing.
            // This can happen when the basket's unavailable list changes between layout and
            // binding.
            if (orderProduct == null) {
                holder.itemView.setVisibility(View.GONE);
                FirebaseCrashlytics.getInstance().recordException(new Exception("BasketAdapter not available product bind with product == null"));
                return;
            }
            // Shown again explicitly because a recycled holder may have been hidden by the branch
            // above.
            holder.itemView.setVisibility(View.VISIBLE);

            mPostViewHolder.mTitle.setText(orderProduct.getName());
            mPostViewHolder.mDescription.setText(orderProduct.getCompose());


            // A null, zero or negative pack size counts as 1.
            int packSize = orderProduct.getPackSize() != null &&  orderProduct.getPackSize() > 0 ? orderProduct.getPackSize() : 1;
            // The per-pack price is the unit price times the pack size, rounded up. For example, a
            // price of 12.5 with a pack size of 4 gives 50, followed by the currency and the
            // per-piece text for 4.
            mPostViewHolder.mPriceForOne.setText(TypeFaceRub.spanWithRoubleSmallTypeface(mContext,
                    String.valueOf((int) Math.ceil(orderProduct.getPrice().doubleValue() * packSize))
                            .concat(" ")
                            .concat(mApplicationSettings.getCurrency()
                                    .concat(" ")
                                    .concat(mContext.getString(packSize != 1 ? R.string.per_piece : R.string.per_piece_one, packSize)))
            ));
            // The total uses the integer part of the price times the count; a price of 12.5 with a
            // count of 3 gives 36.
            mPostViewHolder.mPriceForAll.setText(TypeFaceRub.spanWithRoubleTypeface(mContext,
                    String.valueOf(orderProduct.getPrice().intValue() * orderProduct.getCount().intValue()).concat(" ").concat(mApplicationSettings.getCurrency())));
            if (!TextUtils.isEmpty(orderProduct.getImage()))
                loadImage(orderProduct.getImage(), mPostViewHolder.mImage);
            // Removing an unavailable product can change section sizes and header placement, so
            // the whole list is refreshed, not just this row.
            mPostViewHolder.mDelete.setOnClickListener(view -> {
                mBasket.removeNotAvailableOrderProduct(orderProduct);
                notifyDataSetChanged();
            });
            // Passes the product's own delivery flag, not the current mode, to the owner.
            mPostViewHolder.mProduct.setOnClickListener(view -> {
                if (mUnavailableItemClick != null)
                    mUnavailableItemClick.onItemClick(orderProduct.getIsDelivery());
            });
            // The label depends on the current mode: unavailable for delivery or unavailable for
            // pickup.
            mPostViewHolder.mNotAvailableTitle.setText(mContext.getString(mApplicationSettings.getIsDelivery() ?
                    R.string.activity_cart_unavailable_on_delivery : R.string.activity_cart_unavailable_on_pickup));
        } else if (holder.getItemViewType() == VIEW_TYPE_ADDITIONAL_PRODUCT) {
            AdditionalProductViewHolder mPostViewHolder = (AdditionalProductViewHolder) holder;
            ProductOutput productOutput = getAdditionalProduct(holder.getAdapterPosition());
            if (productOutput != null) {
                mPostViewHolder.setProduct(productOutput);
                mPostViewHolder.mTitle.setText(productOutput.getName());
                if (productOutput.getImageUrls() != null && productOutput.getImageUrls().length > 0)
                    loadImage(productOutput.getImageUrls()[0], mPostViewHolder.mImage);
            }
        } else if (holder.getItemViewType() == VIEW_TYPE_PACKAGING) {
            PackagingViewHolder packagingViewHolder = (PackagingViewHolder) holder;
            // In delivery mode the card is hidden and binding stops, leaving the row in place but
            // empty.
            if (mApplicationSettings.getIsDelivery()) {
                packagingViewHolder.mainContent.setVisibility(View.GONE);
                return;
            } else {
                packagingViewHolder.mainContent.setVisibility(View.VISIBLE);
            }
            // A packaging line missing its price or count keeps whatever the recycled row last
            // showed.
            OrderItemOutput orderItemOutput = getPackaging(holder.getAdapterPosition());
            if (orderItemOutput != null && orderItemOutput.getProductPriceRub() != null && orderItemOutput.getCount() != null) {
                 if (mApplicationSettings.getIsDelivery()) {
                    packagingViewHolder.mPacketSwitcher.setVisibility(View.GONE);
                } else {
                    packagingViewHolder.mPacketSwitcher.setVisibility(View.VISIBLE);
                    // The switch reflects the basket's stored packet choice for every packaging
                    // row.
                    boolean isNeedPacket = mBasket.getPaketIfNeeded();
                    packagingViewHolder.mPacketSwitcher.setChecked(isNeedPacket);
                    // Writes the new choice to the basket and asks the owner to refresh totals.
                    // This list is not refreshed here.
                    packagingViewHolder.mPacketSwitcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            mBasket.setPaketIfNeeded(isChecked);
                            updateBasket();
                        }
                    });
                }
                packagingViewHolder.mTitle.setText(orderItemOutput.getProductName());
                // The total is the integer part of the price times the count, as for unavailable
                // products.
                packagingViewHolder.mPriceForAll.setText(TypeFaceRub.spanWithRoubleTypeface(mContext,
                        String.valueOf(orderItemOutput.getProductPriceRub().intValue() * orderItemOutput.getCount().intValue()).concat(" ").concat(mApplicationSettings.getCurrency())));


                // The pack size for the per-pack price falls back to 1 when it is null or not
                // positive.
                int packSize = orderItemOutput.getPackSize() != null &&  orderItemOutput.getPackSize() > 0 ? orderItemOutput.getPackSize() : 1;
                packagingViewHolder.mPriceForOne.setText(TypeFaceRub.spanWithRoubleSmallTypeface(mContext,
                        String.valueOf((int) Math.ceil(orderItemOutput.getProductPriceRub().doubleValue() * packSize))
                                .concat(" ")
                                .concat(mApplicationSettings.getCurrency()
                                        .concat(" ")
                                        .concat(mContext.getString(packSize != 1 ? R.string.per_piece : R.string.per_piece_one, packSize)))
                ));

                // The count is formatted through the count string resource.
                packagingViewHolder.mQuantity.setText(mContext.getString(R.string.count, orderItemOutput.getCount()));
                if (orderItemOutput.getProductImageUrls() != null && orderItemOutput.getProductImageUrls().length > 0)
                    loadImage(orderItemOutput.getProductImageUrls()[0], packagingViewHolder.mImage);
            }
        } else if (holder.getItemViewType() == VIEW_TYPE_GO_TO_MENU) {
            GoToMenuViewHolder goToMenuViewHolder = (GoToMenuViewHolder) holder;
            // The button only forwards to the owner's go-to-menu listener, when one is set.
            goToMenuViewHolder.mGoToMenu.setOnClickListener((view) -> {
                if (mGoToMenuClick != null) mGoToMenuClick.onGoToMenuClick();
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from CountManager, so it always matches the positions getItemViewType
        // can classify.
        int itemCount = countManager.getTotalItemCount();
        Timber.i("Item count %d", itemCount);
        return itemCount;
    }

    /**
     * Changes the selected gift in the basket and redraws every row, since gift rows read the
     * selection during binding.
     */
    public void setGift(String giftId) {
        mBasket.setGift(giftId);
        notifyDataSetChanged();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.header_title)
        TextView mTitle;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class GoToMenuViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_view_basket_go_to_menu_button)
        Button mGoToMenu;

        GoToMenuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * An ordered-product row that is also a Moxy view. Its presenter is created per product and
     * keyed by the product id through getMvpChildId.
     */
    public class ProductViewHolder extends MvpViewHolder implements BasketControllerView {

        @BindView(R.id.recycler_view_basket_product_photo)
        ImageView mImage;
        @BindView(R.id.recycler_view_basket_product_title)
        TextView mTitle;
        @BindView(R.id.recycler_view_basket_product_description)
        TextView mDescription;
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
        @BindView(R.id.recycler_view_basket_product_remove)
        TextView mProductRemove;

        /**
         * Filled by Moxy whenever createMvpDelegate runs in setProduct; it is not usable before
         * the first setProduct call.
         */
        @InjectPresenter
        BasketControllerPresenter mBasketControllerPresenter;

        private ProductOutput mProduct;

        /**
         * Passes the adapter's current delegate as parent. Holders created before any set method
         * ran receive whatever mMvpDelegate holds at that moment.
         */
        ProductViewHolder(View itemView) {
            super(mMvpDelegate, itemView);
            // The touch areas of the small buttons are enlarged in work posted to the parent, so
            // it runs later on the UI thread instead of inside the constructor.
            View mDecreaseParent = (View) mDecrease.getParent();
            mDecreaseParent.post(() -> EnlargeAreaHelper.enlargeArea(mDecreaseParent, mDecrease, 100));
            View mIncreaseParent = (View) mIncrease.getParent();
            mIncreaseParent.post(() -> EnlargeAreaHelper.enlargeArea(mIncreaseParent, mIncrease, 100));
            View mProductRemoveParent = (View) mProductRemove.getParent();
            mProductRemoveParent.post(() -> EnlargeAreaHelper.enlargeArea(mProductRemoveParent, mProductRemove, 10));
        }

        private void setProduct(ProductOutput product) {
            // The order matters: the old delegate is destroyed, then the product is set, then a
            // new delegate is created. getMvpChildId reads mProduct, so this sequence gives a
            // presenter keyed by the new product's id instead of reusing the previous product's.
            destroyMvpDelegate();
            mProduct = product;
            createMvpDelegate();

            // Count and pack size are read only after the presenter knows the product.
            mBasketControllerPresenter.setProduct(mProduct);
            int count = mBasketControllerPresenter.getCount();
            int packSize = mBasketControllerPresenter.getPackSize();
            // The counter state follows the number of whole packs in the basket. With a pack size
            // of 6, a count of 6 or 9 is one pack and shows the remove link without a decrease
            // button. A count of 12 shows the decrease button. A count of 0, or a pack size of 0,
            // shows only the choose button.
            if (packSize > 0 && count / packSize == 1) {
                mDecrease.setVisibility(View.GONE);
                mQuantity.setText(String.valueOf(count));
                mProductChoose.setVisibility(View.GONE);
                mProductRemove.setVisibility(View.VISIBLE);
                mCounter.setVisibility(View.VISIBLE);
            } else if (packSize > 0 && count / packSize > 1) {
                mDecrease.setVisibility(View.VISIBLE);
                mQuantity.setText(String.valueOf(count));
                mQuantity.setVisibility(View.VISIBLE);
                mProductChoose.setVisibility(View.GONE);
                mProductRemove.setVisibility(View.GONE);
                mCounter.setVisibility(View.VISIBLE);
            } else {
                mQuantity.setText("");
                mCounter.setVisibility(View.GONE);
                mProductChoose.setVisibility(View.VISIBLE);
                mProductRemove.setVisibility(View.GONE);
            }

            // The displayed pack price uses the first of the product's pack sizes, or 1 when none
            // are given.
            int pricePackSize = product.getPackSizes() != null && product.getPackSizes().length > 0 ? product.getPackSizes()[0] : 1;
            mPriceForOne.setText(TypeFaceRub.spanWithRoubleSmallTypeface(mContext,
                    String.valueOf((int) Math.ceil(product.getPriceRub().doubleValue() * pricePackSize))
                            .concat(" ")
                            .concat(mApplicationSettings.getCurrency()
                                    .concat(" ")
                                    .concat(mContext.getString(pricePackSize == 1 ? R.string.per_piece_one : R.string.per_piece, pricePackSize)))
            ));

            // The total cost comes from the presenter, truncated to whole units.
            mPriceForAll.setText(TypeFaceRub.spanWithRoubleTypeface(mContext,
                    String.valueOf(mBasketControllerPresenter.getTotalCost().intValue()).concat(" ").concat(mApplicationSettings.getCurrency())));
            itemView.setOnClickListener(view -> {
                if (mItemClick != null) mItemClick.onItemClick(mProduct);
            });
            mIncrease.setOnClickListener(view -> {
                // A negative adapter position means the row is not currently laid out, for example
                // while it is being removed, so the click is ignored.
                if (getAdapterPosition() >= 0) {
                    mBasketControllerPresenter.addProduct();
                    updateBasket();
                    notifyItemChanged(getAdapterPosition());
                }
            });
            mDecrease.setOnClickListener(view -> {
                if (getAdapterPosition() >= 0) {
                    mBasketControllerPresenter.removeProduct();
                    updateBasket();
                    notifyItemChanged(getAdapterPosition());
                }
            });
            // Removing the last pack makes no position check and no row refresh. It relies on the
            // owner's basket update to rebuild the list.
            mProductRemove.setOnClickListener((view -> {
                mBasketControllerPresenter.removeProduct();
                updateBasket();
            }));
        }

        @Override
        protected String getMvpChildId() {
            return mProduct == null ? null : mProduct.get_id();
        }

        @Override
        public void showCount(Integer count) {

        }
    }

    /**
     * An additional-product row backed by its own BasketControllerPresenter, keyed by product id
     * like ProductViewHolder. It has no remove link; the choose button adds the first pack.
     */
    public class AdditionalProductViewHolder extends MvpViewHolder implements BasketControllerView {

        @BindView(R.id.recycler_view_basket_additional_product_photo)
        ImageView mImage;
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
        @BindView(R.id.recycler_view_basket_additional_product_decrease)
        ImageView mDecrease;
        @BindView(R.id.recycler_view_basket_additional_product_increase)
        ImageView mIncrease;
        @InjectPresenter
        BasketControllerPresenter mBasketControllerPresenter;

        private ProductOutput mProduct;

        /**
         * Here the choose button gets an enlarged touch area instead of a remove link.
         */
        AdditionalProductViewHolder(View itemView) {
            super(mMvpDelegate, itemView);
            View mDecreaseParent = (View) mDecrease.getParent();
            mDecreaseParent.post(() -> EnlargeAreaHelper.enlargeArea(mDecreaseParent, mDecrease, 100));
            View mIncreaseParent = (View) mIncrease.getParent();
            mIncreaseParent.post(() -> EnlargeAreaHelper.enlargeArea(mIncreaseParent, mIncrease, 100));
            View mProductChooseParent = (View) mProductChoose.getParent();
            mProductChooseParent.post(() -> EnlargeAreaHelper.enlargeArea(mProductChooseParent, mProductChoose, 10));
        }

        /**
         * The delegate is recreated around the product assignment for the same keying reason as in
         * ProductViewHolder.
         */
        private void setProduct(ProductOutput product) {
            destroyMvpDelegate();
            mProduct = product;
            createMvpDelegate();

            mBasketControllerPresenter.setProduct(mProduct);
            int count = mBasketControllerPresenter.getCount();
            int packSize = mBasketControllerPresenter.getPackSize();
            // Any positive pack size shows the counter and the presenter's total. Otherwise the
            // choose button appears, and the single unit price is shown as the total.
            if (packSize > 0) {
                mQuantity.setText(String.valueOf(count));
                mProductChoose.setVisibility(View.GONE);
                mCounter.setVisibility(View.VISIBLE);
                mPriceForAll.setText(TypeFaceRub.spanWithRoubleTypeface(mContext,
                        String.valueOf(mBasketControllerPresenter.getTotalCost().intValue()).concat(" ").concat(mApplicationSettings.getCurrency())));
            } else {
                mQuantity.setText("");
                mCounter.setVisibility(View.GONE);
                mProductChoose.setVisibility(View.VISIBLE);
                mPriceForAll.setText(TypeFaceRub.spanWithRoubleTypeface(mContext,
                        String.valueOf(mProduct.getPriceRub().intValue()).concat(" ").concat(mApplicationSettings.getCurrency())));
            }
  
            // The per-pack price uses the first pack size, or 1.
            int pricePackSize = mProduct.getPackSizes() != null && mProduct.getPackSizes().length > 0 ? mProduct.getPackSizes()[0] : 1;

            mPriceForOne.setText(TypeFaceRub.spanWithRoubleSmallTypeface(mContext,
                    String.valueOf((int) Math.ceil(mProduct.getPriceRub().doubleValue() * pricePackSize))
                            .concat(" ")
                            .concat(mApplicationSettings.getCurrency()
                                    .concat(" ")
                                    .concat(mContext.getString(pricePackSize == 1 ? R.string.per_piece_one : R.string.per_piece, pricePackSize)))
            ));

            itemView.setOnClickListener(view -> {
                if (mItemClick != null) mItemClick.onItemClick(mProduct);
            });
            // Adding through the choose button notifies the owner but does not redraw this row.
            mProductChoose.setOnClickListener(view -> {
                mBasketControllerPresenter.addProduct();
                updateBasket();
            });
            // Clicks are ignored while the row has no adapter position.
            mIncrease.setOnClickListener(view -> {
                if (getAdapterPosition() >= 0) {
                    mBasketControllerPresenter.addProduct();
                    updateBasket();
                    notifyItemChanged(getAdapterPosition());
                }
            });
            mDecrease.setOnClickListener(view -> {
                if (getAdapterPosition() >= 0) {
                    mBasketControllerPresenter.removeProduct();
                    updateBasket();
                    notifyItemChanged(getAdapterPosition());
                }
            });
        }

        @Override
        protected String getMvpChildId() {
            return mProduct == null ? null : mProduct.get_id();
        }

        @Override
        public void showCount(Integer count) {

        }
    }

    /**
     * Rows for basket products that can no longer be ordered. Their data comes from the Basket,
     * not from an adapter list.
     */
    public class NotAvailableProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_view_basket_not_available_product)
        View mProduct;
        @BindView(R.id.recycler_view_basket_not_available_product_image)
        ImageView mImage;
        @BindView(R.id.recycler_view_basket_not_available_product_title)
        TextView mTitle;
        @BindView(R.id.recycler_view_basket_not_available_product_description)
        TextView mDescription;
        @BindView(R.id.recycler_view_basket_not_available_product_price_for_all)
        TextView mPriceForAll;
        @BindView(R.id.recycler_view_basket_not_available_product_price_for_one)
        TextView mPriceForOne;
        @BindView(R.id.recycler_view_basket_not_available_product_delete)
        View mDelete;
        @BindView(R.id.recycler_view_basket_not_available_product_not_available_title)
        TextView mNotAvailableTitle;

        NotAvailableProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The packaging row holder. mainContent is the card hidden in delivery mode.
     */
    public class PackagingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.main_content)
        CardView mainContent;
        @BindView(R.id.recycler_view_basket_packaging_title)
        TextView mTitle;
        @BindView(R.id.recycler_view_basket_packaging_photo)
        ImageView mImage;
        @BindView(R.id.recycler_view_basket_packaging_price_for_all)
        TextView mPriceForAll;
        @BindView(R.id.recycler_view_basket_packaging_price_for_one)
        TextView mPriceForOne;
        @BindView(R.id.recycler_view_basket_packaging_quantity)
        TextView mQuantity;
        @BindView(R.id.recycler_view_basket_packaging_switcher)
        SwitchCompat mPacketSwitcher;

        PackagingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The gift row holder, with three mutually exclusive states: add, added and disabled.
     */
    public class GiftViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_view_cart_gift_title)
        TextView mTitle;
        @BindView(R.id.recycler_view_cart_gift_description)
        TextView mDescription;
        @BindView(R.id.recycler_view_cart_gift_image)
        ImageView mImage;
        @BindView(R.id.recycler_view_cart_gift_add)
        View mAddGift;
        @BindView(R.id.recycler_view_cart_gift_added)
        View mGiftAdded;
        @BindView(R.id.recycler_view_cart_gift_add_disable)
        View mGiftAddedDisable;
        @BindView(R.id.recycler_view_cart_gift_count)
        TextView mCount;

        GiftViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private Gift getGift(int position) {
        // Gifts always start the list, with their header at 0, so position 1 maps to gift index 0
        // without asking CountManager.
        int gift = position - 1;
        if (gift >= 0 && gift < (mGifts == null ? 0 : mGifts.size())) return mGifts.get(gift);
        return null;
    }

    // Получаем конкретный продукт для конкретной позиции
    private ProductOutput getProduct(int position) {
        int product = countManager.getProductIndex(position);
        // Only the upper bound is checked; positions reach here only after getItemViewType has
        // classified them as products.
        return (mProducts == null ? 0 : mProducts.size()) > product ? mProducts.get(product) : null;
    }

    private Basket.OrderProduct getNoAvailableProduct(int position) {
        // The index is checked against the basket's current unavailable count, so a shrunken list
        // yields null instead of an exception.
        int noAvailableProduct = countManager.getNotAvailableProductIndex(position);
        return noAvailableProduct >= 0 && noAvailableProduct < mBasket.getNotAvailableOrderProductsCount() ?
                mBasket.getNotAvailableOrderProducts(noAvailableProduct) : null;
    }

    private ProductOutput getAdditionalProduct(int position) {
        int additionalProduct = countManager.getAdditionalProductIndex(position);
        if (additionalProduct >= 0 && additionalProduct < (mAdditionalProducts == null ? 0 : mAdditionalProducts.size())) {
            return mAdditionalProducts.get(additionalProduct);
        }
        return null;
    }

    private OrderItemOutput getPackaging(int position) {
        int packagingItem = countManager.getPackagingItemIndex(position);
        if (packagingItem >= 0 && packagingItem < (mPackaging == null ? 0 : mPackaging.size())) {
            return mPackaging.get(packagingItem);
        }
        return null;
    }

    // Менеджер количества всех итемов
    private class CountManager {
        // Количество всех элементов от подарков
        private int getGiftsItemSize() {
            // Each non-empty section takes its item count plus one header row, and an empty
            // section takes no rows. The list order is gifts, ordered products, unavailable
            // products, go-to-menu, additional products and packaging. With 2 gifts this returns
            // 3: the header at 0 and the gifts at 1 and 2.
            return (mGifts == null ? 0 : mGifts.size()) > 0 ? (mGifts == null ? 0 : mGifts.size()) + 1 : 0;
        }

        // Количество всех элементов от куплених продутов
        private int getProductsItemSize() {
            // Two ordered products take 3 rows, the header included.
            return (mProducts == null ? 0 : mProducts.size()) > 0 ? (mProducts == null ? 0 : mProducts.size()) + 1 : 0;
        }

        // Количество всех элеменов от продуктов недоступных к заказу
        private int getNotAvailableProductsItemSize() {
            int productsItemSize = (mProducts == null ? 0 : mProducts.size());
            int notAvailableProductsItemSize = mBasket.getNotAvailableOrderProductsCount();
            // Unavailable products get their own header only when there are no ordered products.
            // Otherwise they sit under the ordered-products header. For example, 2 unavailable
            // products with 0 ordered take 3 rows, and with 1 ordered they take 2.
            return notAvailableProductsItemSize > 0 ?
                    notAvailableProductsItemSize + (productsItemSize == 0 ? 1 : 0) : 0;
        }

        // Количество всех элементов от дополнительных продутов
        private int getAdditionalProductsItemSize() {
            return (mAdditionalProducts == null ? 0 : mAdditionalProducts.size()) > 0 ? (mAdditionalProducts == null ? 0 : mAdditionalProducts.size()) + 1 : 0;
        }

        // Количество всех элемнтов от заказной тары
        private int getPackagingItemSize() {
            // Packaging lines get a header row too, even in delivery mode, where that header shows
            // empty text.
            return (mPackaging == null ? 0 : mPackaging.size()) > 0 ? (mPackaging == null ? 0 : mPackaging.size()) + 1 : 0;
        }

        private int getGoToMenuItemSize() {
            // The go-to-menu row exists only when there are neither ordered nor unavailable
            // products.
            return (mProducts == null ? 0 : mProducts.size()) <= 0 && getNotAvailableProductsItemSize() <= 0 ? 1 : 0;
        }

        // Возвращает количество всех итемов
        public int getTotalItemCount() {
            // Example: 1 gift, 2 products, 1 additional and 1 packaging line give 2 + 3 + 0 + 0 +
            // 2 + 2 = 9 rows.
            return getGiftsItemSize() +
                    getProductsItemSize() +
                    getGoToMenuItemSize() +
                    getNotAvailableProductsItemSize() +
                    getAdditionalProductsItemSize() +
                    getPackagingItemSize();
        }

        // Является ли позиция итемом от подарков
        private boolean isGiftPosition(int position) {
            // Also true for the gift header at 0, which getItemViewType checks first.
            return getGiftsItemSize() > 0 && position < getGiftsItemSize();
        }

        // Является ли позиция заголовком тары
        private boolean isPackagingItemTitle(int position) {
            // The packaging header sits right after every earlier section.
            return getPackagingItemSize() > 0 && (getGiftsItemSize() + getProductsItemSize() +
                    getAdditionalProductsItemSize() + getNotAvailableProductsItemSize() + getGoToMenuItemSize()) == position;
        }

        // Возвращает позиция итема от заказной тары
        private int getPackagingItemIndex(int position) {
            // Subtracts every earlier section plus the packaging header. In the nine-row example,
            // position 8 gives 8 - (2 + 3 + 0 + 2 + 0 + 1) = 0.
            return position - (getGiftsItemSize() +
                    getProductsItemSize() +
                    getNotAvailableProductsItemSize() +
                    getAdditionalProductsItemSize() +
                    getGoToMenuItemSize() +
                    1);
        }

        // Возвращает позицию итема от заказных недоступных продуктов
        private int getNotAvailableProductIndex(int position) {
            int counter;
            // With ordered products present, unavailable rows follow them directly with no header
            // of their own. Otherwise they follow their own header after the gifts. For example,
            // with no gifts and no products, position 1 maps to index 0.
            if (getProductsItemSize() > 0) {
                counter = getGiftsItemSize() + getProductsItemSize();
            } else if (getNotAvailableProductsItemSize() > 0) {
                counter = getGiftsItemSize() + 1;
            } else {
                counter = getGiftsItemSize() + 1;
            }
            return position - counter;
        }

        // Возвращает позицию итема от дополнительных продуктов
        private int getAdditionalProductIndex(int position) {
            // Subtracts the earlier sections plus the additional header. With 1 gift and 2
            // products, position 6 gives 6 - (2 + 3 + 0 + 0 + 1) = 0.
            return position - (getGiftsItemSize() + getProductsItemSize() + getNotAvailableProductsItemSize() + getGoToMenuItemSize() + 1);
        }

        // Возвращает позицию итема от куплених продуктов
        private int getProductIndex(int position) {
            // Ordered products follow the gifts and their own header. With 2 gifts, position 4
            // maps to product index 0.
            return position - (getGiftsItemSize() + 1);
        }

        // Является ли позиция итемом от заказной тары
        private boolean isPackagingItemPosition(int position) {
            // A lower-bound test only; it depends on getItemViewType having checked headers and
            // go-to-menu first.
            return getPackagingItemSize() > 0 && getGiftsItemSize() + getProductsItemSize() + getNotAvailableProductsItemSize() + getAdditionalProductsItemSize() < position;
        }

        // Является ли позиция итемом от дополнительных продуктов
        private boolean isAdditionalProductsPosition(int position) {
            // A lower bound as well; the packaging check runs earlier, so packaging rows never
            // reach this test.
            return getAdditionalProductsItemSize() > 0 && getGiftsItemSize() + getProductsItemSize() + getNotAvailableProductsItemSize() < position;
        }

        // Является ли позиция итемом от недоступных продуктов
        private boolean isNotAvailableProductPosition(int position) {
            // Uses <= because, when ordered products exist, the first unavailable row directly
            // follows them with no header of its own.
            return getNotAvailableProductsItemSize() > 0 && getGiftsItemSize() + getProductsItemSize() <= position;
        }

        private boolean isGotToMenuPosition(int position) {
            // When this row exists, there are no product or unavailable rows, so it directly
            // follows the gifts.
            return getGoToMenuItemSize() > 0 && getGiftsItemSize() + getProductsItemSize() + getNotAvailableProductsItemSize() == position;
        }

        private boolean isAdditionalItemTitlePosition(int position) {
            // The additional header comes after every section before it, including the go-to-menu
            // row.
            return getAdditionalProductsItemSize() > 0 && (getGiftsItemSize() + getProductsItemSize() + getNotAvailableProductsItemSize() + getGoToMenuItemSize()) == position;
        }
    }

    /**
     * Lets the owner recompute basket totals after a quantity or packet change; it does nothing
     * when no listener is set.
     */
    private void updateBasket() {
        if (mUpdateBasket != null) mUpdateBasket.onUpdateBasket();
    }

    // Загружаем картинку для продукта
    private void loadImage(String url, ImageView imageView) {
        // Empty URLs and missing views are skipped. The stub drawable shows while loading and on
        // failure, and onlyScaleDown keeps images smaller than 300 by 300 from being enlarged.
        if (!TextUtils.isEmpty(url) && imageView != null) {
            mPicasso.load(url)
                    .placeholder(R.drawable.ic_stub)
                    .error(R.drawable.ic_stub)
                    .resize(300, 300)
                    .onlyScaleDown()
                    .noFade()
                    .into(imageView);
        }
    }

    // Интерфейс для обработчика нажатий на итем купленого продукта
    public interface ItemClick {
        void onItemClick(ProductOutput productOutput);
    }

    // Интерфейс для обработчика нажатий на итем недоступного к заказу продукта
    public interface UnavailableItemClick {
        /**
         * Receives the delivery flag stored on the unavailable product itself.
         */
        void onItemClick(boolean isDelivery);
    }

    // Интерфейс для обработчика нажатий на подарок
    public interface GiftClick {
        /**
         * isAdd is true when the add button is pressed while another gift is already selected, and
         * false when the disabled control is pressed.
         */
        void onGiftClick(GiftOutput giftOutput, boolean isAdd);
    }

    // Интерфейс для обработка нажатий на кнопку "Перейти в меню"
    public interface GoToMenuClick {
        void onGoToMenuClick();
    }

    // Интерфейс для выполнения действий над счётчиком
    public interface UpdateBasket {
        void onUpdateBasket();
    }

}
