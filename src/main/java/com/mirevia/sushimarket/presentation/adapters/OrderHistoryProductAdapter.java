/*
 * Lists the lines of one order inside an order-history row: products and packaging with price and
 * count, gifts at zero price, and a closing delivery or pickup line. The parent sets the currency
 * and the order type first, then calls the three list setters; each setter copies its list and
 * refreshes the whole adapter. getItemViewType maps each position to a section from the current
 * list sizes, and the getProduct, getPackaging and getGifts helpers turn that position into an
 * index within the section. All four view types bind into the same row layout, so each branch of
 * onBindViewHolder sets the fields it needs.
 */
package com.mirevia.sushimarket.presentation.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.CurrencyType;
import com.mirevia.sushimarket.core.enumerations.OrderType;
import com.mirevia.sushimarket.core.schemas.GiftOutput;
import com.mirevia.sushimarket.core.schemas.OrderItemOutput;
import com.mirevia.sushimarket.databinding.RecyclerItemOrderHistoryProductBinding;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.utils.TypeFaceRub;
import com.mirevia.sushimarket.utils.UrlHelper;

/**
 * Shows one order's rows in a fixed order: products, then packaging, then gifts, then at most one
 * delivery-or-pickup row. Positions are offsets into that concatenation.
 */
public class OrderHistoryProductAdapter extends RecyclerView.Adapter<OrderHistoryProductAdapter.ViewHolder> {
    /**
     * All three are filled by the Application component in the constructor.
     */
    @Inject Picasso mPicasso;
    @Inject Context mContext;
    @Inject ApplicationSettings mApplicationSettings;

    /**
     * Set once at construction and attached to every row on bind.
     */
    private View.OnClickListener onClickListener;

    /**
     * These ids only tell sections apart, because onCreateViewHolder inflates the same layout for
     * every type.
     */
    private final int VIEW_TYPE_PRODUCT = 0;
    private final int VIEW_TYPE_PACKAGING = 1;
    private final int VIEW_TYPE_GIFT = 2;
    private final int VIEW_TYPE_DELIVERY = 3;

    /**
     * These lists are never null; setters clear and copy, so callers keep their own lists and a
     * null argument means an empty section.
     */
    private List<OrderItemOutput> mProducts = new ArrayList<>();
    private List<OrderItemOutput> mPackaging = new ArrayList<>();
    private List<GiftOutput> mGifts = new ArrayList<>();
    /**
     * Null until setOrderType runs. It decides whether the closing row exists and whether that row
     * reads delivery or pickup.
     */
    private OrderType mOrderType;
    /**
     * May become null through setOrderType; the delivery row then shows 0.
     */
    private Double mDeliveryPrice = 0.0;
    /**
     * Passed to ApplicationSettings.getCurrencyValue for every price label; null until setCurrency
     * is called.
     */
    private CurrencyType mCurrencyType;

    OrderHistoryProductAdapter(View.OnClickListener onClickListener) {
        Application.getComponent().inject(this);
        this.onClickListener = onClickListener;
    }

    public void setProducts(List<OrderItemOutput> products) {
        mProducts.clear();
        if (products != null) mProducts.addAll(products);
        // Each list setter refreshes on its own, so the parent's three calls cause three full
        // refreshes; the rows match the data after the last one.
        notifyDataSetChanged();
    }

    public void setPackaging(List<OrderItemOutput> packaging) {
        mPackaging.clear();
        if (packaging != null) mPackaging.addAll(packaging);
        notifyDataSetChanged();
    }

