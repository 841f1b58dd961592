/*
 * Supplies PaymentMethodsNewBottomSheet with its ApplicationSettings: create() wraps a Provider,
 * and injectMembers() fetches one value from it and passes it to injectApplicationSettings.
 * injectApplicationSettings assigns the bottom sheet's applicationSettings field directly, so that
 * field must stay non-private and the class must stay in this package.
 */
package com.mirevia.sushimarket.presentation.dialogs;

import com.mirevia.sushimarket.managers.ApplicationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodsNewBottomSheet_MembersInjector implements MembersInjector<PaymentMethodsNewBottomSheet> {
    private final Provider<ApplicationSettings> applicationSettingsProvider;

    public PaymentMethodsNewBottomSheet_MembersInjector(Provider<ApplicationSettings> applicationSettingsProvider) {
        this.applicationSettingsProvider = applicationSettingsProvider;
    }

    public static MembersInjector<PaymentMethodsNewBottomSheet> create(Provider<ApplicationSettings> applicationSettingsProvider) {
        return new PaymentMethodsNewBottomSheet_MembersInjector(applicationSettingsProvider);
    }

    @Override
    public void injectMembers(PaymentMethodsNewBottomSheet instance) {
        // Calls get() once per injected bottom sheet; whether the settings object is shared
        // depends on the provider's binding.
        injectApplicationSettings(instance, applicationSettingsProvider.get());
    }

    public static void injectApplicationSettings(PaymentMethodsNewBottomSheet instance,
            ApplicationSettings applicationSettings) {
        instance.applicationSettings = applicationSettings;
    }
}
