/*
 * Sets the context, settings, server API and basket fields of a PaymentPresenter, acting as a
 * Dagger MembersInjector. The providers are stored at construction and read again on every
 * injectMembers call. Each value goes to its static setter in the order context, settings, server
 * API, basket.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.payment;

import android.content.Context;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentPresenter_MembersInjector implements MembersInjector<PaymentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationSettings> applicationSettingsProvider;

  private final Provider<ServerApiService> serverApiServiceProvider;

  private final Provider<Basket> basketProvider;

  public PaymentPresenter_MembersInjector(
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
   * Takes the same parameter order as the constructor, which it simply calls.
   */
  public static MembersInjector<PaymentPresenter> create(Provider<Context> contextProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ServerApiService> serverApiServiceProvider,
      Provider<Basket> basketProvider) {
    return new PaymentPresenter_MembersInjector(contextProvider, applicationSettingsProvider, serverApiServiceProvider, basketProvider);
  }

  @Override
  public void injectMembers(PaymentPresenter instance) {
    // Asks each provider for one value per call. A throwing provider stops the sequence, and the
    // fields before it are already written.
    injectContext(instance, contextProvider.get());
    injectApplicationSettings(instance, applicationSettingsProvider.get());
    injectServerApiService(instance, serverApiServiceProvider.get());
    injectBasket(instance, basketProvider.get());
  }

  /**
   * The setters write the presenter's fields directly, so those fields must not be private. Each
   * static setter can also be called on its own to set a single field.
   */
  public static void injectContext(PaymentPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectApplicationSettings(PaymentPresenter instance,
      ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }

  public static void injectServerApiService(PaymentPresenter instance,
      ServerApiService serverApiService) {
    instance.serverApiService = serverApiService;
  }

  /**
   * Stores the given basket as is, null included, replacing any earlier value.
   */
  public static void injectBasket(PaymentPresenter instance, Basket basket) {
    instance.basket = basket;
  }
}
