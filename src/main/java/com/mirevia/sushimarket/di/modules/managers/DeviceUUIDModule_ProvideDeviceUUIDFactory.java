/*
 * Implements Dagger's Factory for DeviceUUID. get() takes a Context from its provider and passes
 * it, with the module, to the static provideDeviceUUID helper. That helper calls the module's
 * provideDeviceUUID method and rejects null.
 */
package com.mirevia.sushimarket.di.modules.managers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.telvimex.deviceid.DeviceUUID;

public final class DeviceUUIDModule_ProvideDeviceUUIDFactory implements Factory<DeviceUUID> {
  private final DeviceUUIDModule module;

  private final Provider<Context> contextProvider;

  public DeviceUUIDModule_ProvideDeviceUUIDFactory(DeviceUUIDModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceUUID get() {
    // The Context comes from whatever binding supplies Context in the graph. No context check is
    // made here.
    return provideDeviceUUID(module, contextProvider.get());
  }

  public static DeviceUUIDModule_ProvideDeviceUUIDFactory create(DeviceUUIDModule module,
      Provider<Context> contextProvider) {
    return new DeviceUUIDModule_ProvideDeviceUUIDFactory(module, contextProvider);
  }

  public static DeviceUUID provideDeviceUUID(DeviceUUIDModule instance, Context context) {
    // A null result from the module method throws a NullPointerException here, before it can reach
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceUUID(context));
  }
}
