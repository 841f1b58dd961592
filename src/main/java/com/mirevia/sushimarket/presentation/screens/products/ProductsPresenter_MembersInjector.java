/*
 * Fills the two injected fields of ProductsPresenter from Dagger providers. create builds an
 * injector over the providers. On each call, injectMembers asks each provider for a value and
 * assigns it through the static setters, settings first and then the API service. The setters
 * write the package-private fields directly, which needs this class to share the presenter's
 * package.
 */
package com.mirevia.sushimarket.presentation.screens.products;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsPresenter_MembersInjector implements MembersInjector<ProductsPresenter> {
  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<ServerApiService> mServerApiServiceProvider;

  public ProductsPresenter_MembersInjector(
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider) {
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.mServerApiServiceProvider = mServerApiServiceProvider;
  }

  public static MembersInjector<ProductsPresenter> create(
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<ServerApiService> mServerApiServiceProvider) {
    return new ProductsPresenter_MembersInjector(
        mApplicationSettingsProvider, mServerApiServiceProvider);
  }

  @Override
  public void injectMembers(ProductsPresenter instance) {
    // Whether get returns a shared or a fresh instance depends on the provider's scope, not on
    // this class.
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectMServerApiService(instance, mServerApiServiceProvider.get());
  }

  public static void injectMApplicationSettings(
      ProductsPresenter instance, ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectMServerApiService(
      ProductsPresenter instance, ServerApiService mServerApiService) {
    instance.mServerApiService = mServerApiService;
  }
}
