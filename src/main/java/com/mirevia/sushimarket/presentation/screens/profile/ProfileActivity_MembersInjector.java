/*
 * Fills the dependency fields of a ProfileActivity from six providers. injectMembers takes one
 * value from each provider and passes it to a setter. The first two go to
 * BaseActivity_MembersInjector, the next three to NavigationActivity_MembersInjector, and the last
 * to this class's own injectPicasso. So fields declared higher in the activity's class chain are
 * set before the activity's own picasso field. The static create method only wraps the
 * constructor, and neither of them calls a provider; values are fetched only when injectMembers
 * runs.
 */
package com.mirevia.sushimarket.presentation.screens.profile;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.managers.TimerManager;
import com.mirevia.sushimarket.presentation.base.BaseActivity_MembersInjector;
import com.mirevia.sushimarket.presentation.screens.navigation.NavigationActivity_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
    private final Provider<ServerApiService> mServerApiServiceProvider;

    /**
     * Two ApplicationSettings providers are kept apart because they feed different fields: this
     * one goes through BaseActivity_MembersInjector.injectApplicationSettings and the next one
     * through NavigationActivity_MembersInjector.injectMApplicationSettings.
     */
    private final Provider<ApplicationSettings> applicationSettingsProvider;

    private final Provider<ApplicationSettings> mApplicationSettingsProvider;

    private final Provider<Basket> mBasketProvider;

    private final Provider<TimerManager> mTimerManagerProvider;

    private final Provider<Picasso> picassoProvider;

    public ProfileActivity_MembersInjector(
            Provider<ServerApiService> mServerApiServiceProvider,
            Provider<ApplicationSettings> applicationSettingsProvider,
            Provider<ApplicationSettings> mApplicationSettingsProvider,
            Provider<Basket> mBasketProvider,
            Provider<TimerManager> mTimerManagerProvider,
            Provider<Picasso> picassoProvider) {
        this.mServerApiServiceProvider = mServerApiServiceProvider;
        this.applicationSettingsProvider = applicationSettingsProvider;
        this.mApplicationSettingsProvider = mApplicationSettingsProvider;
        this.mBasketProvider = mBasketProvider;
        this.mTimerManagerProvider = mTimerManagerProvider;
        this.picassoProvider = picassoProvider;
    }

    public static MembersInjector<ProfileActivity> create(
            Provider<ServerApiService> mServerApiServiceProvider,
            Provider<ApplicationSettings> applicationSettingsProvider,
            Provider<ApplicationSettings> mApplicationSettingsProvider,
            Provider<Basket> mBasketProvider,
            Provider<TimerManager> mTimerManagerProvider,
            Provider<Picasso> picassoProvider) {
        return new ProfileActivity_MembersInjector(
                mServerApiServiceProvider,
                applicationSettingsProvider,
                mApplicationSettingsProvider,
                mBasketProvider,
                mTimerManagerProvider,
                picassoProvider);
    }


    /**
     * Calls get() on every provider each time it runs, so whether two activities share a Basket,
     * TimerManager or other object depends on how each provider is bound, not on this class.
     */
    @Override
    public void injectMembers(ProfileActivity instance) {
        BaseActivity_MembersInjector.injectMServerApiService(instance, mServerApiServiceProvider.get());
        BaseActivity_MembersInjector.injectApplicationSettings(instance, applicationSettingsProvider.get());
        NavigationActivity_MembersInjector.injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
        NavigationActivity_MembersInjector.injectMBasket(instance, mBasketProvider.get());
        NavigationActivity_MembersInjector.injectMTimerManager(instance, mTimerManagerProvider.get());
        injectPicasso(instance, picassoProvider.get());
    }

    /**
     * Static, so a value can be set without an injector instance. It writes the field directly
     * with no null check, so ProfileActivity.picasso must stay visible within this package.
     */
    public static void injectPicasso(ProfileActivity instance, Picasso picasso) {
        instance.picasso = picasso;
    }
}
