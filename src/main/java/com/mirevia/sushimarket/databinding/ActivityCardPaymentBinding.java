/*
 * Wraps the activity_card_payment layout by inflating it or binding an existing tree, then finding
 * thirty required views by id and exposing them as public final fields beside a private root.
 * Inflate always finishes through bind, and bind is the only path into the private constructor.
 * Bind walks the ids in a fixed order, stops at the first one not found and throws a
 * NullPointerException naming it. A root that is not a CoordinatorLayout fails the cast in bind.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.FixedInputEditText;

public final class ActivityCardPaymentBinding implements ViewBinding {
  /**
   * Root view of the inflated tree, returned by getRoot and otherwise private.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView activityOrderingForm;

  @NonNull
  public final TextView cancelOrder;

  /**
   * The edit text and its TextInputLayout are separate fields found by their own ids, so code
   * reaches the input directly rather than through the layout.
   */
  @NonNull
  public final FixedInputEditText cardNumberInput;

  @NonNull
  public final TextView cardNumberInputError;

  @NonNull
  public final ImageView cardNumberInputImage;

  @NonNull
  public final TextInputLayout cardNumberInputLayout;

  @NonNull
  public final TextView cardNumberTitle;

  @NonNull
  public final Button changePaymentMethod;

  @NonNull
  public final Button confirmOrderButton;

  @NonNull
  public final FixedInputEditText cvcInput;

  @NonNull
  public final TextInputLayout cvcInputLayout;

  @NonNull
  public final TextView cvcTitle;

  @NonNull
  public final TextView dateInputError;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView logoCloud;

  @NonNull
  public final ImageView logoMastercard;

  @NonNull
  public final ImageView logoPci;

  @NonNull
  public final ImageView logoVisa;

  @NonNull
  public final FixedInputEditText monthInput;

  @NonNull
  public final TextInputLayout monthInputLayout;

  @NonNull
  public final LinearLayout nfcDescription;

  @NonNull
  public final TextView paymentNote;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarCover;

  @NonNull
  public final TextView saveBankCardDesc;

  @NonNull
  public final SwitchMaterial saveBankCardSwitch;

  @NonNull
  public final WebView webViewThreeDsAccept;

  @NonNull
  public final FixedInputEditText yearInput;

  @NonNull
  public final TextInputLayout yearInputLayout;

  /**
   * Parameters must match the argument order in bind. With eight TextViews, five ImageViews, four
   * FixedInputEditTexts and four TextInputLayouts, swapping two arguments of the same type still
   * compiles but points fields at the wrong views.
   */
  private ActivityCardPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView activityOrderingForm, @NonNull TextView cancelOrder,
      @NonNull FixedInputEditText cardNumberInput, @NonNull TextView cardNumberInputError,
      @NonNull ImageView cardNumberInputImage, @NonNull TextInputLayout cardNumberInputLayout,
      @NonNull TextView cardNumberTitle, @NonNull Button changePaymentMethod,
      @NonNull Button confirmOrderButton, @NonNull FixedInputEditText cvcInput,
      @NonNull TextInputLayout cvcInputLayout, @NonNull TextView cvcTitle,
      @NonNull TextView dateInputError, @NonNull TextView dateTitle, @NonNull View divider,
      @NonNull ImageView logoCloud, @NonNull ImageView logoMastercard, @NonNull ImageView logoPci,
      @NonNull ImageView logoVisa, @NonNull FixedInputEditText monthInput,
      @NonNull TextInputLayout monthInputLayout, @NonNull LinearLayout nfcDescription,
      @NonNull TextView paymentNote, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressBarCover, @NonNull TextView saveBankCardDesc,
      @NonNull SwitchMaterial saveBankCardSwitch, @NonNull WebView webViewThreeDsAccept,
      @NonNull FixedInputEditText yearInput, @NonNull TextInputLayout yearInputLayout) {
    // Assignment only. Null checks have already happened in bind.
    this.rootView = rootView;
    this.activityOrderingForm = activityOrderingForm;
    this.cancelOrder = cancelOrder;
    this.cardNumberInput = cardNumberInput;
    this.cardNumberInputError = cardNumberInputError;
    this.cardNumberInputImage = cardNumberInputImage;
    this.cardNumberInputLayout = cardNumberInputLayout;
    this.cardNumberTitle = cardNumberTitle;
    this.changePaymentMethod = changePaymentMethod;
    this.confirmOrderButton = confirmOrderButton;
    this.cvcInput = cvcInput;
    this.cvcInputLayout = cvcInputLayout;
    this.cvcTitle = cvcTitle;
    this.dateInputError = dateInputError;
    this.dateTitle = dateTitle;
    this.divider = divider;
    this.logoCloud = logoCloud;
    this.logoMastercard = logoMastercard;
    this.logoPci = logoPci;
    this.logoVisa = logoVisa;
    this.monthInput = monthInput;
    this.monthInputLayout = monthInputLayout;
    this.nfcDescription = nfcDescription;
    this.paymentNote = paymentNote;
    this.progressBar = progressBar;
    this.progressBarCover = progressBarCover;
    this.saveBankCardDesc = saveBankCardDesc;
    this.saveBankCardSwitch = saveBankCardSwitch;
    this.webViewThreeDsAccept = webViewThreeDsAccept;
    this.yearInput = yearInput;
    this.yearInputLayout = yearInputLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a call with no parent and no attaching, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the call return the layout root itself. A parent, if
    // given, only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_card_payment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path, so an inflated layout missing any required id throws
    // here, the same as calling bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityCardPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed check jump straight to the throw below. Because id is set
    // before each search, it always names the view that was not found. For example, if
    // card_number_input and everything before it exist but card_number_input_error does not, id
    // ends on card_number_input_error.
    missingId: {
      id = R.id.activity_ordering_form;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when nothing has
      // the id. The target type comes from the variable, so a view of another class under this id
      // throws ClassCastException instead.
      NestedScrollView activityOrderingForm = ViewBindings.findChildViewById(rootView, id);
      if (activityOrderingForm == null) {
        break missingId;
      }

      id = R.id.cancel_order;
      TextView cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.card_number_input;
      FixedInputEditText cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = R.id.card_number_input_error;
      TextView cardNumberInputError = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInputError == null) {
        break missingId;
      }

      id = R.id.card_number_input_image;
      ImageView cardNumberInputImage = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInputImage == null) {
        break missingId;
      }

      id = R.id.card_number_input_layout;
      TextInputLayout cardNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.card_number_title;
      TextView cardNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTitle == null) {
        break missingId;
      }

      id = R.id.change_payment_method;
      Button changePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentMethod == null) {
        break missingId;
      }

      id = R.id.confirm_order_button;
      Button confirmOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderButton == null) {
        break missingId;
      }

      id = R.id.cvc_input;
      FixedInputEditText cvcInput = ViewBindings.findChildViewById(rootView, id);
      if (cvcInput == null) {
        break missingId;
      }

      id = R.id.cvc_input_layout;
      TextInputLayout cvcInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvcInputLayout == null) {
        break missingId;
      }

      id = R.id.cvc_title;
      TextView cvcTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvcTitle == null) {
        break missingId;
      }

      id = R.id.date_input_error;
      TextView dateInputError = ViewBindings.findChildViewById(rootView, id);
      if (dateInputError == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.logo_cloud;
      ImageView logoCloud = ViewBindings.findChildViewById(rootView, id);
      if (logoCloud == null) {
        break missingId;
      }

      id = R.id.logo_mastercard;
      ImageView logoMastercard = ViewBindings.findChildViewById(rootView, id);
      if (logoMastercard == null) {
        break missingId;
      }

      id = R.id.logo_pci;
      ImageView logoPci = ViewBindings.findChildViewById(rootView, id);
      if (logoPci == null) {
        break missingId;
      }

      id = R.id.logo_visa;
      ImageView logoVisa = ViewBindings.findChildViewById(rootView, id);
      if (logoVisa == null) {
        break missingId;
      }

      id = R.id.month_input;
      FixedInputEditText monthInput = ViewBindings.findChildViewById(rootView, id);
      if (monthInput == null) {
        break missingId;
      }

      id = R.id.month_input_layout;
      TextInputLayout monthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthInputLayout == null) {
        break missingId;
      }

      id = R.id.nfc_description;
      LinearLayout nfcDescription = ViewBindings.findChildViewById(rootView, id);
      if (nfcDescription == null) {
        break missingId;
      }

      id = R.id.payment_note;
      TextView paymentNote = ViewBindings.findChildViewById(rootView, id);
      if (paymentNote == null) {
        break missingId;
      }

      // This layout uses the id progress_bar, while the address map layout uses progressBar. Each
      // binding looks up only its own layout's id.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_cover;
      FrameLayout progressBarCover = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCover == null) {
        break missingId;
      }

      id = R.id.save_bank_card_desc;
      TextView saveBankCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (saveBankCardDesc == null) {
        break missingId;
      }

      id = R.id.save_bank_card_switch;
      SwitchMaterial saveBankCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (saveBankCardSwitch == null) {
        break missingId;
      }

      // The WebView is looked up and stored like any other view. Nothing here configures it.
      id = R.id.web_view_three_ds_accept;
      WebView webViewThreeDsAccept = ViewBindings.findChildViewById(rootView, id);
      if (webViewThreeDsAccept == null) {
        break missingId;
      }

      id = R.id.year_input;
      FixedInputEditText yearInput = ViewBindings.findChildViewById(rootView, id);
      if (yearInput == null) {
        break missingId;
      }

      id = R.id.year_input_layout;
      TextInputLayout yearInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearInputLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a CoordinatorLayout. Any other root
      // throws ClassCastException here, even after all thirty lookups succeed.
      return new ActivityCardPaymentBinding((CoordinatorLayout) rootView, activityOrderingForm,
          cancelOrder, cardNumberInput, cardNumberInputError, cardNumberInputImage,
          cardNumberInputLayout, cardNumberTitle, changePaymentMethod, confirmOrderButton, cvcInput,
          cvcInputLayout, cvcTitle, dateInputError, dateTitle, divider, logoCloud, logoMastercard,
          logoPci, logoVisa, monthInput, monthInputLayout, nfcDescription, paymentNote, progressBar,
          progressBarCover, saveBankCardDesc, saveBankCardSwitch, webViewThreeDsAccept, yearInput,
          yearInputLayout);
    }
    // Converts the id left by the first failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
