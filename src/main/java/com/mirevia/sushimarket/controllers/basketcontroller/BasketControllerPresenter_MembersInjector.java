/*
 * Injects the Basket and ApplicationSettings fields of BasketControllerPresenter. It keeps one
 * provider for each, and injectMembers takes an instance from each and writes the presenter's
 * package-private fields. The static inject methods let a caller set either field directly.
 */
package com.mirevia.sushimarket.controllers.basketcontroller;

import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketControllerPresenter_MembersInjector implements MembersInjector<BasketControllerPresenter> {
  private final Provider<Basket> mBasketProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  public BasketControllerPresenter_MembersInjector(Provider<Basket> mBasketProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    this.mBasketProvider = mBasketProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
  }

  public static MembersInjector<BasketControllerPresenter> create(Provider<Basket> mBasketProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    return new BasketControllerPresenter_MembersInjector(mBasketProvider, mApplicationSettingsProvider);
  }

  @Override
  public void injectMembers(BasketControllerPresenter instance) {
    // The basket is set first, then the settings. Each provider is asked on every call, so whether
    // presenters share an instance depends on how the binding is scoped.
    injectMBasket(instance, mBasketProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
  }

  public static void injectMBasket(BasketControllerPresenter instance, Basket mBasket) {
    instance.mBasket = mBasket;
  }

  public static void injectMApplicationSettings(BasketControllerPresenter instance,
      ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }
}
