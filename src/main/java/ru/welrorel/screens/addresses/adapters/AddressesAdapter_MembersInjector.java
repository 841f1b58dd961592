/*
 * Fills the three injected fields of an AddressesAdapter from providers passed in at construction.
 * On every call, injectMembers asks each provider for a value in the order context, addresses
 * manager, settings, and assigns it through a static setter. The static setters can also be called
 * alone to set one field. create is a factory that only wraps the constructor.
 */
package ru.welrorel.screens.addresses.adapters;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.adresses.ApplicationAddresses;

public final class AddressesAdapter_MembersInjector implements MembersInjector<AddressesAdapter> {
  private final Provider<Context> mContextProvider;

  private final Provider<ApplicationAddresses> mApplicationAddressesProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  public AddressesAdapter_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<ApplicationAddresses> mApplicationAddressesProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    this.mContextProvider = mContextProvider;
    this.mApplicationAddressesProvider = mApplicationAddressesProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
  }

  public static MembersInjector<AddressesAdapter> create(
      Provider<Context> mContextProvider,
      Provider<ApplicationAddresses> mApplicationAddressesProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    return new AddressesAdapter_MembersInjector(
        mContextProvider, mApplicationAddressesProvider, mApplicationSettingsProvider);
  }

  @Override
  public void injectMembers(AddressesAdapter instance) {
    // Each get happens at injection time, so the provider decides whether adapters share one
    // instance or each get a new one.
    injectMContext(instance, mContextProvider.get());
    injectMApplicationAddresses(instance, mApplicationAddressesProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the adapter's
   * package.
   */
  public static void injectMContext(AddressesAdapter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMApplicationAddresses(AddressesAdapter instance, ApplicationAddresses mApplicationAddresses) {
    instance.mApplicationAddresses = mApplicationAddresses;
  }

  public static void injectMApplicationSettings(AddressesAdapter instance, ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }
}
