/*
 * Dagger members injector for CryptCardSber. On each call, injectMembers takes a Context from the
 * provider and writes it directly into the card's context field.
 */
package com.mirevia.sushimarket.views.d3s.Crypt.Sber;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CryptCardSber_MembersInjector implements MembersInjector<CryptCardSber> {
    private final Provider<Context> contextProvider;

    public CryptCardSber_MembersInjector(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<CryptCardSber> create(Provider<Context> contextProvider) {
        return new CryptCardSber_MembersInjector(contextProvider);
    }

    @Override
    public void injectMembers(CryptCardSber instance) {
        injectContext(instance, contextProvider.get());
    }

    /**
     * This direct write works only because the field is package-private and this class is in the
     * same package.
     */
    public static void injectContext(CryptCardSber instance, Context context) {
        instance.context = context;
    }
}
