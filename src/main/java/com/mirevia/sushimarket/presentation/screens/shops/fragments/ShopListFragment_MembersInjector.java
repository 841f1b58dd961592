/*
 * Sets the locationService field of a ShopListFragment: create or the constructor keeps a
 * Provider, and each injectMembers call asks it for a LocationService and hands the result to the
 * static injectLocationService, which writes the field directly, so that field cannot be private.
 */
package com.mirevia.sushimarket.presentation.screens.shops.fragments;

import com.mirevia.sushimarket.services.LocationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopListFragment_MembersInjector implements MembersInjector<ShopListFragment> {
  private final Provider<LocationService> locationServiceProvider;

  public ShopListFragment_MembersInjector(Provider<LocationService> locationServiceProvider) {
    this.locationServiceProvider = locationServiceProvider;
  }

  public static MembersInjector<ShopListFragment> create(
      Provider<LocationService> locationServiceProvider) {
    return new ShopListFragment_MembersInjector(locationServiceProvider);
  }

  @Override
  public void injectMembers(ShopListFragment instance) {
    // The provider is queried on every call, so whether fragments share one service depends on the
    // provider passed in.
    injectLocationService(instance, locationServiceProvider.get());
  }

  public static void injectLocationService(ShopListFragment instance,
      LocationService locationService) {
    instance.locationService = locationService;
  }
}
