/*
 * Fills the two dependency fields of an AddressesPresenter from Dagger providers. The providers
 * are stored once at construction; each injectMembers call then fetches one value from each
 * provider and passes it to a static setter that assigns the presenter's field directly, so those
 * fields must be reachable from this package.
 */
package com.mirevia.sushimarket.presentation.screens.addresses;

import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.addresses.ApplicationAddresses;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressesPresenter_MembersInjector implements MembersInjector<AddressesPresenter> {
  private final Provider<ApplicationAddresses> applicationAddressesProvider;

  private final Provider<ApplicationSettings> applicationSettingsProvider;

  /**
   * Holds the providers without calling them; no value is fetched until injectMembers runs.
   */
  public AddressesPresenter_MembersInjector(
      Provider<ApplicationAddresses> applicationAddressesProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    this.applicationAddressesProvider = applicationAddressesProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  public static MembersInjector<AddressesPresenter> create(
      Provider<ApplicationAddresses> applicationAddressesProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    return new AddressesPresenter_MembersInjector(applicationAddressesProvider, applicationSettingsProvider);
  }

  @Override
  public void injectMembers(AddressesPresenter instance) {
    // Addresses are set before settings; each get() asks the provider anew, so whether two
    // presenters share one instance depends on how that provider is bound.
    injectApplicationAddresses(instance, applicationAddressesProvider.get());
    injectApplicationSettings(instance, applicationSettingsProvider.get());
  }

  /**
   * Static so a caller can set the field by hand with a value it already has, bypassing the stored
   * provider.
   */
  public static void injectApplicationAddresses(AddressesPresenter instance,
      ApplicationAddresses applicationAddresses) {
    instance.applicationAddresses = applicationAddresses;
  }

  public static void injectApplicationSettings(AddressesPresenter instance,
      ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }
}
