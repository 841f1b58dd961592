/*
 * Fills ProductsPresenter's two @Inject fields from Dagger providers; the presenter's constructor
 * reaches this through the component's inject call. Each injectMembers call asks each provider for
 * an instance, so whether presenters share objects depends on how the providers are scoped.
 */
package ru.welrorel.fragments.products;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.core.ServerApiService;
import ru.welrorel.managers.ApplicationSettings;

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
    return new ProductsPresenter_MembersInjector(mApplicationSettingsProvider, mServerApiServiceProvider);
  }

  @Override
  public void injectMembers(ProductsPresenter instance) {
    // Neither field depends on the other, so the order of these two calls has no effect.
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectMServerApiService(instance, mServerApiServiceProvider.get());
  }

  /**
   * Static setters let a component inject a single field without building this injector. They
   * write the package-private fields directly, which requires this class to sit in the presenter's
   * package.
   */
  public static void injectMApplicationSettings(ProductsPresenter instance,
      ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectMServerApiService(ProductsPresenter instance,
      ServerApiService mServerApiService) {
    instance.mServerApiService = mServerApiService;
  }
}
