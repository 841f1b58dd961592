/*
 * Fills the presenter's two @Inject fields for Dagger. injectMembers takes one value from each
 * provider per call and writes it through the static helpers. Those helpers assign the
 * package-private fields directly.
 */
package com.mirevia.sushimarket.presentation.screens.offers;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffersPresenter_MembersInjector implements MembersInjector<OffersPresenter> {
    /**
     * Providers are stored rather than values, so each injectMembers call asks them afresh.
     */
    private final Provider<ApplicationSettings> mApplicationSettingsProvider;
    private final Provider<ServerApiService> mServerApiServiceProvider;

    public OffersPresenter_MembersInjector(Provider<ApplicationSettings> mApplicationSettingsProvider, Provider<ServerApiService> mServerApiServiceProvider) {
        this.mApplicationSettingsProvider = mApplicationSettingsProvider;
        this.mServerApiServiceProvider = mServerApiServiceProvider;
    }

    /**
     * This factory only wraps the two providers; nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<OffersPresenter> create(Provider<ApplicationSettings> mApplicationSettingsProvider, Provider<ServerApiService> mServerApiServiceProvider) {
        return new OffersPresenter_MembersInjector(mApplicationSettingsProvider, mServerApiServiceProvider);
    }

    public void injectMembers(OffersPresenter instance) {
        injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
        injectMServerApiService(instance, mServerApiServiceProvider.get());
    }

    /**
     * It can be used without an injector instance, and it overwrites any value already in the
     * field.
     */
    public static void injectMApplicationSettings(OffersPresenter instance, ApplicationSettings mApplicationSettings) {
        instance.mApplicationSettings = mApplicationSettings;
    }

    public static void injectMServerApiService(OffersPresenter instance, ServerApiService mServerApiService) {
        instance.mServerApiService = mServerApiService;
    }
}
