package ru.welrorel.screens.ordershistory.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.Date;

import javax.inject.Inject;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.core.enumerations.OrderStatus;
import ru.welrorel.core.schemas.OrderOutput;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.screens.ordershistory.OrdersHistoryPresenter;
import ru.welrorel.utils.DateTimeHelper;
import ru.welrorel.utils.LocaleHelper;
import ru.welrorel.utils.StatusHelper;
import ru.welrorel.utils.TypeFaceRub;

/**
 * One row per order; each row hosts its own nested OrderHistoryProductsAdapter listing that
 * order's items.
 */
public class OrdersHistoryAdapter extends RecyclerView.Adapter<OrdersHistoryAdapter.OrderHistoryHolder> {
    @Inject Context mContext;
    @Inject ApplicationSettings mApplicationSettings;
    /**
     * Kept as the caller's array, not copied; changes to it show up only after another setData.
     */
    private OrderOutput[] orders;
    private String optionsDate;
    private OrdersHistoryPresenter mOrdersHistoryPresenter;
    /**
     * Position of an order to open once on its next bind; -1 means none.
     */
    private int orderFromPushPosition = -1;

    public OrdersHistoryAdapter(OrdersHistoryPresenter OrdersHistoryPresenter) {
        AppController.getComponent().inject(this);
        mOrdersHistoryPresenter = OrdersHistoryPresenter;
    }

    public void setData(OrderOutput[] o) {
        orders = o;
        notifyDataSetChanged();
    }

    /**
     * Expected to hold a whole number of minutes as a decimal string. Parsing a non-numeric value
     * throws when rows are bound, and setting it does not rebind existing rows.
     */
    public void setOptionsDate(String optionsDate) {
        this.optionsDate = optionsDate;
    }

    @Override
    public OrderHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderHistoryHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.recycler_view_order_history, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderHistoryHolder holder, int position) {
        holder.bindView(orders[position]);
    }

    @Override
    public int getItemCount() {
        return (orders == null ? 0 : orders.length);
    }

    public class OrderHistoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_status)
        TextView nameStatus;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.order_date)
        TextView orderDate;
        @BindView(R.id.delete_order)
        ImageView deleteOrder;
        @BindView(R.id.products_recycler)
        RecyclerView productsRecycler;
        @BindView(R.id.cancel_order)
        TextView cancelOrder;
        @BindView(R.id.order_feedback)
        TextView orderFeedBack;
        @BindView(R.id.repeat_order)
        TextView repeatOrder;
        @BindView(R.id.control_section)
        LinearLayout controlSection;
        @BindView(R.id.expandable_container)
        ExpandableLayout expandableContainer;
        @BindView(R.id.rating_bar)
        RatingBar ratingBar;

        private OrderHistoryProductsAdapter adapter;
        private Resources resources;

        OrderHistoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindView(final OrderOutput order) {
            // One-shot: the matching row expands without animation and the flag is cleared, so
            // later binds of that row do not re-expand it.
            if (orderFromPushPosition == getAdapterPosition()) {
                expandableContainer.expand(false);
                orderFromPushPosition = -1;
            }
            itemView.setOnClickListener(v -> expandableContainer.toggle());
            productsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            // A fresh nested adapter is built on every bind, so no product state carries over
            // between recycled orders; its tap toggles the parent row.
            adapter = new OrderHistoryProductsAdapter(view -> expandableContainer.toggle());
            productsRecycler.setAdapter(adapter);

            orderFeedBack.setOnClickListener(v ->
                    mOrdersHistoryPresenter.openFeedBackOrderDialog(order.get_id()));

            cancelOrder.setOnClickListener(v -> mOrdersHistoryPresenter.cancelOrder(order.get_id()));

            repeatOrder.setOnClickListener(v -> mOrdersHistoryPresenter.repeatOrder(order));

            deleteOrder.setOnClickListener(v -> mOrdersHistoryPresenter.deleteOrder(order.get_id()));

            if (isCancelableVisible(order.getStatus())) {
                cancelOrder.setVisibility(View.VISIBLE);
                orderFeedBack.setVisibility(View.GONE);
            } else {
                cancelOrder.setVisibility(View.GONE);
                orderFeedBack.setVisibility(View.VISIBLE);
            }

            orderFeedBack.setEnabled(isEnabledFeedBackOnOrder(order));

            orderFeedBack.setTextColor(isEnabledFeedBackOnOrder(order) ?
                    ContextCompat.getColor(cancelOrder.getContext(), R.color.color_primary_black)
                    : ContextCompat.getColor(cancelOrder.getContext(), R.color.disabled_text_color));

            if (order.getFeedBack() != null && order.getFeedBack().getRate() != null) {
                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setRating(order.getFeedBack().getRate().intValue());
            } else {
                ratingBar.setVisibility(View.GONE);
            }

            // Must be set before isEnabledFeedBackOnOrder runs, since that reads the locale from
            // it. On the first bind it runs after that call, which then sees null resources.
            resources = mContext.getResources();
            OrderStatus orderStatus = order.getStatus();
            if (order.getNumber() != null && orderStatus != null) {

                nameStatus.setText(String.format(
                        resources.getString(R.string.order_history_element_title),
                        order.getNumber(), mContext.getString(StatusHelper.getStatusResources().get(orderStatus))));
                nameStatus.setTextColor(
                        ContextCompat.getColor(mContext, StatusHelper.getStatusColor(orderStatus)));
            } else {
                nameStatus.setText(R.string.order_status_unknown);
            }

            Date date = DateTimeHelper.getDate(order.getCreated(), LocaleHelper.getCurrentLocale(resources));

            orderDate.setText(DateTimeHelper.getOrderHistoryTime(date, LocaleHelper.getCurrentLocale(resources),
                    resources.getString(R.string.order_history_datetime_preposition)));

            // Arrays.asList needs a non-null array, so these order arrays must be present even
            // when empty.
            adapter.setProducts(Arrays.asList(order.getItems()));
            adapter.setPackaging(Arrays.asList(order.getPackagingItems()));
            adapter.setGift(Arrays.asList(order.getGifts()));
            // Set before the list setters so their notifyDataSetChanged covers the delivery row
            // too.
            adapter.setOrderType(order.getType(), order.getDeliveryPriceRub());
            // Total is sum plus packaging plus delivery, each truncated to an integer and treated
            // as 0 when null; e.g. 450 + 20 + 100 shows "570".
            price.setText(TypeFaceRub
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
            long lastOrderDate = DateTimeHelper.getUtcDate(orderOutput.getModified(), LocaleHelper.getCurrentLocale(resources))
                    .getTime() / (60 * 1000);
            long nowDate = new Date(System.currentTimeMillis()).getTime() / (60 * 1000);
            long optionsDateInt = 0;

            if (!TextUtils.isEmpty(optionsDate)) {
                optionsDateInt = Long.parseLong(optionsDate);
            }

            return (orderOutput.getFeedBack() == null ||
                    orderOutput.getFeedBack().getRate() == null) &&
                    lastOrderDate + optionsDateInt > nowDate &&
                    !isCancelableVisible(orderOutput.getStatus());
        }
    }

    /**
     * Out-of-range positions are ignored; otherwise the row is rebound so bindView can expand it.
     */
    public void expandOrder(int pos) {
        if (pos >= 0 && pos < getItemCount()) {
            orderFromPushPosition = pos;
            notifyItemChanged(pos);
        }
    }
}
