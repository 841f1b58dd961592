/*
 * Wraps the recycler_view_shop layout with a CardView root and eleven child views, including an
 * ExpandableLayout and a nested RecyclerView. inflate inflates the layout and passes its root to
 * bind. bind finds each child by id in a fixed order and either hands all eleven to the private
 * constructor or throws naming the first absent id. An instance therefore always holds every child
 * view, and this class only stores references without setting content on any of them.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Final fields set once in the private constructor, which only bind calls.
 */
public final class RecyclerViewShopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView pickShopButton;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final TextView shopAddressDetails;

  @NonNull
  public final TextView shopDistance;

  @NonNull
  public final TextView shopEntrance;

  @NonNull
  public final LinearLayout shopOpeningContainer;

  @NonNull
  public final TextView shopOpeningStatus;

  @NonNull
  public final ImageView shopOpeningStatusLight;

  @NonNull
  public final TextView shopUnavailableLabel;

  /**
   * Type comes from the net.cachapa expandablelayout library; this class holds the reference and
   * sets no expanded state.
   */
  @NonNull
  public final ExpandableLayout workTimeExpandableContainer;

  /**
   * A RecyclerView nested inside the row; nothing here sets its adapter or layout manager, so the
   * code using this binding has to.
   */
  @NonNull
  public final RecyclerView workingTime;

  private RecyclerViewShopBinding(@NonNull CardView rootView, @NonNull TextView pickShopButton,
      @NonNull TextView shopAddress, @NonNull TextView shopAddressDetails,
      @NonNull TextView shopDistance, @NonNull TextView shopEntrance,
      @NonNull LinearLayout shopOpeningContainer, @NonNull TextView shopOpeningStatus,
      @NonNull ImageView shopOpeningStatusLight, @NonNull TextView shopUnavailableLabel,
      @NonNull ExpandableLayout workTimeExpandableContainer,
      @NonNull RecyclerView workingTime) {
    // Pure assignment; the non-null guarantee comes from the checks in bind.
    this.rootView = rootView;
    this.pickShopButton = pickShopButton;
    this.shopAddress = shopAddress;
    this.shopAddressDetails = shopAddressDetails;
    this.shopDistance = shopDistance;
    this.shopEntrance = shopEntrance;
    this.shopOpeningContainer = shopOpeningContainer;
    this.shopOpeningStatus = shopOpeningStatus;
    this.shopOpeningStatusLight = shopOpeningStatusLight;
    this.shopUnavailableLabel = shopUnavailableLabel;
    this.workTimeExpandableContainer = workTimeExpandableContainer;
    this.workingTime = workingTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent means the root gets no params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root params fit for parent without
    // adding it; the later addView needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Eleven ids are checked in order from pick_shop_button to working_time. Example: if only
    // shop_opening_status_light is absent, the first seven lookups succeed, the eighth breaks out,
    // and the last three never run.
    missingId: {
      id = R.id.pick_shop_button;
      TextView pickShopButton = ViewBindings.findChildViewById(rootView, id);
      if (pickShopButton == null) {
        break missingId;
      }

      id = R.id.shop_address;
      TextView shopAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shop_address_details;
      TextView shopAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressDetails == null) {
        break missingId;
      }

      id = R.id.shop_distance;
      TextView shopDistance = ViewBindings.findChildViewById(rootView, id);
      if (shopDistance == null) {
        break missingId;
      }

      id = R.id.shop_entrance;
      TextView shopEntrance = ViewBindings.findChildViewById(rootView, id);
      if (shopEntrance == null) {
        break missingId;
      }

      id = R.id.shop_opening_container;
      LinearLayout shopOpeningContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopOpeningContainer == null) {
        break missingId;
      }

      id = R.id.shop_opening_status;
      TextView shopOpeningStatus = ViewBindings.findChildViewById(rootView, id);
      if (shopOpeningStatus == null) {
        break missingId;
      }

      id = R.id.shop_opening_status_light;
      ImageView shopOpeningStatusLight = ViewBindings.findChildViewById(rootView, id);
      if (shopOpeningStatusLight == null) {
        break missingId;
      }

      id = R.id.shop_unavailable_label;
      TextView shopUnavailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (shopUnavailableLabel == null) {
        break missingId;
      }

      id = R.id.work_time_expandable_container;
      // The lookup's cast needs an ExpandableLayout under this id, so a plain layout with the same
      // id fails with ClassCastException here.
      ExpandableLayout workTimeExpandableContainer = ViewBindings.findChildViewById(rootView, id);
      if (workTimeExpandableContainer == null) {
        break missingId;
      }

      id = R.id.working_time;
      RecyclerView workingTime = ViewBindings.findChildViewById(rootView, id);
      if (workingTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a CardView.
      return new RecyclerViewShopBinding((CardView) rootView, pickShopButton, shopAddress,
          shopAddressDetails, shopDistance, shopEntrance, shopOpeningContainer, shopOpeningStatus,
          shopOpeningStatusLight, shopUnavailableLabel, workTimeExpandableContainer, workingTime);
    }
    // Resources.getResourceName turns the id left by the break into its package:type/entry name,
    // so the message below names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
