/*
 * Implements Dagger's Factory for ApplicationAddresses. get() takes a SharedPreferencesManager
 * from its provider and passes it, with the module, to the static provideApplicationAddresses
 * helper. That helper calls the module's @Provides method and rejects a null result. create()
 * builds the factory from a module and a provider. The static helper lets the module method be
 * called directly, without a factory instance.
 */
package com.mirevia.sushimarket.di.modules.managers;

import com.mirevia.sushimarket.managers.SharedPreferencesManager;
import com.mirevia.sushimarket.managers.addresses.ApplicationAddresses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationAddressesModule_ProvideApplicationAddressesFactory implements Factory<ApplicationAddresses> {
  private final ApplicationAddressesModule module;

  /**
   * Queried on each get(). Whether a new or a shared SharedPreferencesManager comes back depends
   * on how this provider is scoped.
   */
  private final Provider<SharedPreferencesManager> provideSharedPreferencesUtilsProvider;

  public ApplicationAddressesModule_ProvideApplicationAddressesFactory(ApplicationAddressesModule module, Provider<SharedPreferencesManager> provideSharedPreferencesUtilsProvider) {
    this.module = module;
    this.provideSharedPreferencesUtilsProvider = provideSharedPreferencesUtilsProvider;
  }

  @Override
  public ApplicationAddresses get() {
    // The factory itself holds no instance. Calling get() twice runs the module method twice,
    // unless a scoping wrapper around this factory caches the result.
    return provideApplicationAddresses(module, provideSharedPreferencesUtilsProvider.get());
  }

  public static ApplicationAddressesModule_ProvideApplicationAddressesFactory create(ApplicationAddressesModule module, Provider<SharedPreferencesManager> provideSharedPreferencesUtilsProvider) {
    return new ApplicationAddressesModule_ProvideApplicationAddressesFactory(module, provideSharedPreferencesUtilsProvider);
  }

  public static ApplicationAddresses provideApplicationAddresses(ApplicationAddressesModule instance, SharedPreferencesManager spl) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // because a @Provides binding without @Nullable may not be null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationAddresses(spl));
  }
}
