/*
 * Sets every injected field of a FavoritesActivity from one Provider per field: the fields it
 * inherits from BaseActivity and NavigationActivity, and its own Picasso and ApplicationSettings.
 * injectMembers fills the ancestors' fields first and the activity's own last, by calling each
 * class's static inject helpers. Each Provider is asked for a value on every injectMembers call;
 * whether that gives a new or a shared object depends on the binding behind it.
 */
package com.mirevia.sushimarket.presentation.screens.favorites;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.managers.TimerManager;
import com.mirevia.sushimarket.presentation.base.BaseActivity_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.navigation.NavigationActivity_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesActivity_MembersInjector implements MembersInjector<FavoritesActivity> {
  private final Provider<ServerApiService> mServerApiServiceProvider;

  /**
   * There are three ApplicationSettings providers because three separately declared fields take
   * that type: one in BaseActivity, one in NavigationActivity, and mApplicationSettings in this
   * activity.
   */
  private final Provider<ApplicationSettings> applicationSettingsProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<Basket> mBasketProvider;

  private final Provider<TimerManager> mTimerManagerProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider2;

  /**
   * The arguments are stored as given, and injectMembers uses them in this same order.
   */
  public FavoritesActivity_MembersInjector(Provider<ServerApiService> mServerApiServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider, Provider<Basket> mBasketProvider,
      Provider<TimerManager> mTimerManagerProvider, Provider<Picasso> mPicassoProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider2) {
    this.mServerApiServiceProvider = mServerApiServiceProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mBasketProvider = mBasketProvider;
    this.mTimerManagerProvider = mTimerManagerProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mApplicationSettingsProvider2 = mApplicationSettingsProvider2;
  }

  /**
   * Works the same as the constructor; the order of the three ApplicationSettings arguments
   * decides which field each one fills.
   */
  public static MembersInjector<FavoritesActivity> create(
      Provider<ServerApiService> mServerApiServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider, Provider<Basket> mBasketProvider,
      Provider<TimerManager> mTimerManagerProvider, Provider<Picasso> mPicassoProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider2) {
    return new FavoritesActivity_MembersInjector(mServerApiServiceProvider, applicationSettingsProvider, mApplicationSettingsProvider, mBasketProvider, mTimerManagerProvider, mPicassoProvider, mApplicationSettingsProvider2);
  }

  @Override
  public void injectMembers(FavoritesActivity instance) {
    BaseActivity_MembersInjector.injectMServerApiService(instance, mServerApiServiceProvider.get());
    BaseActivity_MembersInjector.injectApplicationSettings(instance, applicationSettingsProvider.get());
    NavigationActivity_MembersInjector.injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    NavigationActivity_MembersInjector.injectMBasket(instance, mBasketProvider.get());
    NavigationActivity_MembersInjector.injectMTimerManager(instance, mTimerManagerProvider.get());
    // The activity's own fields are set last, and FavoritesActivity reads both of them when its
    // rows are bound.
    injectMPicasso(instance, mPicassoProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider2.get());
  }

  /**
   * Being static, this lets the single field be set without building an injector.
   */
  public static void injectMPicasso(FavoritesActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMApplicationSettings(FavoritesActivity instance,
      ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }
}
