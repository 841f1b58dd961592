/*
 * Wraps FavoritesModule.provideBasket, which returns a FavoritesManager, behind a Factory. Each
 * get asks the held provider for a SharedPreferencesManager, passes it to the module method, which
 * constructs a new FavoritesManager, and rejects a null result. The static create and
 * provideBasket let callers build the factory or call the provision directly.
 */
package ru.welrorel.application.builder.modules.managers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.welrorel.managers.FavoritesManager;
import ru.welrorel.managers.SharedPreferencesManager;

public final class FavoritesModule_ProvideBasketFactory implements Factory<FavoritesManager> {
  private final FavoritesModule module;

  private final Provider<SharedPreferencesManager> provideSharedPreferencesUtilsProvider;

  public FavoritesModule_ProvideBasketFactory(FavoritesModule module,
      Provider<SharedPreferencesManager> provideSharedPreferencesUtilsProvider) {
    this.module = module;
    this.provideSharedPreferencesUtilsProvider = provideSharedPreferencesUtilsProvider;
  }

  @Override
  public FavoritesManager get() {
    // The manager is fetched on every call, so sharing between FavoritesManager instances depends
    // on the provider's scoping.
    return provideBasket(module, provideSharedPreferencesUtilsProvider.get());
  }

  public static FavoritesModule_ProvideBasketFactory create(FavoritesModule module,
      Provider<SharedPreferencesManager> provideSharedPreferencesUtilsProvider) {
    return new FavoritesModule_ProvideBasketFactory(module, provideSharedPreferencesUtilsProvider);
  }

  public static FavoritesManager provideBasket(FavoritesModule instance,
      SharedPreferencesManager provideSharedPreferencesUtils) {
    // NullPointerException is thrown if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBasket(provideSharedPreferencesUtils));
  }
}
