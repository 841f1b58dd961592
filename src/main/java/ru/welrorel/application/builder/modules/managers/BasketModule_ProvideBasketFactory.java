/*
 * Wraps BasketModule.provideBasket behind a Factory. Each get asks the held provider for a
 * SharedPreferencesManager, passes it to the module method, which constructs a new Basket, and
 * rejects a null result. The static create and provideBasket let callers build the factory or run
 * the provision directly.
 */
package ru.welrorel.application.builder.modules.managers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.welrorel.managers.Basket;
import ru.welrorel.managers.SharedPreferencesManager;

public final class BasketModule_ProvideBasketFactory implements Factory<Basket> {
  private final BasketModule module;

  private final Provider<SharedPreferencesManager> provideSharedPreferencesUtilsProvider;

  public BasketModule_ProvideBasketFactory(BasketModule module,
      Provider<SharedPreferencesManager> provideSharedPreferencesUtilsProvider) {
    this.module = module;
    this.provideSharedPreferencesUtilsProvider = provideSharedPreferencesUtilsProvider;
  }

  @Override
  public Basket get() {
    // The manager is pulled on every get, so each Basket built here uses whatever instance that
    // provider returns.
    return provideBasket(module, provideSharedPreferencesUtilsProvider.get());
  }

  public static BasketModule_ProvideBasketFactory create(BasketModule module,
      Provider<SharedPreferencesManager> provideSharedPreferencesUtilsProvider) {
    return new BasketModule_ProvideBasketFactory(module, provideSharedPreferencesUtilsProvider);
  }

  public static Basket provideBasket(BasketModule instance,
      SharedPreferencesManager provideSharedPreferencesUtils) {
    // checkNotNullFromProvides throws NullPointerException instead of returning a null Basket.
    return Preconditions.checkNotNullFromProvides(instance.provideBasket(provideSharedPreferencesUtils));
  }
}
