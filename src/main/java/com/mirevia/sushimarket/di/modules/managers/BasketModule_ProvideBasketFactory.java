/*
 * Implements Dagger's Factory for Basket. get() pulls both dependencies from their providers and
 * passes them, with the module, to the static provideBasket helper. That helper calls the module's
 * @Provides method and rejects a null result. create() wires the factory from a module and two
 * providers. The static helper lets the module method be called directly with ready-made
 * arguments.
 */
package com.mirevia.sushimarket.di.modules.managers;

import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.managers.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasketModule_ProvideBasketFactory implements Factory<Basket> {
  private final BasketModule module;

  private final Provider<SharedPreferencesManager> provideSharedPreferencesUtilsProvider;

  /**
   * Supplies the ApplicationSettings argument. When that binding is app-scoped, this returns the
   * shared instance.
   */
  private final Provider<ApplicationSettings> provideApplicationSettingsProvider;

  public BasketModule_ProvideBasketFactory(BasketModule module,
      Provider<SharedPreferencesManager> provideSharedPreferencesUtilsProvider,
      Provider<ApplicationSettings> provideApplicationSettingsProvider) {
    this.module = module;
    this.provideSharedPreferencesUtilsProvider = provideSharedPreferencesUtilsProvider;
    this.provideApplicationSettingsProvider = provideApplicationSettingsProvider;
  }

  @Override
  public Basket get() {
    // Java evaluates arguments left to right, so the preferences provider is asked before the
    // settings provider. Each get() runs the module method again unless a scoping wrapper caches
    // the result.
    return provideBasket(module, provideSharedPreferencesUtilsProvider.get(), provideApplicationSettingsProvider.get());
  }

  public static BasketModule_ProvideBasketFactory create(BasketModule module, Provider<SharedPreferencesManager> provideSharedPreferencesUtilsProvider, Provider<ApplicationSettings> provideApplicationSettingsProvider) {
    return new BasketModule_ProvideBasketFactory(module, provideSharedPreferencesUtilsProvider, provideApplicationSettingsProvider);
  }

  public static Basket provideBasket(BasketModule instance, SharedPreferencesManager spl, ApplicationSettings as) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a Basket binding is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideBasket(spl, as));
  }
}
