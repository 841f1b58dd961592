/*
 * Produces a SharedPreferencesManager by taking SharedPreferences from its provider and calling
 * SharedPreferencesModule.provideSharedPreferencesManager, rejecting a null result. The static
 * create and provide methods let callers build the factory or run the module method directly
 * without holding an instance of this class.
 */
package ru.welrorel.application.builder.modules.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.welrorel.managers.SharedPreferencesManager;

public final class SharedPreferencesModule_ProvideSharedPreferencesManagerFactory
    implements Factory<SharedPreferencesManager> {
  private final SharedPreferencesModule module;

  /**
   * Fetched anew on every get; this class keeps no manager of its own between calls.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesModule_ProvideSharedPreferencesManagerFactory(
      SharedPreferencesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    return provideSharedPreferencesManager(module, sharedPreferencesProvider.get());
  }

  public static SharedPreferencesModule_ProvideSharedPreferencesManagerFactory create(
      SharedPreferencesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesModule_ProvideSharedPreferencesManagerFactory(
        module, sharedPreferencesProvider);
  }

  public static SharedPreferencesManager provideSharedPreferencesManager(
      SharedPreferencesModule instance, SharedPreferences sharedPreferences) {
    // Throws NullPointerException if the module returns null, so dependents never receive a null
    // manager.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSharedPreferencesManager(sharedPreferences));
  }
}
