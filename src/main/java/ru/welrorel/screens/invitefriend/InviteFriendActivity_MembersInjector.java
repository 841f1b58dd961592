/*
 * Fills InviteFriendActivity's injected fields from five providers. Three values go to
 * NavigationActivity_MembersInjector's setters, and two go to this class's own mTracker and
 * mPicasso fields.
 */
package ru.welrorel.screens.invitefriend;

import com.google.android.gms.analytics.Tracker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.Basket;
import ru.welrorel.screens.navigation.NavigationActivity_MembersInjector;

public final class InviteFriendActivity_MembersInjector implements MembersInjector<InviteFriendActivity> {
  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<Basket> mBasketProvider;

  private final Provider<Tracker> mTrackerProvider;

  /**
   * A second Tracker provider, separate from mTrackerProvider: it feeds this class's own mTracker
   * field, while the first goes to the navigation-level setter.
   */
  private final Provider<Tracker> mTrackerProvider2;

  private final Provider<Picasso> mPicassoProvider;

  public InviteFriendActivity_MembersInjector(Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<Basket> mBasketProvider, Provider<Tracker> mTrackerProvider,
      Provider<Tracker> mTrackerProvider2, Provider<Picasso> mPicassoProvider) {
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mBasketProvider = mBasketProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mTrackerProvider2 = mTrackerProvider2;
    this.mPicassoProvider = mPicassoProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the same argument order.
   */
  public static MembersInjector<InviteFriendActivity> create(
      Provider<ApplicationSettings> mApplicationSettingsProvider, Provider<Basket> mBasketProvider,
      Provider<Tracker> mTrackerProvider, Provider<Tracker> mTrackerProvider2,
      Provider<Picasso> mPicassoProvider) {
    return new InviteFriendActivity_MembersInjector(mApplicationSettingsProvider, mBasketProvider, mTrackerProvider, mTrackerProvider2, mPicassoProvider);
  }

  @Override
  public void injectMembers(InviteFriendActivity instance) {
    // Navigation-level members are set first, then this class's. Each provider's get() is called
    // once per injected instance.
    NavigationActivity_MembersInjector.injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    NavigationActivity_MembersInjector.injectMBasket(instance, mBasketProvider.get());
    NavigationActivity_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
    injectMTracker(instance, mTrackerProvider2.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  /**
   * Exposed as static methods so a subclass's injector can reuse them, as this class reuses
   * NavigationActivity_MembersInjector's setters.
   */
  public static void injectMTracker(InviteFriendActivity instance, Tracker mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectMPicasso(InviteFriendActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
