/*
 * Sets CitiesAdapter's mApplicationSettings from a Provider: injectMembers asks the provider for
 * an instance on each call and passes it to the static setter.
 */
package ru.welrorel.screens.cities.adapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.managers.ApplicationSettings;

public final class CitiesAdapter_MembersInjector implements MembersInjector<CitiesAdapter> {
    private final Provider<ApplicationSettings> mApplicationSettingsProvider;

    public CitiesAdapter_MembersInjector(Provider<ApplicationSettings> mApplicationSettingsProvider) {
        this.mApplicationSettingsProvider = mApplicationSettingsProvider;
    }

    public static MembersInjector<CitiesAdapter> create(Provider<ApplicationSettings> mApplicationSettingsProvider) {
        return new CitiesAdapter_MembersInjector(mApplicationSettingsProvider);
    }

    @Override
    public void injectMembers(CitiesAdapter instance) {
        injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
    }

    /**
     * Writes the field directly, so mApplicationSettings in CitiesAdapter must stay non-private
     * and in this package.
     */
    public static void injectMApplicationSettings(CitiesAdapter instance, ApplicationSettings mApplicationSettings) {
        instance.mApplicationSettings = mApplicationSettings;
    }
}
