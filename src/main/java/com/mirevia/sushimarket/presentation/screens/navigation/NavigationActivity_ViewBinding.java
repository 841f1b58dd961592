/*
 * Finds NavigationActivity's twelve bound views by id in a source view and stores them in the
 * activity's fields. The base binding runs first, for whatever BaseActivity binds. unbind clears
 * these fields, then delegates to the base class. The one-argument constructor uses the window's
 * decor view as the source, so the content view must already be set.
 */
package com.mirevia.sushimarket.presentation.screens.navigation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.presentation.base.BaseActivity_ViewBinding;

public class NavigationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NavigationActivity target;

  @UiThread
  public NavigationActivity_ViewBinding(NavigationActivity target) {
    // The decor view spans the whole window, so ids anywhere in the content view set by
    // setContentView can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NavigationActivity_ViewBinding(NavigationActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails if the id is missing or the view has the wrong type. The quoted
    // field name identifies which binding failed.
    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'mBottomNavigationView'", BottomNavigationView.class);
    target.mBottomSheetNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_navigation, "field 'mBottomSheetNavigation'", LinearLayout.class);
    // The overlay is stored as a plain View, so it needs no type cast.
    target.mBottomSheetOverlay = Utils.findRequiredView(source, R.id.bottom_sheet_overlay, "field 'mBottomSheetOverlay'");
    target.mCity = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_navigation_city, "field 'mCity'", TextView.class);
    target.mShops = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_navigation_shops, "field 'mShops'", TextView.class);
    target.mDelivery = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_navigation_delivery, "field 'mDelivery'", TextView.class);
    target.mFeedback = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_navigation_feedback, "field 'mFeedback'", TextView.class);
    target.mVacancies = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_navigation_vacancies, "field 'mVacancies'", LinearLayout.class);
    target.mFranchise = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_navigation_franchise, "field 'mFranchise'", LinearLayout.class);
    target.mAbout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_navigation_about, "field 'mAbout'", TextView.class);
    target.mCall = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_navigation_call, "field 'mCall'", TextView.class);
    target.mDevPanel = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_dev_panel, "field 'mDevPanel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NavigationActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomNavigationView = null;
    target.mBottomSheetNavigation = null;
    target.mBottomSheetOverlay = null;
    target.mCity = null;
    target.mShops = null;
    target.mDelivery = null;
    target.mFeedback = null;
    target.mVacancies = null;
    target.mFranchise = null;
    target.mAbout = null;
    target.mCall = null;
    target.mDevPanel = null;

    // The base class's bindings are cleared last, after this class's fields.
    super.unbind();
  }
}
