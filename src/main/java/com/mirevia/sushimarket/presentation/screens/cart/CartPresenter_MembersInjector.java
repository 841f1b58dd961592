/*
 * Fills the four injected fields of CartPresenter from Dagger providers. The constructor, or the
 * static create factory, keeps one provider for the context, the basket, the app settings and the
 * server API. Each injectMembers call asks every provider for a value and assigns it straight to
 * the matching field. This works because those fields have package access and this class is in the
 * same package. The static inject methods set a single field each, so they can also be called on
 * their own.
 */
package com.mirevia.sushimarket.presentation.screens.cart;

import android.content.Context;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("All")
public final class CartPresenter_MembersInjector implements MembersInjector<CartPresenter> {
  private final Provider<Context> contextProvider;
  
  private final Provider<Basket> mBasketProvider;
  
  private final Provider<ApplicationSettings> mApplicationSettingsProvider;
  
  private final Provider<ServerApiService> mServerApiServiceProvider;
  
  public CartPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<Basket> mBasketProvider, Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider) {

    this.contextProvider = contextProvider;
    this.mBasketProvider = mBasketProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mServerApiServiceProvider = mServerApiServiceProvider;
  }

  public static MembersInjector<CartPresenter> create(Provider<Context> contextProvider,
      Provider<Basket> mBasketProvider, Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider) {
    return new CartPresenter_MembersInjector(contextProvider, mBasketProvider, mApplicationSettingsProvider, mServerApiServiceProvider);
  }

  @Override
  public void injectMembers(CartPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectMBasket(instance, mBasketProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectMServerApiService(instance, mServerApiServiceProvider.get());
  }

  public static void injectContext(CartPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectMBasket(CartPresenter instance, Basket mBasket) {
    instance.mBasket = mBasket;
  }

  public static void injectMApplicationSettings(CartPresenter instance,
      ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectMServerApiService(CartPresenter instance,
      ServerApiService mServerApiService) {
    instance.mServerApiService = mServerApiService;
  }
}
