/*
 * Wraps ApplicationSettingsModule.provideApplicationSettings behind a Factory. Each get asks the
 * held provider for a SharedPreferencesManager, hands it to the module method, which constructs a
 * new ApplicationSettings, and rejects a null result. The static create builds the factory, and
 * the static provideApplicationSettings performs the provision directly from a module instance and
 * a manager.
 */
package ru.welrorel.application.builder.modules.managers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.SharedPreferencesManager;

public final class ApplicationSettingsModule_ProvideApplicationSettingsFactory implements Factory<ApplicationSettings> {
  private final ApplicationSettingsModule module;

  /**
   * Source of the SharedPreferencesManager for every ApplicationSettings this factory creates.
   */
  private final Provider<SharedPreferencesManager> provideSharedPreferencesUtilsProvider;

  public ApplicationSettingsModule_ProvideApplicationSettingsFactory(
      ApplicationSettingsModule module,
      Provider<SharedPreferencesManager> provideSharedPreferencesUtilsProvider) {
    this.module = module;
    this.provideSharedPreferencesUtilsProvider = provideSharedPreferencesUtilsProvider;
  }

  @Override
  public ApplicationSettings get() {
    // The manager comes from its provider on each call, so any sharing between instances depends
    // on that provider's scoping.
    return provideApplicationSettings(module, provideSharedPreferencesUtilsProvider.get());
  }

  public static ApplicationSettingsModule_ProvideApplicationSettingsFactory create(
      ApplicationSettingsModule module,
      Provider<SharedPreferencesManager> provideSharedPreferencesUtilsProvider) {
    return new ApplicationSettingsModule_ProvideApplicationSettingsFactory(module, provideSharedPreferencesUtilsProvider);
  }

  public static ApplicationSettings provideApplicationSettings(ApplicationSettingsModule instance,
      SharedPreferencesManager provideSharedPreferencesUtils) {
    // A null ApplicationSettings from the module method makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationSettings(provideSharedPreferencesUtils));
  }
}
