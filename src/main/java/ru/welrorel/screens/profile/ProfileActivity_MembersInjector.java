/*
 * Sets a ProfileActivity's injected fields from six providers. injectMembers first hands the
 * settings, basket and first tracker to NavigationActivity_MembersInjector's static helpers, then
 * sets the activity's own tracker, Picasso instance and timer manager through the helpers in this
 * class. Each static helper assigns one field, so it can be called without building an injector.
 */
package ru.welrorel.screens.profile;

import com.google.android.gms.analytics.Tracker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.Basket;
import ru.welrorel.managers.TimerRequestManager;
import ru.welrorel.screens.navigation.NavigationActivity_MembersInjector;

public final class ProfileActivity_MembersInjector
    implements MembersInjector<ProfileActivity> {
  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<Basket> mBasketProvider;

  private final Provider<Tracker> mTrackerProvider;

  /**
   * Second Tracker source, separate from mTrackerProvider: its value goes into
   * ProfileActivity.mTracker through this class's injectMTracker, while mTrackerProvider's value
   * goes through the navigation helper.
   */
  private final Provider<Tracker> mProfileTrackerProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<TimerRequestManager> timerRequestManagerProvider;

  public ProfileActivity_MembersInjector(
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<Basket> mBasketProvider,
      Provider<Tracker> mTrackerProvider,
      Provider<Tracker> mProfileTrackerProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<TimerRequestManager> timerRequestManagerProvider) {
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mBasketProvider = mBasketProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mProfileTrackerProvider = mProfileTrackerProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.timerRequestManagerProvider = timerRequestManagerProvider;
  }

  /**
   * Only forwards to the constructor, so the arguments must come in the same order, including the
   * two Tracker providers.
   */
  public static MembersInjector<ProfileActivity> create(
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<Basket> mBasketProvider,
      Provider<Tracker> mTrackerProvider,
      Provider<Tracker> mProfileTrackerProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<TimerRequestManager> timerRequestManagerProvider) {
    return new ProfileActivity_MembersInjector(mApplicationSettingsProvider, mBasketProvider, mTrackerProvider, mProfileTrackerProvider, mPicassoProvider, timerRequestManagerProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // The navigation-level fields are set before the profile-level ones, and each provider's get()
    // is called once per injectMembers call.
    NavigationActivity_MembersInjector.injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    NavigationActivity_MembersInjector.injectMBasket(instance, mBasketProvider.get());
    NavigationActivity_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
    injectMTracker(instance, mProfileTrackerProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectTimerRequestManager(instance, timerRequestManagerProvider.get());
  }

  public static void injectMTracker(ProfileActivity instance, Tracker mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectMPicasso(ProfileActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectTimerRequestManager(ProfileActivity instance,
      TimerRequestManager timerRequestManager) {
    instance.timerRequestManager = timerRequestManager;
  }
}
