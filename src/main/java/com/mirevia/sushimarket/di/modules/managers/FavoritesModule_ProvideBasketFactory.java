/*
 * Implements Dagger's Factory for FavoritesManager, the type returned by the module method named
 * provideBasket. get() takes a SharedPreferencesManager from its provider and forwards it to the
 * static provideBasket helper. That helper calls the module method and rejects a null result.
 */
package com.mirevia.sushimarket.di.modules.managers;

import com.mirevia.sushimarket.managers.FavoritesManager;
import com.mirevia.sushimarket.managers.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritesModule_ProvideBasketFactory implements Factory<FavoritesManager> {
  private final FavoritesModule module;

  private final Provider<SharedPreferencesManager> provideSharedPreferencesUtilsProvider;

  public FavoritesModule_ProvideBasketFactory(FavoritesModule module, Provider<SharedPreferencesManager> provideSharedPreferencesUtilsProvider) {
    this.module = module;
    this.provideSharedPreferencesUtilsProvider = provideSharedPreferencesUtilsProvider;
  }

  @Override
  public FavoritesManager get() {
    // Each call builds a new FavoritesManager unless a scoping wrapper caches the result.
    return provideBasket(module, provideSharedPreferencesUtilsProvider.get());
  }

  public static FavoritesModule_ProvideBasketFactory create(FavoritesModule module, Provider<SharedPreferencesManager> provideSharedPreferencesUtilsProvider) {
    return new FavoritesModule_ProvideBasketFactory(module, provideSharedPreferencesUtilsProvider);
  }

  public static FavoritesManager provideBasket(FavoritesModule instance, SharedPreferencesManager spl) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // because @Provides results without @Nullable must not be null.
    return Preconditions.checkNotNullFromProvides(instance.provideBasket(spl));
  }
}
