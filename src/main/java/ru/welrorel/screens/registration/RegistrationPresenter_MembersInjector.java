/*
 * Fills RegistrationPresenter's injected fields through Dagger. injectMembers asks each Provider
 * for a value and writes it straight into the presenter's mServerApiService and appContext fields,
 * server API first. The static inject methods let other code set one field at a time.
 */
package ru.welrorel.screens.registration;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.application.builder.AppComponent;
import ru.welrorel.core.ServerApiService;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RegistrationPresenter_MembersInjector implements MembersInjector<RegistrationPresenter> {
    private final Provider<ServerApiService> mServerApiServiceProvider;

    private final Provider<AppComponent> appContextProvider;

    public RegistrationPresenter_MembersInjector(Provider<ServerApiService> mServerApiServiceProvider, Provider<AppComponent> appContextProvider) {
        this.mServerApiServiceProvider = mServerApiServiceProvider;
        this.appContextProvider = appContextProvider;
    }

    public static MembersInjector<RegistrationPresenter> create(Provider<ServerApiService> mServerApiServiceProvider, Provider<AppComponent> appContextProvider) {
        return new RegistrationPresenter_MembersInjector(mServerApiServiceProvider, appContextProvider);
    }

    @Override
    public void injectMembers(RegistrationPresenter instance) {
        // get() is called on every injection, so whether presenters share an instance depends on
        // how each Provider is scoped.
        injectMServerApiService(instance, mServerApiServiceProvider.get());
        injectAppContext(instance, appContextProvider.get());
    }

    public static void injectMServerApiService(RegistrationPresenter instance,
                                               ServerApiService mServerApiService) {
        instance.mServerApiService = mServerApiService;
    }

    public static void injectAppContext(RegistrationPresenter instance, AppComponent appContext) {
        instance.appContext = appContext;
    }
}
