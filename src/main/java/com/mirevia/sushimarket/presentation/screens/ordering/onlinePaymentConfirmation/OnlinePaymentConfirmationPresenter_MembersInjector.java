/*
 * Fills the context, settings, server API and basket fields of an
 * OnlinePaymentConfirmationPresenter that already exists, acting as a Dagger MembersInjector. The
 * four providers are kept from construction. Each injectMembers call asks every provider for one
 * value and hands it to the matching static setter, in the order context, settings, server API,
 * basket.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.onlinePaymentConfirmation;

import android.content.Context;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlinePaymentConfirmationPresenter_MembersInjector implements MembersInjector<OnlinePaymentConfirmationPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationSettings> applicationSettingsProvider;

  private final Provider<ServerApiService> serverApiServiceProvider;

  private final Provider<Basket> basketProvider;

  public OnlinePaymentConfirmationPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ServerApiService> serverApiServiceProvider,
      Provider<Basket> basketProvider) {
    this.contextProvider = contextProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.serverApiServiceProvider = serverApiServiceProvider;
    this.basketProvider = basketProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor and does nothing
   * beyond calling it, so either route gives the same injector.
   */
  public static MembersInjector<OnlinePaymentConfirmationPresenter> create(
      Provider<Context> contextProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ServerApiService> serverApiServiceProvider,
      Provider<Basket> basketProvider) {
    return new OnlinePaymentConfirmationPresenter_MembersInjector(contextProvider, applicationSettingsProvider, serverApiServiceProvider, basketProvider);
  }

  @Override
  public void injectMembers(OnlinePaymentConfirmationPresenter instance) {
    // Each provider is asked exactly once per call. If a get throws, the fields set before it keep
    // their new values and the later ones are left as they were.
    injectContext(instance, contextProvider.get());
    injectApplicationSettings(instance, applicationSettingsProvider.get());
    injectServerApiService(instance, serverApiServiceProvider.get());
    injectBasket(instance, basketProvider.get());
  }

  /**
   * The setters assign the presenter's fields directly, so those fields cannot be private. A null
   * argument is stored as given.
   */
  public static void injectContext(OnlinePaymentConfirmationPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectApplicationSettings(OnlinePaymentConfirmationPresenter instance,
      ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }

  public static void injectServerApiService(OnlinePaymentConfirmationPresenter instance,
      ServerApiService serverApiService) {
    instance.serverApiService = serverApiService;
  }

  public static void injectBasket(OnlinePaymentConfirmationPresenter instance, Basket basket) {
    instance.basket = basket;
  }
}
