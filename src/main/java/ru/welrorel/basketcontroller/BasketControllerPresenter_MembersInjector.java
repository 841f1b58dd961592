/*
 * Assigns the presenter's Basket and ApplicationSettings fields from providers: injectMembers
 * fetches and sets the basket first, then the settings. The static inject methods write the
 * package-private fields directly, which is why this class sits in the presenter's package.
 */
package ru.welrorel.basketcontroller;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.Basket;

public final class BasketControllerPresenter_MembersInjector
    implements MembersInjector<BasketControllerPresenter> {
  private final Provider<Basket> mBasketProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  public BasketControllerPresenter_MembersInjector(
      Provider<Basket> mBasketProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    this.mBasketProvider = mBasketProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
  }

  public static MembersInjector<BasketControllerPresenter> create(
      Provider<Basket> mBasketProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    return new BasketControllerPresenter_MembersInjector(
        mBasketProvider, mApplicationSettingsProvider);
  }

  @Override
  public void injectMembers(BasketControllerPresenter instance) {
    // Each provider is asked once per injectMembers call; whether presenters share one Basket
    // depends on the provider passed to create.
    injectMBasket(instance, mBasketProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
  }

  public static void injectMBasket(
      BasketControllerPresenter instance, Basket mBasket) {
    // Plain assignment with no null check, so a null from the provider is stored as is.
    instance.mBasket = mBasket;
  }

  public static void injectMApplicationSettings(
      BasketControllerPresenter instance, ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }
}
