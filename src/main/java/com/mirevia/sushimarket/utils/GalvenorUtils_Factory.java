package com.mirevia.sushimarket.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.telvimex.deviceid.DeviceUUID;

/**
 * Dagger factory; get() resolves a fresh DeviceUUID from the provider on every call and builds a
 * new GalvenorUtils.
 */
public final class GalvenorUtils_Factory implements Factory<GalvenorUtils> {
  private final Provider<DeviceUUID> deviceUUIDProvider;

  public GalvenorUtils_Factory(Provider<DeviceUUID> deviceUUIDProvider) {
    this.deviceUUIDProvider = deviceUUIDProvider;
  }

  @Override
  public GalvenorUtils get() {
    return newInstance(deviceUUIDProvider.get());
  }

  public static GalvenorUtils_Factory create(Provider<DeviceUUID> deviceUUIDProvider) {
    return new GalvenorUtils_Factory(deviceUUIDProvider);
  }

  public static GalvenorUtils newInstance(DeviceUUID deviceUUID) {
    return new GalvenorUtils(deviceUUID);
  }
}
