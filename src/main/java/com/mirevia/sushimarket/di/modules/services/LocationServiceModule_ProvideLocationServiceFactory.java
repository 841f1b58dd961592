/*
 * Supplies LocationService by delegating to the module instance it was given, so every service it
 * returns uses the Activity stored in that module. get() calls the module anew each time and keeps
 * no instance.
 */
package com.mirevia.sushimarket.di.modules.services;

import com.mirevia.sushimarket.services.LocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationServiceModule_ProvideLocationServiceFactory implements Factory<LocationService> {
  private final LocationServiceModule module;

  public LocationServiceModule_ProvideLocationServiceFactory(LocationServiceModule module) {
    this.module = module;
  }

  @Override
  public LocationService get() {
    return provideLocationService(module);
  }

  public static LocationServiceModule_ProvideLocationServiceFactory create(
      LocationServiceModule module) {
    return new LocationServiceModule_ProvideLocationServiceFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here.
   */
  public static LocationService provideLocationService(LocationServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationService());
  }
}
