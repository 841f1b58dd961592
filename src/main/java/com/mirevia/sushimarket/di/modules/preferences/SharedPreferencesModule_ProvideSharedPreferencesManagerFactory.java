/*
 * Supplies SharedPreferencesManager by fetching SharedPreferences from its provider and passing it
 * to SharedPreferencesModule.provideSharedPreferencesManager, which wraps it in a new manager.
 * get() resolves the preferences on every call and delegates to the static method, which enforces
 * a non-null result. This class holds no manager of its own, so reuse of a single manager relies
 * on scoping applied outside it.
 */
package com.mirevia.sushimarket.di.modules.preferences;

import android.content.SharedPreferences;

import com.mirevia.sushimarket.managers.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideSharedPreferencesManagerFactory implements Factory<SharedPreferencesManager> {
  private final SharedPreferencesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Keeps the module and provider for later; nothing is read from preferences at construction.
   */
  public SharedPreferencesModule_ProvideSharedPreferencesManagerFactory(
      SharedPreferencesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    // The preferences are fetched at call time, and each call goes through the module method
    // again.
    return provideSharedPreferencesManager(module, sharedPreferencesProvider.get());
  }

  public static SharedPreferencesModule_ProvideSharedPreferencesManagerFactory create(
      SharedPreferencesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesModule_ProvideSharedPreferencesManagerFactory(module, sharedPreferencesProvider);
  }

  /**
   * Throws a NullPointerException instead of returning null from the module method.
   */
  public static SharedPreferencesManager provideSharedPreferencesManager(
      SharedPreferencesModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferencesManager(sharedPreferences));
  }
}
