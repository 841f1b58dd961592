/*
 * Sets AddressesPresenter's mApplicationAddresses from a provider. injectMembers gets one instance
 * from the provider per call and hands it to the static setter, which can also be called directly
 * with a chosen instance.
 */
package ru.welrorel.screens.addresses;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.managers.adresses.ApplicationAddresses;

public final class AddressesPresenter_MembersInjector implements MembersInjector<AddressesPresenter> {
  private final Provider<ApplicationAddresses> mApplicationAddressesProvider;

  public AddressesPresenter_MembersInjector(
      Provider<ApplicationAddresses> mApplicationAddressesProvider) {
    this.mApplicationAddressesProvider = mApplicationAddressesProvider;
  }

  public static MembersInjector<AddressesPresenter> create(
      Provider<ApplicationAddresses> mApplicationAddressesProvider) {
    return new AddressesPresenter_MembersInjector(mApplicationAddressesProvider);
  }

  @Override
  public void injectMembers(AddressesPresenter instance) {
    // get runs on every injection, so whether presenters share one instance depends on the
    // provider.
    injectMApplicationAddresses(instance, mApplicationAddressesProvider.get());
  }

  public static void injectMApplicationAddresses(
      AddressesPresenter instance, ApplicationAddresses mApplicationAddresses) {
    instance.mApplicationAddresses = mApplicationAddresses;
  }
}
