/*
 * Assigns an AddressAdapter's applicationAddresses and applicationSettings fields from two Dagger
 * providers. injectMembers takes one value from each provider and passes it to a static setter,
 * and create is a factory for the same injector.
 */
package com.mirevia.sushimarket.presentation.adapters;

import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.addresses.ApplicationAddresses;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressAdapter_MembersInjector implements MembersInjector<AddressAdapter> {
  private final Provider<ApplicationAddresses> applicationAddressesProvider;

  private final Provider<ApplicationSettings> applicationSettingsProvider;

  public AddressAdapter_MembersInjector(
      Provider<ApplicationAddresses> applicationAddressesProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    this.applicationAddressesProvider = applicationAddressesProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  public static MembersInjector<AddressAdapter> create(
      Provider<ApplicationAddresses> applicationAddressesProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    return new AddressAdapter_MembersInjector(applicationAddressesProvider, applicationSettingsProvider);
  }

  /**
   * Addresses are set before settings. Each provider's get decides whether an existing instance is
   * reused.
   */
  @Override
  public void injectMembers(AddressAdapter instance) {
    injectApplicationAddresses(instance, applicationAddressesProvider.get());
    injectApplicationSettings(instance, applicationSettingsProvider.get());
  }

  /**
   * These setters write fields directly, so those fields must be reachable from this package.
   */
  public static void injectApplicationAddresses(AddressAdapter instance,
      ApplicationAddresses applicationAddresses) {
    instance.applicationAddresses = applicationAddresses;
  }

  public static void injectApplicationSettings(AddressAdapter instance,
      ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }
}
