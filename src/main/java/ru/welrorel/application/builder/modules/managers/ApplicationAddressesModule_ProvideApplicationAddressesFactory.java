/*
 * Wraps ApplicationAddressesModule.provideApplicationAddresses behind a Factory. Each get asks the
 * held provider for a SharedPreferencesManager, passes it to the module method, which constructs a
 * new ApplicationAddresses, and rejects a null result. The static create builds the factory from a
 * module and a provider, and the static provideApplicationAddresses runs the provision without a
 * factory instance.
 */
package ru.welrorel.application.builder.modules.managers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.welrorel.managers.SharedPreferencesManager;
import ru.welrorel.managers.adresses.ApplicationAddresses;

public final class ApplicationAddressesModule_ProvideApplicationAddressesFactory implements Factory<ApplicationAddresses> {
  private final ApplicationAddressesModule module;

  /**
   * Field name kept as it stands; it supplies the SharedPreferencesManager handed to each
   * ApplicationAddresses.
   */
  private final Provider<SharedPreferencesManager> provideSharedPreferencesUtilsProvider;

  public ApplicationAddressesModule_ProvideApplicationAddressesFactory(
      ApplicationAddressesModule module,
      Provider<SharedPreferencesManager> provideSharedPreferencesUtilsProvider) {
    this.module = module;
    this.provideSharedPreferencesUtilsProvider = provideSharedPreferencesUtilsProvider;
  }

  @Override
  public ApplicationAddresses get() {
    // The manager is fetched from its provider on every get, so whether instances are shared
    // depends on how that provider is scoped.
    return provideApplicationAddresses(module, provideSharedPreferencesUtilsProvider.get());
  }

  public static ApplicationAddressesModule_ProvideApplicationAddressesFactory create(
      ApplicationAddressesModule module,
      Provider<SharedPreferencesManager> provideSharedPreferencesUtilsProvider) {
    return new ApplicationAddressesModule_ProvideApplicationAddressesFactory(module, provideSharedPreferencesUtilsProvider);
  }

  public static ApplicationAddresses provideApplicationAddresses(ApplicationAddressesModule instance, SharedPreferencesManager provideSharedPreferencesUtils) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationAddresses(provideSharedPreferencesUtils));
  }
}
