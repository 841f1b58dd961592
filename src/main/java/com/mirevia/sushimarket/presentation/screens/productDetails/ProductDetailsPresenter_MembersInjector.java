/*
 * Fills the mApplicationSettings, mFavoritesManager and mServerApiService fields of a
 * ProductDetailsPresenter from three providers. injectMembers takes one value from each provider
 * per call and passes it to a static inject method, which assigns the field directly, so those
 * fields must stay visible to this package. create is a static factory with the same effect as the
 * constructor.
 */
package com.mirevia.sushimarket.presentation.screens.productDetails;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.FavoritesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that assigns the field dependencies of a ProductDetailsPresenter.
 */
public final class ProductDetailsPresenter_MembersInjector implements MembersInjector<ProductDetailsPresenter> {
  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<FavoritesManager> mFavoritesManagerProvider;

  private final Provider<ServerApiService> mServerApiServiceProvider;

  /**
   * The providers are only stored here. None is called until injectMembers runs, so creating the
   * injector creates no dependency.
   */
  public ProductDetailsPresenter_MembersInjector(Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<FavoritesManager> mFavoritesManagerProvider,
      Provider<ServerApiService> mServerApiServiceProvider) {
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mFavoritesManagerProvider = mFavoritesManagerProvider;
    this.mServerApiServiceProvider = mServerApiServiceProvider;
  }

  public static MembersInjector<ProductDetailsPresenter> create(Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<FavoritesManager> mFavoritesManagerProvider,
      Provider<ServerApiService> mServerApiServiceProvider) {
    return new ProductDetailsPresenter_MembersInjector(mApplicationSettingsProvider, mFavoritesManagerProvider, mServerApiServiceProvider);
  }

  @Override
  public void injectMembers(ProductDetailsPresenter instance) {
    // The fields are set in declaration order: settings, favorites manager, then the server
    // service. Each call assigns all three again, replacing any earlier values.
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectMFavoritesManager(instance, mFavoritesManagerProvider.get());
    injectMServerApiService(instance, mServerApiServiceProvider.get());
  }

  public static void injectMApplicationSettings(ProductDetailsPresenter instance, ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectMFavoritesManager(ProductDetailsPresenter instance, FavoritesManager mFavoritesManager) {
    instance.mFavoritesManager = mFavoritesManager;
  }

  public static void injectMServerApiService(ProductDetailsPresenter instance, ServerApiService mServerApiService) {
    instance.mServerApiService = mServerApiService;
  }
}
