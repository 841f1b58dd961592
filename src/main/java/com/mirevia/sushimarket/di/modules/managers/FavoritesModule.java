/*
 * Dagger module that builds FavoritesManager from the SharedPreferencesManager that the included
 * SharedPreferencesModule provides.
 */
package com.mirevia.sushimarket.di.modules.managers;

import com.mirevia.sushimarket.di.AppScope;
import com.mirevia.sushimarket.di.modules.preferences.SharedPreferencesModule;
import com.mirevia.sushimarket.managers.FavoritesManager;
import com.mirevia.sushimarket.managers.SharedPreferencesManager;

import dagger.Module;
import dagger.Provides;

@Module(includes = SharedPreferencesModule.class)
public class FavoritesModule {

    /**
     * Dagger binds by return type, not by method name, so this method named provideBasket supplies
     * FavoritesManager and does not conflict with the Basket binding.
     */
    @Provides
    @AppScope
    public FavoritesManager provideBasket(SharedPreferencesManager spl) {
        return new FavoritesManager(spl);
    }
}
