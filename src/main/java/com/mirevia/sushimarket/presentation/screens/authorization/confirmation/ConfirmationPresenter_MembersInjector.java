/*
 * Fills the three dependency fields of a ConfirmationPresenter (server API service, application
 * settings and timer manager) from Dagger providers. The constructor or create stores the
 * providers, and injectMembers reads each provider once and passes the value to a matching static
 * setter that writes the presenter's field directly. The presenter therefore needs those fields
 * visible within this package, and it has no dependencies until injectMembers has run on it.
 */
package com.mirevia.sushimarket.presentation.screens.authorization.confirmation;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.TimerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmationPresenter_MembersInjector implements MembersInjector<ConfirmationPresenter> {
  private final Provider<ServerApiService> mServerApiServiceProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  private final Provider<TimerManager> timerManagerProvider;

  public ConfirmationPresenter_MembersInjector(Provider<ServerApiService> mServerApiServiceProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<TimerManager> timerManagerProvider) {
    this.mServerApiServiceProvider = mServerApiServiceProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    this.timerManagerProvider = timerManagerProvider;
  }

  /**
   * Same result as the constructor; Dagger's factory style uses this static form.
   */
  public static MembersInjector<ConfirmationPresenter> create(
      Provider<ServerApiService> mServerApiServiceProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider,
      Provider<TimerManager> timerManagerProvider) {
    return new ConfirmationPresenter_MembersInjector(mServerApiServiceProvider, mApplicationSettingsProvider, timerManagerProvider);
  }

  @Override
  public void injectMembers(ConfirmationPresenter instance) {
    // Order is API service, settings, then timer; no setter reads another field, so the order has
    // no effect on the result.
    injectMServerApiService(instance, mServerApiServiceProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    injectTimerManager(instance, timerManagerProvider.get());
  }

  /**
   * Static helpers let a caller inject one field alone, for example a test double, without any
   * provider.
   */
  public static void injectMServerApiService(ConfirmationPresenter instance,
      ServerApiService mServerApiService) {
    instance.mServerApiService = mServerApiService;
  }

  public static void injectMApplicationSettings(ConfirmationPresenter instance,
      ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }

  public static void injectTimerManager(ConfirmationPresenter instance,
      TimerManager timerManager) {
    instance.timerManager = timerManager;
  }
}
