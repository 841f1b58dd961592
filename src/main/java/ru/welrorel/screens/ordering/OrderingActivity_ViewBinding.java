/*
 * ButterKnife view binder for the ordering screen: the constructor looks up twenty views by
 * resource id under a root view and writes each into the matching OrderingActivity field, and
 * unbind writes null back into all twenty. One binder serves one bind and one unbind. The target
 * reference it keeps is what unbind checks, so a second unbind throws instead of clearing again.
 */
package ru.welrorel.screens.ordering;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.welrorel.R;

public class OrderingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as already cleared.
   */
  private OrderingActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole window; the
   * activity's layout must already be set, or the required lookups below fail.
   */
  public OrderingActivity_ViewBinding(OrderingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderingActivity_ViewBinding(OrderingActivity target, View source) {
    this.target = target;

    // Each required lookup throws, with the quoted field description in its message, when the id
    // is not found under source or the view has another type. Since lookups run in order, a
    // failure leaves the fields bound before it already set.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_order_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.activity_ordering_delivery_type_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mPickup = Utils.findRequiredViewAsType(source, R.id.activity_ordering_pickup, "field 'mPickup'", RadioButton.class);
    target.mDelivery = Utils.findRequiredViewAsType(source, R.id.activity_ordering_delivery, "field 'mDelivery'", RadioButton.class);
    target.mStoreAddressContainer = Utils.findRequiredViewAsType(source, R.id.activity_ordering_store_address_container, "field 'mStoreAddressContainer'", ConstraintLayout.class);
    target.mStoreAddress = Utils.findRequiredViewAsType(source, R.id.activity_ordering_store_address, "field 'mStoreAddress'", TextView.class);
    target.mDeliveryAddressContainer = Utils.findRequiredViewAsType(source, R.id.activity_ordering_delivery_address_container, "field 'mDeliveryAddressContainer'", ConstraintLayout.class);
    target.mDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.activity_ordering_delivery_address, "field 'mDeliveryAddress'", TextView.class);
    target.mChooseDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.activity_ordering_choose_delivery_address, "field 'mChooseDeliveryAddress'", TextView.class);
    target.mTimeTypeTitle = Utils.findRequiredViewAsType(source, R.id.activity_ordering_time_type_title, "field 'mTimeTypeTitle'", TextView.class);
    target.mPickupTimeValue = Utils.findRequiredViewAsType(source, R.id.activity_ordering_pickup_time_value, "field 'mPickupTimeValue'", TextView.class);
    target.mConfirmationSms = Utils.findRequiredViewAsType(source, R.id.activity_ordering_confirmation_sms, "field 'mConfirmationSms'", RadioButton.class);
    target.mConfirmationCall = Utils.findRequiredViewAsType(source, R.id.activity_ordering_confirmation_call, "field 'mConfirmationCall'", RadioButton.class);
    // The field name and the resource id differ here; only the id decides which view gets bound.
    target.mDeliveryTitle = Utils.findRequiredViewAsType(source, R.id.activity_ordering_delivery_price_title, "field 'mDeliveryTitle'", TextView.class);
    target.mOrderPrice = Utils.findRequiredViewAsType(source, R.id.activity_ordering_order_price, "field 'mOrderPrice'", TextView.class);
    target.mDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.activity_ordering_delivery_price, "field 'mDeliveryPrice'", TextView.class);
    target.mSummaryPrice = Utils.findRequiredViewAsType(source, R.id.activity_ordering_summary_price, "field 'mSummaryPrice'", TextView.class);
    // Bound as a Button, so the view at this id must be a Button or a subclass of it.
    target.mReady = Utils.findRequiredViewAsType(source, R.id.activity_ordering_ready, "field 'mReady'", Button.class);
    target.mNoChangeDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.activity_ordering_no_change_delivery_method, "field 'mNoChangeDeliveryMethod'", LinearLayout.class);
    target.mConfirmationMethodContainer = Utils.findRequiredViewAsType(source, R.id.activity_ordering_confirmation_method_container, "field 'mConfirmationMethodContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading into a local and nulling the field before clearing the views means a repeated call
    // stops at the null check below.
    OrderingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields all read null, so code touching them after unbind must
    // expect that.
    target.mProgressBar = null;
    target.mRadioGroup = null;
    target.mPickup = null;
    target.mDelivery = null;
    target.mStoreAddressContainer = null;
    target.mStoreAddress = null;
    target.mDeliveryAddressContainer = null;
    target.mDeliveryAddress = null;
    target.mChooseDeliveryAddress = null;
    target.mTimeTypeTitle = null;
    target.mPickupTimeValue = null;
    target.mConfirmationSms = null;
    target.mConfirmationCall = null;
    target.mDeliveryTitle = null;
    target.mOrderPrice = null;
    target.mDeliveryPrice = null;
    target.mSummaryPrice = null;
    target.mReady = null;
    target.mNoChangeDeliveryMethod = null;
    target.mConfirmationMethodContainer = null;
  }
}
