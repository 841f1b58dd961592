/*
 * Binds ProfileActivity's view fields and click handlers from a layout root, and releases them in
 * unbind. The constructor first lets NavigationActivity_ViewBinding bind the inherited views, then
 * finds each required view by id and assigns it to the target. It also attaches debouncing click
 * listeners that call the activity's methods for deleting the account, logout, details, favorites,
 * orders, saved addresses and inviting a friend. Views with listeners are kept in fields, so
 * unbind can detach the listeners before it drops the references.
 */
package ru.welrorel.screens.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.welrorel.R;
import ru.welrorel.screens.navigation.NavigationActivity_ViewBinding;
import ru.welrorel.views.RoundedImageView;

public class ProfileActivity_ViewBinding extends NavigationActivity_ViewBinding {
  private ProfileActivity target;

  private View deleteAccountView;

  private View logoutView;

  private View myDetailsView;

  private View favoritesView;

  private View myOrdersView;

  private View savedAddressesView;

  private View inviteFriendView;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required-view lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each findRequiredViewAsType throws, naming the quoted field, if the id is missing or the
    // view has another type, so a layout mismatch shows up at bind time rather than later.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_profile_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mProfileRegistration = Utils.findRequiredViewAsType(source, R.id.activity_profile_registration, "field 'mProfileRegistration'", NestedScrollView.class);
    target.mProfileForm = Utils.findRequiredViewAsType(source, R.id.activity_profile_form, "field 'mProfileForm'", NestedScrollView.class);
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.activity_profile_photo, "field 'mPhoto'", RoundedImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.activity_profile_name, "field 'mName'", TextView.class);
    target.mProfilePhone = Utils.findRequiredViewAsType(source, R.id.activity_profile_phone, "field 'mProfilePhone'", TextView.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.activity_profile_city, "field 'mCity'", TextView.class);
    // This view is both a field and a click target: it is found once, cast for mDeleteAccount and
    // kept in deleteAccountView, so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.activity_profile_delete_account, "field 'mDeleteAccount' and method 'deleteAccount'");
    target.mDeleteAccount = Utils.castView(view, R.id.activity_profile_delete_account, "field 'mDeleteAccount'", TextView.class);
    deleteAccountView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap calls the
    // target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAccount();
      }
    });
    target.mFailLoad = Utils.findRequiredViewAsType(source, R.id.activity_profile_fail_load, "field 'mFailLoad'", TextView.class);
    // These two ids belong to the login part of the layout but are looked up under the same root
    // as the profile views, so both must be present.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.activity_login_phone, "field 'mPhone'", EditText.class);
    target.mOnwards = Utils.findRequiredViewAsType(source, R.id.activity_login_onwards, "field 'mOnwards'", TextView.class);
    target.activeOrderContainer = Utils.findRequiredViewAsType(source, R.id.activeOrderContainer, "field 'activeOrderContainer'", FrameLayout.class);
    // Only the listener is needed here: the view is not stored on the target, just in logoutView
    // for unbind.
    view = Utils.findRequiredView(source, R.id.activity_profile_logout, "method 'logout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_profile_my_details, "method 'showMyDetails'");
    myDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMyDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_profile_favorites, "method 'showFavorites'");
    favoritesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFavorites();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_profile_my_orders, "method 'showMyOrders'");
    myOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMyOrders();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_profile_saved_addresses, "method 'showSavedAddresses'");
    savedAddressesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSavedAddresses();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_profile_invite_friend, "method 'inviteFriend'");
    inviteFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteFriend();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind throws instead of passing silently, because target was nulled the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mProfileRegistration = null;
    target.mProfileForm = null;
    target.mPhoto = null;
    target.mName = null;
    target.mProfilePhone = null;
    target.mCity = null;
    target.mDeleteAccount = null;
    target.mFailLoad = null;
    target.mPhone = null;
    target.mOnwards = null;
    target.activeOrderContainer = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity.
    deleteAccountView.setOnClickListener(null);
    deleteAccountView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    myDetailsView.setOnClickListener(null);
    myDetailsView = null;
    favoritesView.setOnClickListener(null);
    favoritesView = null;
    myOrdersView.setOnClickListener(null);
    myOrdersView = null;
    savedAddressesView.setOnClickListener(null);
    savedAddressesView = null;
    inviteFriendView.setOnClickListener(null);
    inviteFriendView = null;

    // The parent binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
