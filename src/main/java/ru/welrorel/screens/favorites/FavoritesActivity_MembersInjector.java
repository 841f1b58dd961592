/*
 * Fills the injectable fields of an existing FavoritesActivity from five providers. The three
 * fields inherited from NavigationActivity are set first, through that class's static injector
 * methods. After that, this activity's own Picasso and settings fields are set. Two separate
 * ApplicationSettings providers are taken: one for the inherited field and one for the subclass's
 * own mApplicationSettings. Whether they yield the same object depends on how those providers are
 * scoped. Each injectMembers call queries every provider once, in the same order.
 */
package ru.welrorel.screens.favorites;

import com.google.android.gms.analytics.Tracker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.Basket;
import ru.welrorel.screens.navigation.NavigationActivity_MembersInjector;

public final class FavoritesActivity_MembersInjector implements MembersInjector<FavoritesActivity> {
  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<Basket> mBasketProvider;

  private final Provider<Tracker> mTrackerProvider;

  private final Provider<Picasso> mPicassoProvider;

  /**
   * This feeds FavoritesActivity's own mApplicationSettings, which row binding reads for the
   * currency, while mApplicationSettingsProvider feeds the NavigationActivity field.
   */
  private final Provider<ApplicationSettings> mSettingsProvider;

  public FavoritesActivity_MembersInjector(
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<Basket> mBasketProvider,
      Provider<Tracker> mTrackerProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<ApplicationSettings> mSettingsProvider) {
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mBasketProvider = mBasketProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mSettingsProvider = mSettingsProvider;
  }

  public static MembersInjector<FavoritesActivity> create(
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<Basket> mBasketProvider,
      Provider<Tracker> mTrackerProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<ApplicationSettings> mSettingsProvider) {
    return new FavoritesActivity_MembersInjector(mApplicationSettingsProvider, mBasketProvider, mTrackerProvider, mPicassoProvider, mSettingsProvider);
  }

  @Override
  public void injectMembers(FavoritesActivity instance) {
    // The inherited fields are set through NavigationActivity_MembersInjector so the base class's
    // injection rules stay in one place.
    NavigationActivity_MembersInjector.injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    NavigationActivity_MembersInjector.injectMBasket(instance, mBasketProvider.get());
    NavigationActivity_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
    // The subclass fields are set after the base class fields; the two groups touch different
    // fields, so the order changes no values.
    injectMPicasso(instance, mPicassoProvider.get());
    injectMApplicationSettings(instance, mSettingsProvider.get());
  }

  public static void injectMPicasso(FavoritesActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMApplicationSettings(FavoritesActivity instance,
      ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }
}
