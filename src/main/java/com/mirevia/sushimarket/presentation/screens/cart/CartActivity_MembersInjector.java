/*
 * Dagger member injector for CartActivity. injectMembers fills the BaseActivity fields first, then
 * the NavigationActivity fields, and finally CartActivity's own mApplicationSettings, calling get
 * on each Provider at injection time. Each of the three class levels that declares an
 * ApplicationSettings field has its own provider. create is a static factory that takes the same
 * six providers in constructor order.
 */
package com.mirevia.sushimarket.presentation.screens.cart;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.managers.TimerManager;
import com.mirevia.sushimarket.presentation.base.BaseActivity_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.navigation.NavigationActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  private final Provider<ServerApiService> mServerApiServiceProvider;

  private final Provider<ApplicationSettings> baseApplicationSettingsProvider;

  private final Provider<ApplicationSettings> navigationApplicationSettingsProvider;

  private final Provider<Basket> mBasketProvider;

  private final Provider<TimerManager> mTimerManagerProvider;

  private final Provider<ApplicationSettings> cartApplicationSettingsProvider;

  /**
   * Stores the providers and resolves none of them here. Values are fetched only in injectMembers.
   */
  public CartActivity_MembersInjector(
      Provider<ServerApiService> mServerApiServiceProvider,
      Provider<ApplicationSettings> baseApplicationSettingsProvider,
      Provider<ApplicationSettings> navigationApplicationSettingsProvider,
      Provider<Basket> mBasketProvider,
      Provider<TimerManager> mTimerManagerProvider,
      Provider<ApplicationSettings> cartApplicationSettingsProvider) {
    this.mServerApiServiceProvider = mServerApiServiceProvider;
    this.baseApplicationSettingsProvider = baseApplicationSettingsProvider;
    this.navigationApplicationSettingsProvider = navigationApplicationSettingsProvider;
    this.mBasketProvider = mBasketProvider;
    this.mTimerManagerProvider = mTimerManagerProvider;
    this.cartApplicationSettingsProvider = cartApplicationSettingsProvider;
  }

  public static MembersInjector<CartActivity> create(
      Provider<ServerApiService> mServerApiServiceProvider,
      Provider<ApplicationSettings> baseApplicationSettingsProvider,
      Provider<ApplicationSettings> navigationApplicationSettingsProvider,
      Provider<Basket> mBasketProvider,
      Provider<TimerManager> mTimerManagerProvider,
      Provider<ApplicationSettings> cartApplicationSettingsProvider) {
    return new CartActivity_MembersInjector(
        mServerApiServiceProvider,
        baseApplicationSettingsProvider,
        navigationApplicationSettingsProvider,
        mBasketProvider,
        mTimerManagerProvider,
        cartApplicationSettingsProvider);
  }

  @Override
  public void injectMembers(CartActivity instance) {
    // Superclass fields are injected first, and this class's own field last.
    BaseActivity_MembersInjector.injectMServerApiService(instance, mServerApiServiceProvider.get());
    BaseActivity_MembersInjector.injectApplicationSettings(
        instance, baseApplicationSettingsProvider.get());
    NavigationActivity_MembersInjector.injectMApplicationSettings(
        instance, navigationApplicationSettingsProvider.get());
    NavigationActivity_MembersInjector.injectMBasket(instance, mBasketProvider.get());
    NavigationActivity_MembersInjector.injectMTimerManager(instance, mTimerManagerProvider.get());
    // Whether this returns the same ApplicationSettings instance as the two calls above depends on
    // the binding's scope in the component.
    injectMApplicationSettings(instance, cartApplicationSettingsProvider.get());
  }

  /**
   * Static, so any injector can set this one field, in the same way this class uses the
   * BaseActivity and NavigationActivity helpers above.
   */
  public static void injectMApplicationSettings(
      CartActivity instance, ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }
}
