/*
 * Binds the views of the bottom_sheet_navigation layout, whose root is a LinearLayout. bind
 * exposes the root itself a second time as bottomSheetNavigation, so that field and getRoot return
 * the same object. The nine other views are looked up by id in field order. The first one that
 * cannot be found ends bind with an exception naming it; otherwise a binding with every field
 * non-null is returned. The two inflate overloads only create the layout and delegate to bind.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class BottomSheetNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetDevPanel;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout bottomSheetNavigation;

  @NonNull
  public final TextView bottomSheetNavigationAbout;

  @NonNull
  public final TextView bottomSheetNavigationCall;

  @NonNull
  public final TextView bottomSheetNavigationCity;

  @NonNull
  public final TextView bottomSheetNavigationDelivery;

  @NonNull
  public final TextView bottomSheetNavigationFeedback;

  /**
   * A LinearLayout, unlike most of the entries, which are TextViews. The lookup result is cast to
   * the declared type at assignment, so if the layout element's class changes, this field must
   * change with it or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout bottomSheetNavigationFranchise;

  @NonNull
  public final TextView bottomSheetNavigationShops;

  @NonNull
  public final LinearLayout bottomSheetNavigationVacancies;

  /**
   * Receives the root twice, as rootView and as bottomSheetNavigation, and stores both unchanged.
   */
  private BottomSheetNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetDevPanel, @NonNull LinearLayout bottomSheetNavigation,
      @NonNull TextView bottomSheetNavigationAbout, @NonNull TextView bottomSheetNavigationCall,
      @NonNull TextView bottomSheetNavigationCity, @NonNull TextView bottomSheetNavigationDelivery,
      @NonNull TextView bottomSheetNavigationFeedback,
      @NonNull LinearLayout bottomSheetNavigationFranchise,
      @NonNull TextView bottomSheetNavigationShops,
      @NonNull LinearLayout bottomSheetNavigationVacancies) {
    this.rootView = rootView;
    this.bottomSheetDevPanel = bottomSheetDevPanel;
    this.bottomSheetNavigation = bottomSheetNavigation;
    this.bottomSheetNavigationAbout = bottomSheetNavigationAbout;
    this.bottomSheetNavigationCall = bottomSheetNavigationCall;
    this.bottomSheetNavigationCity = bottomSheetNavigationCity;
    this.bottomSheetNavigationDelivery = bottomSheetNavigationDelivery;
    this.bottomSheetNavigationFeedback = bottomSheetNavigationFeedback;
    this.bottomSheetNavigationFranchise = bottomSheetNavigationFranchise;
    this.bottomSheetNavigationShops = bottomSheetNavigationShops;
    this.bottomSheetNavigationVacancies = bottomSheetNavigationVacancies;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back, then adds it to parent only on
    // request. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it identifies the view that was
      // not found.
      id = R.id.bottom_sheet_dev_panel;
      LinearLayout bottomSheetDevPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDevPanel == null) {
        break missingId;
      }

      // The root is taken as is rather than looked up, since the lookup helper searches the root's
      // children. This cast runs after the dev panel lookup but before the rest, so a root that is
      // not a LinearLayout fails here with ClassCastException instead of the missing-view message.
      LinearLayout bottomSheetNavigation = (LinearLayout) rootView;

      id = R.id.bottom_sheet_navigation_about;
      TextView bottomSheetNavigationAbout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetNavigationAbout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_navigation_call;
      TextView bottomSheetNavigationCall = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetNavigationCall == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_navigation_city;
      TextView bottomSheetNavigationCity = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetNavigationCity == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_navigation_delivery;
      TextView bottomSheetNavigationDelivery = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetNavigationDelivery == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_navigation_feedback;
      TextView bottomSheetNavigationFeedback = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetNavigationFeedback == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_navigation_franchise;
      // Assigned to LinearLayout as with the vacancies entry below; a layout element of another
      // class with this id makes the assignment throw ClassCastException.
      LinearLayout bottomSheetNavigationFranchise = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetNavigationFranchise == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_navigation_shops;
      TextView bottomSheetNavigationShops = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetNavigationShops == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_navigation_vacancies;
      LinearLayout bottomSheetNavigationVacancies = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetNavigationVacancies == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is passed both as rootView and
      // through bottomSheetNavigation.
      return new BottomSheetNavigationBinding((LinearLayout) rootView, bottomSheetDevPanel,
          bottomSheetNavigation, bottomSheetNavigationAbout, bottomSheetNavigationCall,
          bottomSheetNavigationCity, bottomSheetNavigationDelivery, bottomSheetNavigationFeedback,
          bottomSheetNavigationFranchise, bottomSheetNavigationShops,
          bottomSheetNavigationVacancies);
    }
    // For example, if every view through delivery is found but feedback is not, id is
    // R.id.bottom_sheet_navigation_feedback and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
