/*
 * Sets the single applicationSettings field of an SbpBankListPresenter by direct assignment, as a
 * Dagger MembersInjector built from one Provider.
 */
package com.mirevia.sushimarket.presentation.screens.sbpBankList;

import com.mirevia.sushimarket.managers.ApplicationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SbpBankListPresenter_MembersInjector implements MembersInjector<SbpBankListPresenter> {
  private final Provider<ApplicationSettings> applicationSettingsProvider;

  public SbpBankListPresenter_MembersInjector(
      Provider<ApplicationSettings> applicationSettingsProvider) {
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  public static MembersInjector<SbpBankListPresenter> create(
      Provider<ApplicationSettings> applicationSettingsProvider) {
    return new SbpBankListPresenter_MembersInjector(applicationSettingsProvider);
  }

  /**
   * Asks the provider on every call, so injecting twice can replace the field with a different
   * instance if the provider is unscoped.
   */
  @Override
  public void injectMembers(SbpBankListPresenter instance) {
    injectApplicationSettings(instance, applicationSettingsProvider.get());
  }

  public static void injectApplicationSettings(SbpBankListPresenter instance,
      ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }
}
