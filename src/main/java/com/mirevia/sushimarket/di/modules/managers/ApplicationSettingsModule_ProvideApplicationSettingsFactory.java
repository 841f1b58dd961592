/*
 * Implements Dagger's Factory for ApplicationSettings. get() takes a SharedPreferencesManager from
 * its provider and forwards it to the static provideApplicationSettings helper. That helper calls
 * the module's @Provides method and rejects null. create() builds the factory from a module and a
 * provider. The static helper lets the module method be called without going through get().
 */
package com.mirevia.sushimarket.di.modules.managers;

import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationSettingsModule_ProvideApplicationSettingsFactory implements Factory<ApplicationSettings> {
  private final ApplicationSettingsModule module;

  /**
   * Queried on each get(). How this provider is scoped decides whether the same
   * SharedPreferencesManager is passed each time.
   */
  private final Provider<SharedPreferencesManager> provideSharedPreferencesUtilsProvider;

  public ApplicationSettingsModule_ProvideApplicationSettingsFactory(ApplicationSettingsModule module, Provider<SharedPreferencesManager> provideSharedPreferencesUtilsProvider) {
    this.module = module;
    this.provideSharedPreferencesUtilsProvider = provideSharedPreferencesUtilsProvider;
  }

  @Override
  public ApplicationSettings get() {
    // Each call runs the module method again and so builds a new ApplicationSettings, unless a
    // scoping wrapper caches the result.
    return provideApplicationSettings(module, provideSharedPreferencesUtilsProvider.get());
  }

  public static ApplicationSettingsModule_ProvideApplicationSettingsFactory create(ApplicationSettingsModule module, Provider<SharedPreferencesManager> provideSharedPreferencesUtilsProvider) {
    return new ApplicationSettingsModule_ProvideApplicationSettingsFactory(module, provideSharedPreferencesUtilsProvider);
  }

  public static ApplicationSettings provideApplicationSettings(ApplicationSettingsModule instance, SharedPreferencesManager spl) {
    // A null return from the module method ends here with a NullPointerException, not later at an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationSettings(spl));
  }
}
