/*
 * Sets the four injected fields of FavoritesPresenter from Dagger providers. create wraps the
 * providers in a new injector, and injectMembers pulls one value from each provider per call. Each
 * static inject method sets a single field directly from a given value. The presenter's fields are
 * package-visible, which is why this class must sit in the same package.
 */
package com.mirevia.sushimarket.presentation.screens.favorites;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.managers.FavoritesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesPresenter_MembersInjector implements MembersInjector<FavoritesPresenter> {
  /**
   * Providers are kept instead of instances, so each injectMembers call asks them again; whether
   * that yields a new object depends on each provider's scope.
   */
  private final Provider<Basket> mBasketProvider;

  private final Provider<FavoritesManager> mFavoritesManagerProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<ServerApiService> mServerServiceProvider;

  public FavoritesPresenter_MembersInjector(
      Provider<Basket> mBasketProvider,
      Provider<FavoritesManager> mFavoritesManagerProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerServiceProvider) {
    this.mBasketProvider = mBasketProvider;
    this.mFavoritesManagerProvider = mFavoritesManagerProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mServerServiceProvider = mServerServiceProvider;
  }

  public static MembersInjector<FavoritesPresenter> create(
      Provider<Basket> mBasketProvider,
      Provider<FavoritesManager> mFavoritesManagerProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerServiceProvider) {
    return new FavoritesPresenter_MembersInjector(
        mBasketProvider,
        mFavoritesManagerProvider,
        mApplicationSettingsProvider,
        mServerServiceProvider);
  }

  @Override
  public void injectMembers(FavoritesPresenter instance) {
    // Each get runs at injection time, so a provider that throws leaves the fields after it unset.
    instance.mBasket = mBasketProvider.get();
    instance.mFavoritesManager = mFavoritesManagerProvider.get();
    instance.mApplicationSettings = mApplicationSettingsProvider.get();
    instance.mServerService = mServerServiceProvider.get();
  }

  public static void injectMBasket(FavoritesPresenter instance, Basket mBasket) {
    instance.mBasket = mBasket;
  }

  public static void injectMFavoritesManager(
      FavoritesPresenter instance, FavoritesManager mFavoritesManager) {
    instance.mFavoritesManager = mFavoritesManager;
  }

  public static void injectMApplicationSettings(
      FavoritesPresenter instance, ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectMServerService(
      FavoritesPresenter instance, ServerApiService mServerService) {
    instance.mServerService = mServerService;
  }
}
