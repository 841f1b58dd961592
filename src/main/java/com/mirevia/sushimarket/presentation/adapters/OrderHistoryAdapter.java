/*
 * Lists past orders. Each row shows the order's number and status, its creation date, its total
 * price and its rating, and has action buttons that pass the order to OrdersHistoryPresenter. Each
 * row also holds a nested OrderHistoryProductAdapter that bindView builds anew and fills with the
 * order's items, packaging, gifts and delivery line. setData replaces the orders, setOptionsDate
 * supplies the feedback time window, and expandOrder marks one row to open on its next bind. Taps
 * on the row and on its nested product rows all toggle the same expandable container.
 */
package com.mirevia.sushimarket.presentation.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.OrderStatus;
import com.mirevia.sushimarket.core.extensions.OrderStatusKt;
import com.mirevia.sushimarket.core.schemas.OrderOutput;
import com.mirevia.sushimarket.databinding.RecyclerViewOrderHistoryBinding;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.presentation.screens.ordersHistory.OrdersHistoryPresenter;
import com.mirevia.sushimarket.utils.DateTimeHelper;
import com.mirevia.sushimarket.utils.LocaleHelper;
import com.mirevia.sushimarket.utils.TypeFaceRub;

/**
 * One row per order; each row hosts its own nested OrderHistoryProductAdapter listing that
 * order's items.
 */
