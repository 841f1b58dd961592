/*
 * Fills the injected fields of an OffersActivity from four providers. injectMembers first sets the
 * three fields declared by NavigationActivity through that class's static injector methods, then
 * sets mPicasso. Each provider is asked for a value once per injectMembers call, so the providers'
 * scoping decides whether instances are shared between activities.
 */
package ru.welrorel.screens.offers;

import com.google.android.gms.analytics.Tracker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.Basket;
import ru.welrorel.screens.navigation.NavigationActivity_MembersInjector;

public final class OffersActivity_MembersInjector implements MembersInjector<OffersActivity> {
    private final Provider<ApplicationSettings> mApplicationSettingsProvider;

    private final Provider<Basket> mBasketProvider;

    private final Provider<Tracker> mTrackerProvider;

    private final Provider<Picasso> mPicassoProvider;

    public OffersActivity_MembersInjector(
            Provider<ApplicationSettings> mApplicationSettingsProvider,
            Provider<Basket> mBasketProvider,
            Provider<Tracker> mTrackerProvider,
            Provider<Picasso> mPicassoProvider) {
        this.mApplicationSettingsProvider = mApplicationSettingsProvider;
        this.mBasketProvider = mBasketProvider;
        this.mTrackerProvider = mTrackerProvider;
        this.mPicassoProvider = mPicassoProvider;
    }

    /**
     * Static factory that only calls the constructor with the same four providers, in the same
     * order.
     */
    public static MembersInjector<OffersActivity> create(
            Provider<ApplicationSettings> mApplicationSettingsProvider,
            Provider<Basket> mBasketProvider,
            Provider<Tracker> mTrackerProvider,
            Provider<Picasso> mPicassoProvider) {
        return new OffersActivity_MembersInjector(
                mApplicationSettingsProvider, mBasketProvider, mTrackerProvider, mPicassoProvider);
    }

    @Override
    public void injectMembers(OffersActivity instance) {
        NavigationActivity_MembersInjector.injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
        NavigationActivity_MembersInjector.injectMBasket(instance, mBasketProvider.get());
        NavigationActivity_MembersInjector.injectMTracker(instance, mTrackerProvider.get());
        // Picasso is set last, after all the NavigationActivity fields.
        injectMPicasso(instance, mPicassoProvider.get());
    }

    /**
     * Writes the field directly, which requires mPicasso to be visible to this package rather than
     * private.
     */
    public static void injectMPicasso(OffersActivity instance, Picasso mPicasso) {
        instance.mPicasso = mPicasso;
    }
}
