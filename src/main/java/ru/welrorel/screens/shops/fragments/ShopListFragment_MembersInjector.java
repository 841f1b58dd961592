/*
 * Supplies ShopListFragment's LocationService field. injectMembers takes one instance from the
 * provider on each call and writes it into the package-visible field through
 * injectMLocationService, which can also be called directly with an existing instance.
 */
package ru.welrorel.screens.shops.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.services.LocationService;

public final class ShopListFragment_MembersInjector implements MembersInjector<ShopListFragment> {
  /**
   * A provider is kept instead of a value, so each injection asks the provider again.
   */
  private final Provider<LocationService> mLocationServiceProvider;

  public ShopListFragment_MembersInjector(Provider<LocationService> mLocationServiceProvider) {
    this.mLocationServiceProvider = mLocationServiceProvider;
  }

  public static MembersInjector<ShopListFragment> create(
      Provider<LocationService> mLocationServiceProvider) {
    return new ShopListFragment_MembersInjector(mLocationServiceProvider);
  }

  @Override
  public void injectMembers(ShopListFragment instance) {
    injectMLocationService(instance, mLocationServiceProvider.get());
  }

  public static void injectMLocationService(ShopListFragment instance,
      LocationService mLocationService) {
    instance.mLocationService = mLocationService;
  }
}
