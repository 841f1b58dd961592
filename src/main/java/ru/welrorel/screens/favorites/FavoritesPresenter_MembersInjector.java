/*
 * Dagger member injector for FavoritesPresenter. It holds one provider per injected field, and on
 * injectMembers it takes a value from each provider and assigns it to the matching field. Each
 * static inject method writes a single field and can be called on its own. Every injectMembers
 * call asks each provider again, so whether instances are shared depends on how those providers
 * are scoped.
 */
package ru.welrorel.screens.favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.core.ServerApiService;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.Basket;
import ru.welrorel.managers.FavoritesManager;

public final class FavoritesPresenter_MembersInjector implements MembersInjector<FavoritesPresenter> {
  private final Provider<Basket> mBasketProvider;

  private final Provider<FavoritesManager> mFavoritesManagerProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<ServerApiService> mServerServiceProvider;

  /**
   * Providers are only stored here; no value is fetched until injectMembers.
   */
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

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<FavoritesPresenter> create(
      Provider<Basket> mBasketProvider,
      Provider<FavoritesManager> mFavoritesManagerProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerServiceProvider) {
    return new FavoritesPresenter_MembersInjector(
        mBasketProvider, mFavoritesManagerProvider, mApplicationSettingsProvider, mServerServiceProvider);
  }

  @Override
  public void injectMembers(FavoritesPresenter instance) {
    // Each field is assigned independently, in this order, from one get() per provider.
    injectMBasket(instance, mBasketProvider.get());
    injectMFavoritesManager(instance, mFavoritesManagerProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectMServerService(instance, mServerServiceProvider.get());
  }

  /**
   * Writes the field directly, which works because the presenter's fields are package-private and
   * this class shares its package.
   */
  public static void injectMBasket(FavoritesPresenter instance, Basket mBasket) {
    instance.mBasket = mBasket;
  }

  public static void injectMFavoritesManager(FavoritesPresenter instance, FavoritesManager mFavoritesManager) {
    instance.mFavoritesManager = mFavoritesManager;
  }

  public static void injectMApplicationSettings(FavoritesPresenter instance, ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectMServerService(FavoritesPresenter instance, ServerApiService mServerService) {
    instance.mServerService = mServerService;
  }
}
