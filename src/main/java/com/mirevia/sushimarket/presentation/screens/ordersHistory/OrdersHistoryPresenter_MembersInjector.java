/*
 * Dagger member injector for OrdersHistoryPresenter: it holds one Provider for each of the four
 * @Inject fields and assigns them directly, which works because those fields are package-private
 * in the same package. create builds an instance from the providers, and injectMembers asks each
 * provider for a value on every call. The static inject methods let a component set one field at a
 * time without an injector instance.
 */
package com.mirevia.sushimarket.presentation.screens.ordersHistory;

import android.content.Context;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersHistoryPresenter_MembersInjector implements MembersInjector<OrdersHistoryPresenter> {
  private final Provider<Context> mContextProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<ServerApiService> mServerApiServiceProvider;

  private final Provider<Basket> mBasketProvider;

  public OrdersHistoryPresenter_MembersInjector(Provider<Context> mContextProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider, Provider<Basket> mBasketProvider) {
    this.mContextProvider = mContextProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mServerApiServiceProvider = mServerApiServiceProvider;
    this.mBasketProvider = mBasketProvider;
  }

  public static MembersInjector<OrdersHistoryPresenter> create(
      Provider<Context> mContextProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider, Provider<Basket> mBasketProvider) {
    return new OrdersHistoryPresenter_MembersInjector(mContextProvider, mApplicationSettingsProvider, mServerApiServiceProvider, mBasketProvider);
  }

  @Override
  public void injectMembers(OrdersHistoryPresenter instance) {
    // Each provider is queried anew for every presenter, so whether instances are shared depends
    // on the providers' scope. The fields are set in declaration order.
    injectMContext(instance, mContextProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectMServerApiService(instance, mServerApiServiceProvider.get());
    injectMBasket(instance, mBasketProvider.get());
  }

  public static void injectMContext(OrdersHistoryPresenter instance, Context mContext) {
    // A plain field assignment: no null check is made, and any value already there is overwritten.
    instance.mContext = mContext;
  }

  public static void injectMApplicationSettings(OrdersHistoryPresenter instance,
      ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectMServerApiService(OrdersHistoryPresenter instance,
      ServerApiService mServerApiService) {
    instance.mServerApiService = mServerApiService;
  }

  public static void injectMBasket(OrdersHistoryPresenter instance, Basket mBasket) {
    instance.mBasket = mBasket;
  }
}
