/*
 * Fills the dependencies of an OrderingPresenter from six providers held since construction,
 * acting as a Dagger MembersInjector. injectMembers first passes the server API, settings and
 * context values to the static setters of BasePaymentMethodPresenter_MembersInjector, so
 * OrderingPresenter must be accepted where that injector expects its presenter. It then sets the
 * presenter's own addresses, basket and galvenor fields through the setters here. Each call asks
 * every provider once, in that order.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.ordering;

import android.content.Context;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.managers.addresses.ApplicationAddresses;
import com.mirevia.sushimarket.presentation.base.BasePaymentMethodPresenter_MembersInjector;
import com.mirevia.sushimarket.utils.GalvenorUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderingPresenter_MembersInjector implements MembersInjector<OrderingPresenter> {
  private final Provider<ServerApiService> serverApiServiceProvider;

  private final Provider<ApplicationSettings> applicationSettingsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApplicationAddresses> applicationAddressesProvider;

  private final Provider<Basket> basketProvider;

  private final Provider<GalvenorUtils> galvenorProvider;

  public OrderingPresenter_MembersInjector(Provider<ServerApiService> serverApiServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider, Provider<Context> contextProvider,
      Provider<ApplicationAddresses> applicationAddressesProvider,
      Provider<Basket> basketProvider, Provider<GalvenorUtils> galvenorProvider) {
    this.serverApiServiceProvider = serverApiServiceProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.contextProvider = contextProvider;
    this.applicationAddressesProvider = applicationAddressesProvider;
    this.basketProvider = basketProvider;
    this.galvenorProvider = galvenorProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor and only forwards
   * them to it.
   */
  public static MembersInjector<OrderingPresenter> create(
      Provider<ServerApiService> serverApiServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<Context> contextProvider,
      Provider<ApplicationAddresses> applicationAddressesProvider,
      Provider<Basket> basketProvider,
      Provider<GalvenorUtils> galvenorProvider) {
    return new OrderingPresenter_MembersInjector(serverApiServiceProvider, applicationSettingsProvider, contextProvider, applicationAddressesProvider, basketProvider, galvenorProvider);
  }

  @Override
  public void injectMembers(OrderingPresenter instance) {
    // Fields that belong to the base presenter are set through that injector's static setters
    // rather than assigned here. If any get call in this sequence throws, the fields after it stay
    // unset.
    BasePaymentMethodPresenter_MembersInjector.injectServerApiService(instance, serverApiServiceProvider.get());
    BasePaymentMethodPresenter_MembersInjector.injectApplicationSettings(instance, applicationSettingsProvider.get());
    BasePaymentMethodPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Only addresses, basket and galvenor are OrderingPresenter's own fields; renaming any of them
    // means changing the matching setter below.
    injectApplicationAddresses(instance, applicationAddressesProvider.get());
    injectBasket(instance, basketProvider.get());
    injectGalvenor(instance, galvenorProvider.get());
  }

  /**
   * Assigns the field directly, so applicationAddresses cannot be private in OrderingPresenter.
   * Null is stored as given.
   */
  public static void injectApplicationAddresses(OrderingPresenter instance,
      ApplicationAddresses applicationAddresses) {
    instance.applicationAddresses = applicationAddresses;
  }

  /**
   * Uses the same direct assignment as the address setter. Whatever Basket the provider returned
   * is the one the presenter keeps, replacing any earlier value.
   */
  public static void injectBasket(OrderingPresenter instance, Basket basket) {
    instance.basket = basket;
  }

  /**
   * The field is named galvenor although its type is GalvenorUtils; keep the setter and the field
   * name in step.
   */
  public static void injectGalvenor(OrderingPresenter instance, GalvenorUtils galvenor) {
    instance.galvenor = galvenor;
  }
}