public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.OrderHistoryHolder> {
    /**
     * Both are filled by the Application component in the constructor, before the presenter is
     * stored.
     */
    @Inject Context mContext;
    @Inject ApplicationSettings mApplicationSettings;
    /**
     * Final and owned by the adapter: setData copies into it, so the caller keeps its own list.
     */
    private final List<OrderOutput> orders = new ArrayList<>();
    /**
     * The feedback window in minutes, kept as a string. When it is null or empty the window is 0,
     * which keeps feedback closed unless the modification time lies in the future.
     */
    private String optionsDate;
    /**
     * Every button in a row hands its order, or the order's id, to this presenter.
     */
    private OrdersHistoryPresenter mOrdersHistoryPresenter;
    /**
     * Position of an order to open once on its next bind; -1 means none.
     */
    private int orderFromPushPosition = -1;

    public OrderHistoryAdapter(OrdersHistoryPresenter ordersHistoryPresenter) {
        Application.getComponent().inject(this);
        mOrdersHistoryPresenter = ordersHistoryPresenter;
    }

    public void setData(List<OrderOutput> o) {
        orders.clear();
        // The argument must not be null, because ArrayList.addAll throws on a null collection.
        orders.addAll(o);
        notifyDataSetChanged();
    }

    /**
     * Expected to hold a whole number of minutes as a decimal string. Parsing a non-numeric value
     * throws when rows are bound. Rows already bound are bound again, since the orders may
     * arrive before the options and their feedback buttons depend on it.
     */
    public void setOptionsDate(String optionsDate) {
        this.optionsDate = optionsDate;
        notifyDataSetChanged();
    }

    @Override
    public OrderHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderHistoryHolder(RecyclerViewOrderHistoryBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(OrderHistoryHolder holder, int position) {
        // The order is looked up by the position argument, while the one-shot expand check inside
        // bindView uses getAdapterPosition.
        holder.bindView(orders.get(position));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public class OrderHistoryHolder extends RecyclerView.ViewHolder {
        private final RecyclerViewOrderHistoryBinding binding;
        /**
         * Replaced on every bind; toggleExpanded and the setters below always work on the latest
         * instance.
         */
        private OrderHistoryProductAdapter adapter;
        /**
         * Cached from the injected Context on each bind and read by isEnabledFeedBackOnOrder.
         */
        private Resources resources;

        OrderHistoryHolder(RecyclerViewOrderHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindView(final OrderOutput order) {
            // One-shot: the matching row expands and the flag is cleared, so later binds of that
            // row do not re-expand it.
            if (orderFromPushPosition == getAdapterPosition()) {
                binding.expandableContainer.expand();
                orderFromPushPosition = -1;
            }
            itemView.setOnClickListener(v -> toggleExpanded());
            // A new layout manager is attached on every bind, together with the new nested
            // adapter.
            binding.productsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            // A fresh nested adapter is built on every bind, so no product state carries over
            // between recycled orders; its tap toggles the parent row.
            adapter = new OrderHistoryProductAdapter(view -> toggleExpanded());
            binding.productsRecycler.setAdapter(adapter);

            // The lambdas capture the order being bound now, and every listener is replaced on
            // each bind, so a recycled row never acts on its previous order.
            binding.orderFeedback.setOnClickListener(v -> mOrdersHistoryPresenter.openFeedBackOrderDialog(
                    order.get_id(), order.getType(), order.getStoreId()));

            binding.cancelOrder.setOnClickListener(v -> mOrdersHistoryPresenter.onCancelOrderClicked(order));

            binding.repeatOrder.setOnClickListener(v -> mOrdersHistoryPresenter.repeatOrder(order));

            binding.repeatPayment.setOnClickListener(v -> mOrdersHistoryPresenter.repeatPayment(order));

            binding.deleteOrder.setOnClickListener(v -> mOrdersHistoryPresenter.deleteOrder(order.get_id()));

            // Set before isEnabledFeedBackOnOrder runs, since that reads the locale from it.
            resources = mContext.getResources();

            // Cancel and feedback share one slot, so exactly one of the two buttons is visible.
            // Still-cancelable orders show cancel; CANCELED and DONE orders show feedback.
            if (isCancelableVisible(order.getStatus())) {
                binding.cancelOrder.setVisibility(View.VISIBLE);
                binding.orderFeedback.setVisibility(View.GONE);
            } else {
                binding.cancelOrder.setVisibility(View.GONE);
                binding.orderFeedback.setVisibility(View.VISIBLE);
            }
            // An order still waiting for its payment can be paid again.
            binding.repeatPayment.setVisibility(order.getStatus() == OrderStatus.PAYMENT_WAITING ? View.VISIBLE : View.GONE);

            // The feedback button can be visible but disabled: for a rated order, or one whose
            // window has passed.
            binding.orderFeedback.setEnabled(isEnabledFeedBackOnOrder(order));

            // Stars are shown only when the feedback has a rate; the row hides the rating bar
            // otherwise, so a recycled row never keeps an earlier order's stars.
            if (order.getFeedback() != null && order.getFeedback().getRate() != null) {
                binding.ratingBar.setVisibility(View.VISIBLE);
                binding.ratingBar.setRating(order.getFeedback().getRate());
            } else {
                binding.ratingBar.setVisibility(View.GONE);
            }

            OrderStatus orderStatus = order.getStatus();
            // The title needs both the number and the status; if either is missing, the fixed
            // unknown-status text is shown.
            if (order.getNumber() != null && orderStatus != null) {

                binding.nameStatus.setText(String.format(
                        resources.getString(R.string.order_history_element_title),
                        order.getNumber(), OrderStatusKt.getText(orderStatus, mContext)));
            } else {
                binding.nameStatus.setText(R.string.order_status_unknown);
            }

            // The creation timestamp is parsed using the current locale and then formatted with
            // the localized preposition between the date and the time.
            Date date = DateTimeHelper.getDate(order.getCreated(), LocaleHelper.getCurrentLocale(resources));

            binding.orderDate.setText(DateTimeHelper.getOrderHistoryTime(date, LocaleHelper.getCurrentLocale(resources),
                    resources.getString(R.string.order_history_datetime_preposition)));

            // Currency is set before the list setters, so the rows they refresh already show the
            // order's currency.
            adapter.setCurrency(order.getCurrency());
            // Set before the list setters so their notifyDataSetChanged covers the delivery row
            // too.
            adapter.setOrderType(order.getType(), order.getDeliveryPriceRub());
            // A missing array is an empty section.
            adapter.setProducts(order.getItems() == null ? null : Arrays.asList(order.getItems()));
            adapter.setPackaging(order.getPackagingItems() == null ? null : Arrays.asList(order.getPackagingItems()));
            adapter.setGift(order.getGifts() == null ? null : Arrays.asList(order.getGifts()));
            // Total is sum plus packaging plus delivery, each truncated to an integer and treated
            // as 0 when null; e.g. 450 + 20 + 100 shows "570".
            binding.price.setText(TypeFaceRub
                    .spanWithRoubleTypeface(
                            mContext, String.valueOf((order.getSumRub() != null ? order.getSumRub().intValue() : 0) +
                                    (order.getPackagingPriceRub() != null ? order.getPackagingPriceRub().intValue() : 0) +
                                    (order.getDeliveryPriceRub() != null ? order.getDeliveryPriceRub().intValue() : 0))
                            .concat(" ")
                            .concat(mApplicationSettings.getCurrencyValue(order.getCurrency()))
                    )
            );
        }

        /**
         * Shared by the row's own tap and every nested product row's tap, so tapping a product
         * works like tapping the order.
         */
        private void toggleExpanded() {
            if (binding.expandableContainer.isExpanded()) {
                binding.expandableContainer.collapse();
            } else {
                binding.expandableContainer.expand();
            }
        }

        /**
         * Any status other than CANCELED or DONE, including null, counts as still cancelable.
         */
        private boolean isCancelableVisible(OrderStatus status) {
            return status != OrderStatus.CANCELED &&
                    status != OrderStatus.DONE;
        }

        /**
         * Feedback is allowed only while unrated, for finished orders, and within optionsDate
         * minutes of the last modification. E.g. modified at minute 1000 with a window of 60 stays
         * open until minute 1059.
         */
        private boolean isEnabledFeedBackOnOrder(OrderOutput orderOutput) {
            // The modification time comes from getUtcDate and the current time from
            // System.currentTimeMillis. Both are epoch milliseconds and are cut to whole minutes
            // by integer division, so seconds are ignored.
            long lastOrderDate = DateTimeHelper.getUtcDate(orderOutput.getModified(), LocaleHelper.getCurrentLocale(resources))
                    .getTime() / (60 * 1000);
            long nowDate = new Date(System.currentTimeMillis()).getTime() / (60 * 1000);
            long optionsDateInt = 0;

            if (!TextUtils.isEmpty(optionsDate)) {
                optionsDateInt = Long.parseLong(optionsDate);
            }

            // All three must hold: the order is unrated, the window has not run out, and the
            // status is CANCELED or DONE. The test is strict, so feedback closes at exactly
            // lastOrderDate plus the window.
            return (orderOutput.getFeedback() == null ||
                    orderOutput.getFeedback().getRate() == null) &&
                    lastOrderDate + optionsDateInt > nowDate &&
                    !isCancelableVisible(orderOutput.getStatus());
        }
    }

    /**
     * Out-of-range positions are ignored; otherwise the row is rebound so bindView can expand it.
     */
    public void expandOrder(int pos) {
        // Only one position is pending at a time, so a second call before the row is bound
        // replaces the first; a position outside the list leaves any pending one unchanged.
        if (pos >= 0 && pos < getItemCount()) {
            orderFromPushPosition = pos;
            notifyItemChanged(pos);
        }
    }
}
