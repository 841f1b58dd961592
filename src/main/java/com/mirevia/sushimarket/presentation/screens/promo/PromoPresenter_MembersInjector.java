/*
 * Sets the three fields of a PromoPresenter (context, applicationSettings and serverApiService) by
 * plain field assignment, as a Dagger MembersInjector. create wraps one Provider per field.
 * injectMembers takes a value from each provider and hands it to the matching static setter. A
 * caller that already holds the values can call those setters directly and skip the providers.
 */
package com.mirevia.sushimarket.presentation.screens.promo;

import android.content.Context;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoPresenter_MembersInjector implements MembersInjector<PromoPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationSettings> applicationSettingsProvider;

  private final Provider<ServerApiService> serverApiServiceProvider;

  public PromoPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ServerApiService> serverApiServiceProvider) {
    this.contextProvider = contextProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.serverApiServiceProvider = serverApiServiceProvider;
  }

  public static MembersInjector<PromoPresenter> create(
      Provider<Context> contextProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ServerApiService> serverApiServiceProvider) {
    return new PromoPresenter_MembersInjector(
        contextProvider, applicationSettingsProvider, serverApiServiceProvider);
  }

  /**
   * Calls get on each provider once per injection. Whether the presenter receives a shared object
   * or a new one depends on how each provider is bound, not on this class.
   */
  @Override
  public void injectMembers(PromoPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectApplicationSettings(instance, applicationSettingsProvider.get());
    injectServerApiService(instance, serverApiServiceProvider.get());
  }

  /**
   * Assigns the field directly, so PromoPresenter.context must stay non-private and visible from
   * this package; making it private breaks compilation here.
   */
  public static void injectContext(PromoPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectApplicationSettings(PromoPresenter instance,
      ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }

  public static void injectServerApiService(PromoPresenter instance,
      ServerApiService serverApiService) {
    instance.serverApiService = serverApiService;
  }
}
