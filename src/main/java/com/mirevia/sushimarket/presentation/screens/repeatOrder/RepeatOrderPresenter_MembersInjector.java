/*
 * Sets four fields of a RepeatOrderPresenter (context, applicationSettings, serverApiService and
 * basket) by plain field assignment, implementing Dagger's MembersInjector. create stores one
 * Provider per field. injectMembers pulls a value from each provider and passes it to the matching
 * static setter. Callers holding ready values may use those setters directly.
 */
package com.mirevia.sushimarket.presentation.screens.repeatOrder;

import android.content.Context;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers, not values, so each injectMembers call may obtain different objects depending
 * on how each provider is scoped.
 */
public final class RepeatOrderPresenter_MembersInjector implements MembersInjector<RepeatOrderPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationSettings> applicationSettingsProvider;

  private final Provider<ServerApiService> serverApiServiceProvider;

  private final Provider<Basket> basketProvider;

  public RepeatOrderPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ServerApiService> serverApiServiceProvider, Provider<Basket> basketProvider) {
    this.contextProvider = contextProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.serverApiServiceProvider = serverApiServiceProvider;
    this.basketProvider = basketProvider;
  }

  public static MembersInjector<RepeatOrderPresenter> create(Provider<Context> contextProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ServerApiService> serverApiServiceProvider, Provider<Basket> basketProvider) {
    return new RepeatOrderPresenter_MembersInjector(contextProvider, applicationSettingsProvider, serverApiServiceProvider, basketProvider);
  }

  /**
   * Fills context, settings, API service and basket in that order. Each setter only assigns a
   * field, so the order matters only if a provider's get has side effects.
   */
  @Override
  public void injectMembers(RepeatOrderPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectApplicationSettings(instance, applicationSettingsProvider.get());
    injectServerApiService(instance, serverApiServiceProvider.get());
    injectBasket(instance, basketProvider.get());
  }

  public static void injectContext(RepeatOrderPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectApplicationSettings(RepeatOrderPresenter instance,
      ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }

  public static void injectServerApiService(RepeatOrderPresenter instance,
      ServerApiService serverApiService) {
    instance.serverApiService = serverApiService;
  }

  /**
   * Stores whatever the provider returned without checking, so a null basket reaches the presenter
   * unchanged.
   */
  public static void injectBasket(RepeatOrderPresenter instance, Basket basket) {
    instance.basket = basket;
  }
}
