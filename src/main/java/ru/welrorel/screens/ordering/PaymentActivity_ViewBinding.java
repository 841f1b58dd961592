/*
 * Binds the payment screen's view fields on PaymentActivity to views found by resource id, and
 * later clears them. A constructor takes the activity and a root view, looks up each id under that
 * root with Butter Knife's Utils, checks its class and writes it into the matching activity field.
 * unbind then nulls the same fields and drops the stored activity. Construct once, after the
 * layout holding these ids is in place. Call unbind at most once, because a second call throws.
 */
package ru.welrorel.screens.ordering;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.welrorel.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here means the bindings were already cleared, which is
   * how the repeat-call guard works.
   */
  private PaymentActivity target;

  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view may be any root whose subtree contains every id below; each lookup searches
   * under it.
   */
  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;

    // Each required lookup fails if the id is not found; the quoted string names the field so the
    // error points at the missing view.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_cover, "field 'progressBar'", FrameLayout.class);
    target.getPayCheckButton = Utils.findRequiredViewAsType(source, R.id.get_pay_check_button, "field 'getPayCheckButton'", TextView.class);
    target.paycheckEmailNote = Utils.findRequiredViewAsType(source, R.id.paycheck_email_note, "field 'paycheckEmailNote'", TextView.class);
    target.cashRadioButton = Utils.findRequiredViewAsType(source, R.id.payment_method_cash_courier, "field 'cashRadioButton'", RadioButton.class);
    target.cardRadioButton = Utils.findRequiredViewAsType(source, R.id.payment_method_bank_card_courier, "field 'cardRadioButton'", RadioButton.class);
    target.cardAppRadioButton = Utils.findRequiredViewAsType(source, R.id.payment_method_bank_card_app, "field 'cardAppRadioButton'", RadioButton.class);
    target.googlePayRadioButton = Utils.findRequiredViewAsType(source, R.id.payment_method_google_pay, "field 'googlePayRadioButton'", RadioButton.class);
    target.bankCardAppNote = Utils.findRequiredViewAsType(source, R.id.bank_card_app_note, "field 'bankCardAppNote'", TextView.class);
    target.googlePayNote = Utils.findRequiredViewAsType(source, R.id.google_pay_note, "field 'googlePayNote'", TextView.class);
    // The class passed must match the view's real type in the layout, so this button is bound as a
    // RelativeLayout container, not a Button.
    target.googlePayButton = Utils.findRequiredViewAsType(source, R.id.google_pay_button, "field 'googlePayButton'", RelativeLayout.class);
    target.confirmOrderButton = Utils.findRequiredViewAsType(source, R.id.confirm_order_button, "field 'confirmOrderButton'", Button.class);
    target.cashChargeSection = Utils.findRequiredViewAsType(source, R.id.cash_charge_section, "field 'cashChargeSection'", RelativeLayout.class);
    target.cashChangeInput = Utils.findRequiredViewAsType(source, R.id.cash_change_input, "field 'cashChangeInput'", EditText.class);
    target.chipNoCharge = Utils.findRequiredViewAsType(source, R.id.chip_no_charge, "field 'chipNoCharge'", TextView.class);
    target.chip1000 = Utils.findRequiredViewAsType(source, R.id.chip_charge_1000, "field 'chip1000'", TextView.class);
    target.chip1500 = Utils.findRequiredViewAsType(source, R.id.chip_charge_1500, "field 'chip1500'", TextView.class);
    target.chip2000 = Utils.findRequiredViewAsType(source, R.id.chip_charge_2000, "field 'chip2000'", TextView.class);
    target.chip5000 = Utils.findRequiredViewAsType(source, R.id.chip_charge_5000, "field 'chip5000'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.activity_ordering_order_price, "field 'orderPrice'", TextView.class);
    target.deliveryPrice = Utils.findRequiredViewAsType(source, R.id.activity_ordering_delivery_price, "field 'deliveryPrice'", TextView.class);
    target.deliveryTitle = Utils.findRequiredViewAsType(source, R.id.activity_ordering_delivery_price_title, "field 'deliveryTitle'", TextView.class);
    target.summaryPrice = Utils.findRequiredViewAsType(source, R.id.activity_ordering_summary_price, "field 'summaryPrice'", TextView.class);
    // The plain-View variant is used because this field needs no cast, only presence.
    target.paycheckTopDivider = Utils.findRequiredView(source, R.id.paycheck_top_divider, "field 'paycheckTopDivider'");
  }

  @Override
  public void unbind() {
    // Reads into a local first so the fields can still be cleared through it after the stored
    // reference is nulled.
    PaymentActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields on an activity no longer
    // tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field keeps the activity from holding these views after unbinding.
    target.progressBar = null;
    target.getPayCheckButton = null;
    target.paycheckEmailNote = null;
    target.cashRadioButton = null;
    target.cardRadioButton = null;
    target.cardAppRadioButton = null;
    target.googlePayRadioButton = null;
    target.bankCardAppNote = null;
    target.googlePayNote = null;
    target.googlePayButton = null;
    target.confirmOrderButton = null;
    target.cashChargeSection = null;
    target.cashChangeInput = null;
    target.chipNoCharge = null;
    target.chip1000 = null;
    target.chip1500 = null;
    target.chip2000 = null;
    target.chip5000 = null;
    target.orderPrice = null;
    target.deliveryPrice = null;
    target.deliveryTitle = null;
    target.summaryPrice = null;
    target.paycheckTopDivider = null;
  }
}