    public void setGift(List<GiftOutput> gifts) {
        mGifts.clear();
        if (gifts != null) mGifts.addAll(gifts);
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged. It must be called before a list setter in the same pass,
     * or the delivery row stays missing or stale.
     */
    public void setOrderType(OrderType orderType, Double mDeliveryPrice) {
        mOrderType = orderType;
        // Stored for every order type, but only the DELIVERY branch of onBindViewHolder shows it.
        this.mDeliveryPrice = mDeliveryPrice;
    }

    public void setCurrency(CurrencyType currencyType) {
        this.mCurrencyType = currencyType;
    }

    @Override
    public int getItemViewType(int position) {
        // Sizes are read on every call, so a setter that changes a list without notifying would
        // make positions disagree with getItemCount.
        int itemProductsSize = getProductsSize();
        int packagingSize = getPackagingSize();
        int giftsSize = getGiftsSize();

        // Checked from the last section backwards so each test only needs a lower bound. E.g. 2
        // products, 1 packaging, 1 gift, type set: positions 0-1 product, 2 packaging, 3 gift, 4
        // delivery.
        if (getOrderTypeSize() > 0 && position >= itemProductsSize + packagingSize + giftsSize) {
            return VIEW_TYPE_DELIVERY;
        } else if (giftsSize > 0 && position >= itemProductsSize + packagingSize) {
            return VIEW_TYPE_GIFT;
        } else if (packagingSize > 0 && position >= itemProductsSize) {
            return VIEW_TYPE_PACKAGING;
        } else {
            return VIEW_TYPE_PRODUCT;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerItemOrderHistoryProductBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int pos) {
        OrderItemOutput product = null;
        // Reset on every bind, because the pickup branch hides the image and the same closing-row
        // holder may later show a delivery order.
        holder.binding.recyclerItemOrderHistoryProductImage.setVisibility(View.VISIBLE);

        if ((holder.getItemViewType() == VIEW_TYPE_PRODUCT )
                || (holder.getItemViewType() == VIEW_TYPE_PACKAGING)) {

            // Both getters return null when the position falls outside their section, so the row
            // is left with whatever the recycled holder showed.
            if (holder.getItemViewType() == VIEW_TYPE_PRODUCT) product = getProduct(pos);
            else product = getPackaging(pos);

            if (product != null) {
                // The price is cut to whole units with intValue, so any fractional part is
                // dropped.
                holder.binding.recyclerItemOrderHistoryProductPriceCount.setText(TypeFaceRub.spanWithRoubleSmallTypeface(mContext, mContext.getString(
                        R.string.price_count_history_mask,
                        product.getProductPriceRub().intValue(),
                        mApplicationSettings.getCurrencyValue(mCurrencyType),
                        product.getCount())
                        ));

                holder.binding.recyclerItemOrderHistoryProductName.setText(product.getProductName());

                // Only the first image URL is used, and it is loaded as given, while gift images
                // first go through UrlHelper.getFullUrl.
                if (product.getProductImageUrls() != null &&
                        product.getProductImageUrls().length > 0) {
                    loadImage(product.getProductImageUrls()[0], holder.binding.recyclerItemOrderHistoryProductImage);
                }

            }
        } else if (holder.getItemViewType() == VIEW_TYPE_GIFT) {
            GiftOutput gift = getGifts(pos);

            if (gift != null) {
                // Gifts always show a zero price in the order's currency.
                holder.binding.recyclerItemOrderHistoryProductPriceCount.setText(TypeFaceRub
                        .spanWithRoubleSmallTypeface(
                                mContext, String.valueOf(0)
                                        .concat(" ")
                                        .concat(mApplicationSettings.getCurrencyValue(mCurrencyType))));
                // The gift name is placed inside the order_history_gift text, using the row view's
                // context instead of the injected one.
                holder.binding.recyclerItemOrderHistoryProductName.setText(holder.itemView.getContext().getString(R.string.order_history_gift, gift.getName()));
                if (gift.getImageUrl() != null) {
                    loadImage(UrlHelper.getFullUrl(gift.getImageUrl()), holder.binding.recyclerItemOrderHistoryProductImage);
                }
            }
        } else if (holder.getItemViewType() == VIEW_TYPE_DELIVERY) {
            // The last row reads "delivery" with its price only for DELIVERY orders; every other
            // non-null type shows as pickup at zero.
            if (mOrderType == OrderType.DELIVERY) {
                // The delivery price is cut to a whole number with intValue, like the product
                // prices; e.g. 149.9 shows as 149.
                holder.binding.recyclerItemOrderHistoryProductPriceCount.setText(TypeFaceRub.spanWithRoubleSmallTypeface(mContext, String.valueOf(
                        mDeliveryPrice != null ? mDeliveryPrice.intValue() : 0)
                        .concat(" ")
                        .concat(mApplicationSettings.getCurrencyValue(mCurrencyType))));
                holder.binding.recyclerItemOrderHistoryProductName.setText(R.string.delivery);
            } else {
                holder.binding.recyclerItemOrderHistoryProductPriceCount.setText(TypeFaceRub
                        .spanWithRoubleSmallTypeface(
                                mContext, String.valueOf(0)
                                        .concat(" ")
                                        .concat(mApplicationSettings
                                                .getCurrencyValue(mCurrencyType))));
                holder.binding.recyclerItemOrderHistoryProductName.setText(R.string.pickup);
                // All view types share one layout, so the other rows show the image again.
                holder.binding.recyclerItemOrderHistoryProductImage.setVisibility(View.INVISIBLE);
            }
        }
        // Every row forwards taps to the single listener given at construction, whatever its type.
        holder.itemView.setOnClickListener(onClickListener);
    }


    @Override
    public int getItemCount() {
        // The sum of the three section sizes plus one closing row when a type is set; e.g. 2
        // products, 1 packaging, 1 gift and a type give 5 rows.
        return getProductsSize() + getPackagingSize() + getGiftsSize() + getOrderTypeSize();
    }

    /**
     * Static, so a holder keeps no reference to its adapter; every binding field is filled in
     * onBindViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerItemOrderHistoryProductBinding binding;

        ViewHolder(RecyclerItemOrderHistoryProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private int getProductsSize() {
        if (mProducts == null) return 0;
        return mProducts.size();
    }

    private int getPackagingSize() {
        if (mPackaging == null) return 0;
        return mPackaging.size();
    }

    private int getGiftsSize() {
        if (mGifts == null) return 0;
        return mGifts.size();
    }

    /**
     * The closing row exists only once an order type is set; null type means no delivery/pickup
     * row.
     */
    private int getOrderTypeSize() {
        if (mOrderType == null) return 0;
        return 1;
    }

    private OrderItemOutput getProduct(int pos) {
        // Positions at or past the product count give null.
        if (getProductsSize() > pos) return mProducts.get(pos);
        else return null;
    }

    private OrderItemOutput getPackaging(int pos) {
        // Converts an adapter position to an index within packaging by subtracting the products
        // count; e.g. position 3 with 2 products is packaging index 1.
        int positionPackaging = pos - getProductsSize();
        if (getPackagingSize() > positionPackaging) return mPackaging.get(positionPackaging);
        else return null;
    }

    private GiftOutput getGifts(int pos) {
        // Subtracts the products and packaging counts; e.g. position 4 with 2 products and 1
        // packaging is gift index 1.
        int positionGifts = pos - (getProductsSize() + getPackagingSize());
        if (getGiftsSize() > positionGifts) return mGifts.get(positionGifts);
        else return null;
    }

    /**
     * Images are scaled down to at most 300x300, never up; empty URLs or a null view skip loading
     * and leave the previous image.
     */
    private void loadImage(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url) && imageView != null) {
            // The stub image doubles as placeholder and error image, and noFade shows the loaded
            // image at once, without a fade-in.
            mPicasso.load(url)
                    .placeholder(R.drawable.ic_stub)
                    .error(R.drawable.ic_stub)
                    .resize(300, 300)
                    .onlyScaleDown()
                    .noFade()
                    .into(imageView);
        }
    }
}
