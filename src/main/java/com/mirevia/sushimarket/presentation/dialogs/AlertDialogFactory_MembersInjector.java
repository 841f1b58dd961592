/*
 * Sets AlertDialogFactory's Picasso field: create() wraps a Provider, and injectMembers() asks
 * that Provider for a Picasso and passes it to injectMPicasso. injectMPicasso writes the factory's
 * mPicasso field directly, so the field must stay non-private.
 */
package com.mirevia.sushimarket.presentation.dialogs;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertDialogFactory_MembersInjector implements MembersInjector<AlertDialogFactory> {
    private final Provider<Picasso> mPicassoProvider;

    public AlertDialogFactory_MembersInjector(Provider<Picasso> mPicassoProvider) {
        this.mPicassoProvider = mPicassoProvider;
    }

    public static MembersInjector<AlertDialogFactory> create(Provider<Picasso> mPicassoProvider) {
        return new AlertDialogFactory_MembersInjector(mPicassoProvider);
    }

    @Override
    public void injectMembers(AlertDialogFactory instance) {
        // Calls get() once per injected object; whether the Picasso is shared depends on how the
        // provider is bound.
        injectMPicasso(instance, mPicassoProvider.get());
    }

    public static void injectMPicasso(AlertDialogFactory instance, Picasso mPicasso) {
        instance.mPicasso = mPicasso;
    }
}
