/*
 * Dagger members injector for OrdersHistoryPresenter: it holds one provider per injected field,
 * and injectMembers takes a value from each provider and writes it straight into the presenter's
 * fields. Instances come from create, which only forwards the four providers to the constructor.
 * The static inject methods let each field be set on its own with a given value.
 */
package ru.welrorel.screens.ordershistory;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.core.ServerApiService;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.Basket;

public final class OrdersHistoryPresenter_MembersInjector implements MembersInjector<OrdersHistoryPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<ServerApiService> mServerApiServiceProvider;

  private final Provider<Basket> mBasketProvider;

  public OrdersHistoryPresenter_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider,
      Provider<Basket> mBasketProvider) {
    this.mContextProvider = mContextProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mServerApiServiceProvider = mServerApiServiceProvider;
    this.mBasketProvider = mBasketProvider;
  }

  public static MembersInjector<OrdersHistoryPresenter> create(
      Provider<Context> mContextProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider,
      Provider<Basket> mBasketProvider) {
    return new OrdersHistoryPresenter_MembersInjector(
        mContextProvider,
        mApplicationSettingsProvider,
        mServerApiServiceProvider,
        mBasketProvider);
  }

  @Override
  public void injectMembers(OrdersHistoryPresenter instance) {
    // A value is requested from each provider on every call, in the order context, settings, API
    // service, basket. Whether that is the same instance each time depends on the provider's
    // scope.
    injectMContext(instance, mContextProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectMServerApiService(instance, mServerApiServiceProvider.get());
    injectMBasket(instance, mBasketProvider.get());
  }

  /**
   * These are direct field writes, so the presenter's fields must be non-private and this class
   * must sit in the same package.
   */
  public static void injectMContext(OrdersHistoryPresenter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMApplicationSettings(
      OrdersHistoryPresenter instance, ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectMServerApiService(
      OrdersHistoryPresenter instance, ServerApiService mServerApiService) {
    instance.mServerApiService = mServerApiService;
  }

  public static void injectMBasket(OrdersHistoryPresenter instance, Basket mBasket) {
    instance.mBasket = mBasket;
  }
}
