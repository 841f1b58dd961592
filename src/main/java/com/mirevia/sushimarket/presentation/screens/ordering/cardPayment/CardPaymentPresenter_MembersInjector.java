/*
 * Fills the three injectable fields of a CardPaymentPresenter from Dagger providers after the
 * presenter already exists. The constructor, or the create factory, keeps the providers.
 * injectMembers then takes one value from each provider and hands it to the matching static
 * setter. Each setter writes straight into the presenter's field, so those fields must be
 * reachable from this package.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.cardPayment;

import android.content.Context;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardPaymentPresenter_MembersInjector implements MembersInjector<CardPaymentPresenter> {
  /**
   * Each provider is asked for a value once per injectMembers call; whether that is a shared or a
   * fresh object depends on how the binding is scoped.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationSettings> applicationSettingsProvider;

  private final Provider<ServerApiService> serverApiServiceProvider;

  public CardPaymentPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ServerApiService> serverApiServiceProvider) {
    this.contextProvider = contextProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.serverApiServiceProvider = serverApiServiceProvider;
  }

  public static MembersInjector<CardPaymentPresenter> create(Provider<Context> contextProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ServerApiService> serverApiServiceProvider) {
    return new CardPaymentPresenter_MembersInjector(contextProvider, applicationSettingsProvider, serverApiServiceProvider);
  }

  @Override
  public void injectMembers(CardPaymentPresenter instance) {
    // The order is context, then settings, then the API service; if a provider throws, the fields
    // after it stay unset on that presenter.
    injectContext(instance, contextProvider.get());
    injectApplicationSettings(instance, applicationSettingsProvider.get());
    injectServerApiService(instance, serverApiServiceProvider.get());
  }

  /**
   * Static so that generated code that already holds a value can set it without building an
   * injector.
   */
  public static void injectContext(CardPaymentPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectApplicationSettings(CardPaymentPresenter instance,
      ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }

  public static void injectServerApiService(CardPaymentPresenter instance,
      ServerApiService serverApiService) {
    instance.serverApiService = serverApiService;
  }
}
