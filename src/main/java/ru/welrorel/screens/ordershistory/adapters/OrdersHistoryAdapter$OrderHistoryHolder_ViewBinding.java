/*
 * Looks up eleven child views of an order history row by id and stores them in the holder's
 * fields; unbind later sets those fields back to null. The constructor does every lookup at once,
 * so a layout missing any of the ids cannot be bound. The binding keeps its holder only until
 * unbind, and a second unbind call throws.
 */
package ru.welrorel.screens.ordershistory.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.welrorel.R;

public class OrdersHistoryAdapter$OrderHistoryHolder_ViewBinding implements Unbinder {
  /**
   * Null here marks the binding as already cleared.
   */
  private OrdersHistoryAdapter.OrderHistoryHolder target;

  public OrdersHistoryAdapter$OrderHistoryHolder_ViewBinding(
      OrdersHistoryAdapter.OrderHistoryHolder target, View source) {
    this.target = target;

    // The lookup fails with an exception if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that message.
    target.nameStatus = Utils.findRequiredViewAsType(source, R.id.name_status, "field 'nameStatus'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.orderDate = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'orderDate'", TextView.class);
    target.deleteOrder = Utils.findRequiredViewAsType(source, R.id.delete_order, "field 'deleteOrder'", ImageView.class);
    target.productsRecycler = Utils.findRequiredViewAsType(source, R.id.products_recycler, "field 'productsRecycler'", RecyclerView.class);
    target.cancelOrder = Utils.findRequiredViewAsType(source, R.id.cancel_order, "field 'cancelOrder'", TextView.class);
    target.orderFeedBack = Utils.findRequiredViewAsType(source, R.id.order_feedback, "field 'orderFeedBack'", TextView.class);
    target.repeatOrder = Utils.findRequiredViewAsType(source, R.id.repeat_order, "field 'repeatOrder'", TextView.class);
    target.controlSection = Utils.findRequiredViewAsType(source, R.id.control_section, "field 'controlSection'", LinearLayout.class);
    target.expandableContainer = Utils.findRequiredViewAsType(source, R.id.expandable_container, "field 'expandableContainer'", ExpandableLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    OrdersHistoryAdapter.OrderHistoryHolder target = this.target;
    // A repeated unbind throws instead of doing nothing, so a double release shows up as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer keeps the holder.
    this.target = null;

    // Clearing every field lets the holder stop referencing the row's views after unbinding.
    target.nameStatus = null;
    target.price = null;
    target.orderDate = null;
    target.deleteOrder = null;
    target.productsRecycler = null;
    target.cancelOrder = null;
    target.orderFeedBack = null;
    target.repeatOrder = null;
    target.controlSection = null;
    target.expandableContainer = null;
    target.ratingBar = null;
  }
}
