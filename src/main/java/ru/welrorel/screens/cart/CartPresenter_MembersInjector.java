/*
 * Injects CartPresenter's three fields using Dagger's MembersInjector contract. It keeps one
 * provider per field. injectMembers takes a value from each provider and writes it straight into
 * the presenter's field, in the order basket, settings, then API service. The static inject
 * methods set one field each, and create builds an injector from the three providers.
 */
package ru.welrorel.screens.cart;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.core.ServerApiService;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.Basket;

public final class CartPresenter_MembersInjector implements MembersInjector<CartPresenter> {
  private final Provider<Basket> mBasketProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<ServerApiService> mServerApiServiceProvider;

  public CartPresenter_MembersInjector(Provider<Basket> mBasketProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider) {
    this.mBasketProvider = mBasketProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mServerApiServiceProvider = mServerApiServiceProvider;
  }

  public static MembersInjector<CartPresenter> create(Provider<Basket> mBasketProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider) {
    return new CartPresenter_MembersInjector(
        mBasketProvider, mApplicationSettingsProvider, mServerApiServiceProvider);
  }

  @Override
  public void injectMembers(CartPresenter instance) {
    // Whether get() returns a shared or a new instance depends on how each provider is bound, not
    // on this class.
    injectMBasket(instance, mBasketProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectMServerApiService(instance, mServerApiServiceProvider.get());
  }

  /**
   * Assigns the field directly, which needs the presenter's field to be non-private and this class
   * to share its package.
   */
  public static void injectMBasket(CartPresenter instance, Basket mBasket) {
    instance.mBasket = mBasket;
  }

  public static void injectMApplicationSettings(
      CartPresenter instance, ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectMServerApiService(
      CartPresenter instance, ServerApiService mServerApiService) {
    instance.mServerApiService = mServerApiService;
  }
}
