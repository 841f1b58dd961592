/*
 * Dagger module that builds ApplicationAddresses from the SharedPreferencesManager that the
 * included SharedPreferencesModule provides.
 */
package com.mirevia.sushimarket.di.modules.managers;

import com.mirevia.sushimarket.di.AppScope;
import com.mirevia.sushimarket.di.modules.preferences.SharedPreferencesModule;
import com.mirevia.sushimarket.managers.SharedPreferencesManager;
import com.mirevia.sushimarket.managers.addresses.ApplicationAddresses;

import dagger.Module;
import dagger.Provides;

@Module(includes = SharedPreferencesModule.class)
public class ApplicationAddressesModule {

    @Provides
    @AppScope
    public ApplicationAddresses provideApplicationAddresses(SharedPreferencesManager spl) {
        return new ApplicationAddresses(spl);
    }
}
