/*
 * Assigns a LoginPresenter's four dependency fields from providers. create or the constructor only
 * stores the providers. injectMembers then takes one value from each provider and passes it to a
 * matching static setter. Each setter writes one field directly and can also be called on its own.
 */
package com.mirevia.sushimarket.presentation.screens.authorization.login;

import android.content.Context;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.TimerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ServerApiService> serverApiServiceProvider;

  private final Provider<ApplicationSettings> applicationSettingsProvider;

  private final Provider<TimerManager> timerManagerProvider;

  public LoginPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<ServerApiService> serverApiServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<TimerManager> timerManagerProvider) {
    this.contextProvider = contextProvider;
    this.serverApiServiceProvider = serverApiServiceProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.timerManagerProvider = timerManagerProvider;
  }

  /**
   * Only stores the providers and calls none of them, so nothing is obtained until injectMembers
   * runs.
   */
  public static MembersInjector<LoginPresenter> create(Provider<Context> contextProvider,
      Provider<ServerApiService> serverApiServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<TimerManager> timerManagerProvider) {
    return new LoginPresenter_MembersInjector(contextProvider, serverApiServiceProvider, applicationSettingsProvider, timerManagerProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Each provider's get is called once per injectMembers call, in the fixed order context,
    // server API, settings, timer. A provider that hands out new objects therefore gives every
    // presenter its own instance.
    injectContext(instance, contextProvider.get());
    injectServerApiService(instance, serverApiServiceProvider.get());
    injectApplicationSettings(instance, applicationSettingsProvider.get());
    injectTimerManager(instance, timerManagerProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so LoginPresenter must keep these
   * fields non-private and reachable from this package.
   */
  public static void injectContext(LoginPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectServerApiService(LoginPresenter instance,
      ServerApiService serverApiService) {
    instance.serverApiService = serverApiService;
  }

  public static void injectApplicationSettings(LoginPresenter instance,
      ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }

  public static void injectTimerManager(LoginPresenter instance, TimerManager timerManager) {
    instance.timerManager = timerManager;
  }
}
