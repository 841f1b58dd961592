/*
 * Gives typed access to the views of the online payment confirmation layout. The inflate methods
 * build the view tree from R.layout.activity_online_payment_confirmation and pass its root to
 * bind. bind looks up each of the nineteen required child views by id and hands them, with the
 * root, to the private constructor. The result holds final, non-null references, so the activity
 * can read them directly without its own view lookups. A layout missing any of these ids fails at
 * bind time instead of later, when a view is used.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mirevia.sushimarket.R;

/**
 * Can only be created through inflate or bind, because the constructor is private.
 */
public final class ActivityOnlinePaymentConfirmationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view given to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a TextView, so only TextView members can be used on it without a cast.
   */
  @NonNull
  public final TextView buttonOpenBankAgain;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final ConstraintLayout cancelStatusContainer;

  @NonNull
  public final CardView cardBankNotInstalled;

  @NonNull
  public final Button changePaymentMethod;

  @NonNull
  public final TextView descriptionCancel;

  @NonNull
  public final TextView descriptionWait;

  @NonNull
  public final Button goToHistoryOrder;

  @NonNull
  public final ImageView logoCancel;

  @NonNull
  public final ImageView logoWait;

  @NonNull
  public final FrameLayout openBankContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerSbpBanks;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView textBankNotInstalled;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleCancel;

  @NonNull
  public final TextView titleWait;

  @NonNull
  public final ConstraintLayout waitStatusContainer;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of an
   * instance is ever null.
   */
  private ActivityOnlinePaymentConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView buttonOpenBankAgain, @NonNull TextView cancelOrder,
      @NonNull ConstraintLayout cancelStatusContainer, @NonNull CardView cardBankNotInstalled,
      @NonNull Button changePaymentMethod, @NonNull TextView descriptionCancel,
      @NonNull TextView descriptionWait, @NonNull Button goToHistoryOrder,
      @NonNull ImageView logoCancel, @NonNull ImageView logoWait,
      @NonNull FrameLayout openBankContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerSbpBanks, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull TextView textBankNotInstalled, @NonNull TextView title,
      @NonNull TextView titleCancel, @NonNull TextView titleWait,
      @NonNull ConstraintLayout waitStatusContainer) {
    this.rootView = rootView;
    this.buttonOpenBankAgain = buttonOpenBankAgain;
    this.cancelOrder = cancelOrder;
    this.cancelStatusContainer = cancelStatusContainer;
    this.cardBankNotInstalled = cardBankNotInstalled;
    this.changePaymentMethod = changePaymentMethod;
    this.descriptionCancel = descriptionCancel;
    this.descriptionWait = descriptionWait;
    this.goToHistoryOrder = goToHistoryOrder;
    this.logoCancel = logoCancel;
    this.logoWait = logoWait;
    this.openBankContainer = openBankContainer;
    this.progressBar = progressBar;
    this.recyclerSbpBanks = recyclerSbpBanks;
    this.shimmerView = shimmerView;
    this.textBankNotInstalled = textBankNotInstalled;
    this.title = title;
    this.titleCancel = titleCancel;
    this.titleWait = titleWait;
    this.waitStatusContainer = waitStatusContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns FrameLayout, narrower than the View that ViewBinding declares, so callers can use
    // FrameLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityOnlinePaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container. The caller
    // attaches it afterwards, for example as the activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlinePaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When parent is non-null it still supplies layout
    // params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_online_payment_confirmation, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so the binding is the same either way.
    return bind(root);
  }

  @NonNull
  public static ActivityOnlinePaymentConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every break jumps out of this block to the error code after it. The return inside the block
    // is reached only when all nineteen views were found.
    missingId: {
      // The lookups run in this fixed order, and id is overwritten before each one. After a break
      // it therefore names the first missing view in this order, even if later ones are also
      // missing.
      id = R.id.button_open_bank_again;
      // The search covers the views inside rootView, not rootView itself.
      TextView buttonOpenBankAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenBankAgain == null) {
        break missingId;
      }

      id = R.id.cancel_order;
      TextView cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.cancel_status_container;
      ConstraintLayout cancelStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelStatusContainer == null) {
        break missingId;
      }

      id = R.id.card_bank_not_installed;
      CardView cardBankNotInstalled = ViewBindings.findChildViewById(rootView, id);
      if (cardBankNotInstalled == null) {
        break missingId;
      }

      id = R.id.change_payment_method;
      Button changePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentMethod == null) {
        break missingId;
      }

      id = R.id.description_cancel;
      TextView descriptionCancel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCancel == null) {
        break missingId;
      }

      id = R.id.description_wait;
      TextView descriptionWait = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWait == null) {
        break missingId;
      }

      id = R.id.go_to_history_order;
      Button goToHistoryOrder = ViewBindings.findChildViewById(rootView, id);
      if (goToHistoryOrder == null) {
        break missingId;
      }

      id = R.id.logo_cancel;
      ImageView logoCancel = ViewBindings.findChildViewById(rootView, id);
      if (logoCancel == null) {
        break missingId;
      }

      id = R.id.logo_wait;
      ImageView logoWait = ViewBindings.findChildViewById(rootView, id);
      if (logoWait == null) {
        break missingId;
      }

      id = R.id.open_bank_container;
      FrameLayout openBankContainer = ViewBindings.findChildViewById(rootView, id);
      if (openBankContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The RecyclerView is looked up only, with no adapter or layout manager set here; the caller
      // has to supply them.
      id = R.id.recycler_sbp_banks;
      RecyclerView recyclerSbpBanks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSbpBanks == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.text_bank_not_installed;
      TextView textBankNotInstalled = ViewBindings.findChildViewById(rootView, id);
      if (textBankNotInstalled == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_cancel;
      TextView titleCancel = ViewBindings.findChildViewById(rootView, id);
      if (titleCancel == null) {
        break missingId;
      }

      id = R.id.title_wait;
      TextView titleWait = ViewBindings.findChildViewById(rootView, id);
      if (titleWait == null) {
        break missingId;
      }

      id = R.id.wait_status_container;
      ConstraintLayout waitStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (waitStatusContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout. That
      // cast runs only after every lookup has succeeded.
      return new ActivityOnlinePaymentConfirmationBinding((FrameLayout) rootView,
          buttonOpenBankAgain, cancelOrder, cancelStatusContainer, cardBankNotInstalled,
          changePaymentMethod, descriptionCancel, descriptionWait, goToHistoryOrder, logoCancel,
          logoWait, openBankContainer, progressBar, recyclerSbpBanks, shimmerView,
          textBankNotInstalled, title, titleCancel, titleWait, waitStatusContainer);
    }
    // Example: if logo_wait is absent, the nine earlier lookups succeed and id still holds
    // R.id.logo_wait. getResourceName then turns it into its full "package:id/logo_wait" form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a resource exception, so callers
    // catching either type should expect this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
