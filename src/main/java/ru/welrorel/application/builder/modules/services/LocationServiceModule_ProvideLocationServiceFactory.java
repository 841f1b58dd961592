/*
 * Creates a LocationService by calling the module's provideLocationService, which needs no other
 * dependencies, and rejects a null result through Preconditions.
 */
package ru.welrorel.application.builder.modules.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.welrorel.services.LocationService;

public final class LocationServiceModule_ProvideLocationServiceFactory
    implements Factory<LocationService> {
  private final LocationServiceModule module;

  public LocationServiceModule_ProvideLocationServiceFactory(LocationServiceModule module) {
    this.module = module;
  }

  @Override
  public LocationService get() {
    // Each call yields a new LocationService, since neither this factory nor the module method
    // caches one.
    return provideLocationService(module);
  }

  public static LocationServiceModule_ProvideLocationServiceFactory create(
      LocationServiceModule module) {
    return new LocationServiceModule_ProvideLocationServiceFactory(module);
  }

  public static LocationService provideLocationService(LocationServiceModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationService());
  }
}
