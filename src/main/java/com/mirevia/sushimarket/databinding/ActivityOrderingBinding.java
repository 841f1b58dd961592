/*
 * Gives typed access to the views of the ordering screen's layout: checkout prices, delivery or
 * pickup choice, addresses, bonuses and payment buttons. The inflate overloads load
 * R.layout.activity_ordering and hand the root to bind. bind looks up every required child by id
 * in a fixed order and fails on the first one it cannot find. When all lookups succeed, bind
 * passes the views, plus a nested binding for the payment method row, to the private constructor.
 * Once built, the object only holds final references, so each field stays pointed at the same view
 * for the life of the binding.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mirevia.sushimarket.R;

/**
 * Holds one final reference per required view of the ordering layout. The constructor is private,
 * so instances come only from bind or from the inflate overloads that end in bind, and each field
 * has passed a null check there.
 */
public final class ActivityOrderingBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. It is typed CoordinatorLayout because bind
   * casts the view it receives to that type. A layout whose root is another class therefore fails
   * with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout activityOrderingAddressContainer;

  @NonNull
  public final TextView activityOrderingDeliveryAddressTitle;

  @NonNull
  public final TextView activityOrderingDeliveryPrice;

  @NonNull
  public final TextView activityOrderingDeliveryPriceTitle;

  @NonNull
  public final MaterialCardView activityOrderingDeliveryTypeContainer;

  @NonNull
  public final TextView activityOrderingDiscountPrice;

  @NonNull
  public final TextView activityOrderingDiscountPriceTitle;

  /**
   * Scrolling container of the form; it is looked up like the other views and has no special
   * handling here.
   */
  @NonNull
  public final NestedScrollView activityOrderingForm;

  @NonNull
  public final TextView activityOrderingOrderPrice;

  @NonNull
  public final TextView activityOrderingPaymentMethod;

  @NonNull
  public final ImageView activityOrderingStoreAddressChevron;

  @NonNull
  public final TextView activityOrderingStoreAddressTitle;

  @NonNull
  public final TextView activityOrderingSummaryPrice;

  @NonNull
  public final TextView activityOrderingSummaryPriceTitle;

  @NonNull
  public final CoordinatorLayout blockChangeDeliveryType;

  @NonNull
  public final ConstraintLayout bonusesContainer;

  @NonNull
  public final TextView bonusesDescription;

  @NonNull
  public final TextView bonusesTitle;

  /**
   * Unlike its neighbours, this is a nested binding built over an included view rather than a view
   * itself, so callers reach the payment method row's own children through it.
   */
  @NonNull
  public final RecyclerViewPaymentMethodBinding buttonPaymentMethod;

  @NonNull
  public final CoordinatorLayout buttonsContainer;

  @NonNull
  public final Button createOrder;

  /**
   * Delivery and pickup are held as separate SegmentedButton fields; this class does not link them
   * to deliveryTypeGroup, so any selection logic lives in the caller.
   */
  @NonNull
  public final SegmentedButton delivery;

  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final ImageView deliveryAddressChevron;

  @NonNull
  public final ConstraintLayout deliveryAddressContainer;

  @NonNull
  public final SegmentedButtonGroup deliveryTypeGroup;

  @NonNull
  public final TextView getPayCheckButton;

  @NonNull
  public final ImageButton googlePayButton;

  /**
   * This and the other ProgressBar fields are stored as found; their visibility is left entirely
   * to the code using the binding.
   */
  @NonNull
  public final ProgressBar nearestTimeProgressBar;

  @NonNull
  public final TextView paycheckEmailNote;

  @NonNull
  public final LinearLayout paymentMethodContainer;

  @NonNull
  public final SegmentedButton pickup;

  @NonNull
  public final TextView pickupTimeDesc;

  @NonNull
  public final TextView pickupTimeValue;

  @NonNull
  public final TableLayout priceContainer;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarPaymentMethods;

  @NonNull
  public final CardView sberPayButton;

  @NonNull
  public final LinearLayout sbpButton;

  @NonNull
  public final CardView stopListZone;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final ConstraintLayout storeAddressContainer;

  @NonNull
  public final ImageView timeTypeChevron;

  @NonNull
  public final ConstraintLayout timeTypeContainer;

  @NonNull
  public final TextView timeTypeTitle;

  @NonNull
  public final SwitchMaterial useBonusesSwitcher;

  private ActivityOrderingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout activityOrderingAddressContainer,
      @NonNull TextView activityOrderingDeliveryAddressTitle,
      @NonNull TextView activityOrderingDeliveryPrice,
      @NonNull TextView activityOrderingDeliveryPriceTitle,
      @NonNull MaterialCardView activityOrderingDeliveryTypeContainer,
      @NonNull TextView activityOrderingDiscountPrice,
      @NonNull TextView activityOrderingDiscountPriceTitle,
      @NonNull NestedScrollView activityOrderingForm, @NonNull TextView activityOrderingOrderPrice,
      @NonNull TextView activityOrderingPaymentMethod,
      @NonNull ImageView activityOrderingStoreAddressChevron,
      @NonNull TextView activityOrderingStoreAddressTitle,
      @NonNull TextView activityOrderingSummaryPrice,
      @NonNull TextView activityOrderingSummaryPriceTitle,
      @NonNull CoordinatorLayout blockChangeDeliveryType,
      @NonNull ConstraintLayout bonusesContainer, @NonNull TextView bonusesDescription,
      @NonNull TextView bonusesTitle,
      @NonNull RecyclerViewPaymentMethodBinding buttonPaymentMethod,
      @NonNull CoordinatorLayout buttonsContainer, @NonNull Button createOrder,
      @NonNull SegmentedButton delivery, @NonNull TextView deliveryAddress,
      @NonNull ImageView deliveryAddressChevron,
      @NonNull ConstraintLayout deliveryAddressContainer,
      @NonNull SegmentedButtonGroup deliveryTypeGroup, @NonNull TextView getPayCheckButton,
      @NonNull ImageButton googlePayButton, @NonNull ProgressBar nearestTimeProgressBar,
      @NonNull TextView paycheckEmailNote, @NonNull LinearLayout paymentMethodContainer,
      @NonNull SegmentedButton pickup, @NonNull TextView pickupTimeDesc,
      @NonNull TextView pickupTimeValue, @NonNull TableLayout priceContainer,
      @NonNull TextView priceTitle, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarPaymentMethods, @NonNull CardView sberPayButton,
      @NonNull LinearLayout sbpButton, @NonNull CardView stopListZone,
      @NonNull TextView storeAddress, @NonNull ConstraintLayout storeAddressContainer,
      @NonNull ImageView timeTypeChevron, @NonNull ConstraintLayout timeTypeContainer,
      @NonNull TextView timeTypeTitle, @NonNull SwitchMaterial useBonusesSwitcher) {
    this.rootView = rootView;
    this.activityOrderingAddressContainer = activityOrderingAddressContainer;
    this.activityOrderingDeliveryAddressTitle = activityOrderingDeliveryAddressTitle;
    this.activityOrderingDeliveryPrice = activityOrderingDeliveryPrice;
    this.activityOrderingDeliveryPriceTitle = activityOrderingDeliveryPriceTitle;
    this.activityOrderingDeliveryTypeContainer = activityOrderingDeliveryTypeContainer;
    this.activityOrderingDiscountPrice = activityOrderingDiscountPrice;
    this.activityOrderingDiscountPriceTitle = activityOrderingDiscountPriceTitle;
    this.activityOrderingForm = activityOrderingForm;
    this.activityOrderingOrderPrice = activityOrderingOrderPrice;
    this.activityOrderingPaymentMethod = activityOrderingPaymentMethod;
    this.activityOrderingStoreAddressChevron = activityOrderingStoreAddressChevron;
    this.activityOrderingStoreAddressTitle = activityOrderingStoreAddressTitle;
    this.activityOrderingSummaryPrice = activityOrderingSummaryPrice;
    this.activityOrderingSummaryPriceTitle = activityOrderingSummaryPriceTitle;
    this.blockChangeDeliveryType = blockChangeDeliveryType;
    this.bonusesContainer = bonusesContainer;
    this.bonusesDescription = bonusesDescription;
    this.bonusesTitle = bonusesTitle;
    this.buttonPaymentMethod = buttonPaymentMethod;
    this.buttonsContainer = buttonsContainer;
    this.createOrder = createOrder;
    this.delivery = delivery;
    this.deliveryAddress = deliveryAddress;
    this.deliveryAddressChevron = deliveryAddressChevron;
    this.deliveryAddressContainer = deliveryAddressContainer;
    this.deliveryTypeGroup = deliveryTypeGroup;
    this.getPayCheckButton = getPayCheckButton;
    this.googlePayButton = googlePayButton;
    this.nearestTimeProgressBar = nearestTimeProgressBar;
    this.paycheckEmailNote = paycheckEmailNote;
    this.paymentMethodContainer = paymentMethodContainer;
    this.pickup = pickup;
    this.pickupTimeDesc = pickupTimeDesc;
    this.pickupTimeValue = pickupTimeValue;
    this.priceContainer = priceContainer;
    this.priceTitle = priceTitle;
    this.progressBar = progressBar;
    this.progressBarPaymentMethods = progressBarPaymentMethods;
    this.sberPayButton = sberPayButton;
    this.sbpButton = sbpButton;
    this.stopListZone = stopListZone;
    this.storeAddress = storeAddress;
    this.storeAddressContainer = storeAddressContainer;
    this.timeTypeChevron = timeTypeChevron;
    this.timeTypeContainer = timeTypeContainer;
    this.timeTypeTitle = timeTypeTitle;
    this.useBonusesSwitcher = useBonusesSwitcher;
  }

  /**
   * Satisfies ViewBinding with the narrower CoordinatorLayout return type, so callers can use
   * coordinator features without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. With a null parent,
   * LayoutInflater has no container to build layout params from, so the root's layout_ attributes
   * do not take effect until the view is added somewhere.
   */
  @NonNull
  public static ActivityOrderingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always false here, so the call returns the inflated root itself rather than the parent.
    // Asking LayoutInflater to attach would return the parent, which bind could not use as the
    // root.
    View root = inflater.inflate(R.layout.activity_ordering, parent, false);
    // Attaching is done by hand after inflating. Calling with attachToParent true and a null
    // parent throws a NullPointerException at addView, so a non-null parent is a precondition of
    // that combination.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout lacking any required id fails in bind with the
    // same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Turns an existing view tree into a binding. The argument must be the root of this layout, or a
   * view of the same shape. Every id below must resolve under it, and the root must itself be a
   * CoordinatorLayout.
   */
  @NonNull
  public static ActivityOrderingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup. After any break it
    // still holds the id that was just searched, and the code after the block turns that id into a
    // name for the error message.
    int id;
    // Each break leaves this labeled block, skips the return and falls through to the throw.
    // Lookups run in the order written, so only the first missing id is reported. For example, if
    // both bonuses_title and create_order are absent, the message names bonuses_title and
    // create_order is never checked.
    missingId: {
      id = R.id.activity_ordering_address_container;
      // findChildViewById searches the children of rootView and yields null when nothing has the
      // id. The result is cast to the declared type on assignment. A view that exists but has a
      // different class throws ClassCastException here instead of taking the missing-id path.
      ConstraintLayout activityOrderingAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderingAddressContainer == null) {
        break missingId;
      }

      id = R.id.activity_ordering_delivery_address_title;
      TextView activityOrderingDeliveryAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderingDeliveryAddressTitle == null) {
        break missingId;
      }

      id = R.id.activity_ordering_delivery_price;
      TextView activityOrderingDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderingDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.activity_ordering_delivery_price_title;
      TextView activityOrderingDeliveryPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderingDeliveryPriceTitle == null) {
        break missingId;
      }

      id = R.id.activity_ordering_delivery_type_container;
      MaterialCardView activityOrderingDeliveryTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderingDeliveryTypeContainer == null) {
        break missingId;
      }

      id = R.id.activity_ordering_discount_price;
      TextView activityOrderingDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderingDiscountPrice == null) {
        break missingId;
      }

      id = R.id.activity_ordering_discount_price_title;
      TextView activityOrderingDiscountPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderingDiscountPriceTitle == null) {
        break missingId;
      }

      id = R.id.activity_ordering_form;
      // Same lookup pattern as the others: fetch, then break on null. Removing the null check
      // would let a missing view reach the constructor, and the failure would only surface later
      // at first use.
      NestedScrollView activityOrderingForm = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderingForm == null) {
        break missingId;
      }

      id = R.id.activity_ordering_order_price;
      TextView activityOrderingOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderingOrderPrice == null) {
        break missingId;
      }

      id = R.id.activity_ordering_payment_method;
      TextView activityOrderingPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderingPaymentMethod == null) {
        break missingId;
      }

      id = R.id.activity_ordering_store_address_chevron;
      ImageView activityOrderingStoreAddressChevron = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderingStoreAddressChevron == null) {
        break missingId;
      }

      id = R.id.activity_ordering_store_address_title;
      TextView activityOrderingStoreAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderingStoreAddressTitle == null) {
        break missingId;
      }

      id = R.id.activity_ordering_summary_price;
      TextView activityOrderingSummaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderingSummaryPrice == null) {
        break missingId;
      }

      id = R.id.activity_ordering_summary_price_title;
      TextView activityOrderingSummaryPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderingSummaryPriceTitle == null) {
        break missingId;
      }

      id = R.id.block_change_delivery_type;
      CoordinatorLayout blockChangeDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (blockChangeDeliveryType == null) {
        break missingId;
      }

      id = R.id.bonuses_container;
      ConstraintLayout bonusesContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusesContainer == null) {
        break missingId;
      }

      id = R.id.bonuses_description;
      TextView bonusesDescription = ViewBindings.findChildViewById(rootView, id);
      if (bonusesDescription == null) {
        break missingId;
      }

      id = R.id.bonuses_title;
      TextView bonusesTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusesTitle == null) {
        break missingId;
      }

      id = R.id.button_payment_method;
      // Fetched as a plain View because it is handed whole to the nested binding rather than
      // stored as a widget.
      View buttonPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaymentMethod == null) {
        break missingId;
      }
      // The nested bind runs its own lookups on the included view. If one of its children is
      // missing, it throws its own exception naming that child, before any later id here is
      // checked.
      RecyclerViewPaymentMethodBinding buttonPaymentMethodBinding = RecyclerViewPaymentMethodBinding.bind(buttonPaymentMethod);

      id = R.id.buttons_container;
      CoordinatorLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.create_order;
      Button createOrder = ViewBindings.findChildViewById(rootView, id);
      if (createOrder == null) {
        break missingId;
      }

      id = R.id.delivery;
      SegmentedButton delivery = ViewBindings.findChildViewById(rootView, id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.delivery_address;
      TextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.delivery_address_chevron;
      ImageView deliveryAddressChevron = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressChevron == null) {
        break missingId;
      }

      id = R.id.delivery_address_container;
      ConstraintLayout deliveryAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressContainer == null) {
        break missingId;
      }

      id = R.id.delivery_type_group;
      // deliveryTypeGroup is checked separately from the delivery and pickup buttons, so a layout
      // missing only the group still fails, even when both buttons are present.
      SegmentedButtonGroup deliveryTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeGroup == null) {
        break missingId;
      }

      id = R.id.get_pay_check_button;
      TextView getPayCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (getPayCheckButton == null) {
        break missingId;
      }

      id = R.id.google_pay_button;
      ImageButton googlePayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayButton == null) {
        break missingId;
      }

      id = R.id.nearest_time_progress_bar;
      ProgressBar nearestTimeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (nearestTimeProgressBar == null) {
        break missingId;
      }

      id = R.id.paycheck_email_note;
      TextView paycheckEmailNote = ViewBindings.findChildViewById(rootView, id);
      if (paycheckEmailNote == null) {
        break missingId;
      }

      id = R.id.payment_method_container;
      LinearLayout paymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.pickup;
      SegmentedButton pickup = ViewBindings.findChildViewById(rootView, id);
      if (pickup == null) {
        break missingId;
      }

      id = R.id.pickup_time_desc;
      TextView pickupTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeDesc == null) {
        break missingId;
      }

      id = R.id.pickup_time_value;
      TextView pickupTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeValue == null) {
        break missingId;
      }

      id = R.id.price_container;
      TableLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_payment_methods;
      ProgressBar progressBarPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPaymentMethods == null) {
        break missingId;
      }

      // Payment-related views such as this CardView and the LinearLayout that follows are required
      // like every other id. A layout variant that leaves one out cannot be bound by this class at
      // all.
      id = R.id.sber_pay_button;
      CardView sberPayButton = ViewBindings.findChildViewById(rootView, id);
      if (sberPayButton == null) {
        break missingId;
      }

      id = R.id.sbp_button;
      LinearLayout sbpButton = ViewBindings.findChildViewById(rootView, id);
      if (sbpButton == null) {
        break missingId;
      }

      id = R.id.stop_list_zone;
      CardView stopListZone = ViewBindings.findChildViewById(rootView, id);
      if (stopListZone == null) {
        break missingId;
      }

      id = R.id.store_address;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.store_address_container;
      ConstraintLayout storeAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressContainer == null) {
        break missingId;
      }

      id = R.id.time_type_chevron;
      ImageView timeTypeChevron = ViewBindings.findChildViewById(rootView, id);
      if (timeTypeChevron == null) {
        break missingId;
      }

      id = R.id.time_type_container;
      ConstraintLayout timeTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeTypeContainer == null) {
        break missingId;
      }

      id = R.id.time_type_title;
      TextView timeTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTypeTitle == null) {
        break missingId;
      }

      // Last lookup; reaching its end means every required id resolved, so control falls through
      // to the return with no null locals.
      id = R.id.use_bonuses_switcher;
      SwitchMaterial useBonusesSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (useBonusesSwitcher == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many parameters share
      // a type, TextView especially, so swapping two of them would still compile but bind the
      // wrong view to a field. The cast of rootView is where a non-coordinator root fails.
      return new ActivityOrderingBinding((CoordinatorLayout) rootView,
          activityOrderingAddressContainer, activityOrderingDeliveryAddressTitle,
          activityOrderingDeliveryPrice, activityOrderingDeliveryPriceTitle,
          activityOrderingDeliveryTypeContainer, activityOrderingDiscountPrice,
          activityOrderingDiscountPriceTitle, activityOrderingForm, activityOrderingOrderPrice,
          activityOrderingPaymentMethod, activityOrderingStoreAddressChevron,
          activityOrderingStoreAddressTitle, activityOrderingSummaryPrice,
          activityOrderingSummaryPriceTitle, blockChangeDeliveryType, bonusesContainer,
          bonusesDescription, bonusesTitle, buttonPaymentMethodBinding, buttonsContainer,
          createOrder, delivery, deliveryAddress, deliveryAddressChevron, deliveryAddressContainer,
          deliveryTypeGroup, getPayCheckButton, googlePayButton, nearestTimeProgressBar,
          paycheckEmailNote, paymentMethodContainer, pickup, pickupTimeDesc, pickupTimeValue,
          priceContainer, priceTitle, progressBar, progressBarPaymentMethods, sberPayButton,
          sbpButton, stopListZone, storeAddress, storeAddressContainer, timeTypeChevron,
          timeTypeContainer, timeTypeTitle, useBonusesSwitcher);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in package:type/entry form, so the message identifies the view by name rather than by
    // an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, matching the @NonNull contract of the
    // fields. Callers that catch it can distinguish this case from others by the message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
