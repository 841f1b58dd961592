/*
 * Fills a MenuActivity's injected fields from six providers. Fields declared higher in the class
 * chain are handed to BaseActivity_MembersInjector and NavigationActivity_MembersInjector, and
 * only mActiveOrderManager is set here. Two separate ApplicationSettings providers feed two
 * different fields, one at the base level and one at the navigation level. Each provider's get()
 * is called once per field on every injectMembers call.
 */
package com.mirevia.sushimarket.presentation.screens.menu;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ActiveOrderManager;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.managers.TimerManager;
import com.mirevia.sushimarket.presentation.base.BaseActivity_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.navigation.NavigationActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuActivity_MembersInjector implements MembersInjector<MenuActivity> {
  private final Provider<ServerApiService> mServerApiServiceProvider;

  /**
   * This provider and the next share the same type, so only their position in the constructor and
   * in create() tells them apart. Swapping the two arguments would still compile but would feed
   * each field from the other provider.
   */
  private final Provider<ApplicationSettings> applicationSettingsProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<Basket> mBasketProvider;

  private final Provider<TimerManager> mTimerManagerProvider;

  private final Provider<ActiveOrderManager> mActiveOrderManagerProvider;

  public MenuActivity_MembersInjector(Provider<ServerApiService> mServerApiServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<Basket> mBasketProvider, Provider<TimerManager> mTimerManagerProvider,
      Provider<ActiveOrderManager> mActiveOrderManagerProvider) {
    this.mServerApiServiceProvider = mServerApiServiceProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mBasketProvider = mBasketProvider;
    this.mTimerManagerProvider = mTimerManagerProvider;
    this.mActiveOrderManagerProvider = mActiveOrderManagerProvider;
  }

  public static MembersInjector<MenuActivity> create(
      Provider<ServerApiService> mServerApiServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<Basket> mBasketProvider, Provider<TimerManager> mTimerManagerProvider,
      Provider<ActiveOrderManager> mActiveOrderManagerProvider) {
    // create() is a plain factory that passes the providers through in the same order as the
    // constructor.
    return new MenuActivity_MembersInjector(mServerApiServiceProvider, applicationSettingsProvider, mApplicationSettingsProvider, mBasketProvider, mTimerManagerProvider, mActiveOrderManagerProvider);
  }

  @Override
  public void injectMembers(MenuActivity instance) {
    // Fields are set from the base class outward, and the activity's own field comes last.
    BaseActivity_MembersInjector.injectMServerApiService(instance, mServerApiServiceProvider.get());
    BaseActivity_MembersInjector.injectApplicationSettings(instance, applicationSettingsProvider.get());
    NavigationActivity_MembersInjector.injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    NavigationActivity_MembersInjector.injectMBasket(instance, mBasketProvider.get());
    NavigationActivity_MembersInjector.injectMTimerManager(instance, mTimerManagerProvider.get());
    injectMActiveOrderManager(instance, mActiveOrderManagerProvider.get());
  }

  /**
   * This setter is static and public, so a component can set the field with a ready value without
   * building a provider. It writes the field directly, which means mActiveOrderManager must stay
   * visible to this package.
   */
  public static void injectMActiveOrderManager(MenuActivity instance,
      ActiveOrderManager mActiveOrderManager) {
    instance.mActiveOrderManager = mActiveOrderManager;
  }
}
