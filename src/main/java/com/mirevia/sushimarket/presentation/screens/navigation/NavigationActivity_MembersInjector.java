/*
 * Fills NavigationActivity's injected fields from five Dagger providers. injectMembers first sets
 * two fields declared in BaseActivity through that class's static injectors, then the three fields
 * declared in NavigationActivity. Two ApplicationSettings providers are kept: one for the base
 * class's field and one for mApplicationSettings. Whether the two yield the same object depends on
 * how ApplicationSettings is scoped.
 */
package com.mirevia.sushimarket.presentation.screens.navigation;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.managers.TimerManager;
import com.mirevia.sushimarket.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationActivity_MembersInjector implements MembersInjector<NavigationActivity> {
  private final Provider<ServerApiService> mServerApiServiceProvider;

  /**
   * Feeds BaseActivity's applicationSettings field, while mApplicationSettingsProvider below feeds
   * NavigationActivity's own field.
   */
  private final Provider<ApplicationSettings> applicationSettingsProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<Basket> mBasketProvider;

  private final Provider<TimerManager> mTimerManagerProvider;

  public NavigationActivity_MembersInjector(Provider<ServerApiService> mServerApiServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<Basket> mBasketProvider, Provider<TimerManager> mTimerManagerProvider) {
    this.mServerApiServiceProvider = mServerApiServiceProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mBasketProvider = mBasketProvider;
    this.mTimerManagerProvider = mTimerManagerProvider;
  }

  public static MembersInjector<NavigationActivity> create(
      Provider<ServerApiService> mServerApiServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<Basket> mBasketProvider, Provider<TimerManager> mTimerManagerProvider) {
    // The argument order must match the constructor, because both ApplicationSettings parameters
    // share a type and a swap would still compile.
    return new NavigationActivity_MembersInjector(mServerApiServiceProvider, applicationSettingsProvider, mApplicationSettingsProvider, mBasketProvider, mTimerManagerProvider);
  }

  /**
   * Superclass fields are set before this class's fields, and each get() runs at the moment of
   * this call.
   */
  @Override
  public void injectMembers(NavigationActivity instance) {
    BaseActivity_MembersInjector.injectMServerApiService(instance, mServerApiServiceProvider.get());
    BaseActivity_MembersInjector.injectApplicationSettings(instance, applicationSettingsProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectMBasket(instance, mBasketProvider.get());
    injectMTimerManager(instance, mTimerManagerProvider.get());
  }

  /**
   * These static setters write package-visible fields directly, so making a field private would
   * stop them compiling.
   */
  public static void injectMApplicationSettings(NavigationActivity instance,
      ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectMBasket(NavigationActivity instance, Basket mBasket) {
    instance.mBasket = mBasket;
  }

  public static void injectMTimerManager(NavigationActivity instance, TimerManager mTimerManager) {
    instance.mTimerManager = mTimerManager;
  }
}
