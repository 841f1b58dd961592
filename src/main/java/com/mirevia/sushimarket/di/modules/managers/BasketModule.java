/*
 * Dagger module that builds the app-scoped Basket from both the SharedPreferencesManager and the
 * ApplicationSettings.
 */
package com.mirevia.sushimarket.di.modules.managers;

import com.mirevia.sushimarket.di.AppScope;
import com.mirevia.sushimarket.di.modules.preferences.SharedPreferencesModule;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.managers.SharedPreferencesManager;

import dagger.Module;
import dagger.Provides;

/**
 * Including ApplicationSettingsModule lets the graph resolve the ApplicationSettings argument of
 * provideBasket as well as the preferences manager.
 */
@Module(includes = {SharedPreferencesModule.class, ApplicationSettingsModule.class})
public class BasketModule {

    // @AppScope gives one Basket per component, so every screen that injects it sees the same
    // basket contents.
    @Provides
    @AppScope
    public Basket provideBasket(SharedPreferencesManager spl, ApplicationSettings as) {
        return new Basket(spl, as);
    }
}
