/*
 * Dagger module that builds ApplicationSettings from the SharedPreferencesManager that the
 * included SharedPreferencesModule provides.
 */
package com.mirevia.sushimarket.di.modules.managers;

import com.mirevia.sushimarket.di.AppScope;
import com.mirevia.sushimarket.di.modules.preferences.SharedPreferencesModule;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.SharedPreferencesManager;

import dagger.Module;
import dagger.Provides;

@Module(includes = SharedPreferencesModule.class)
public class ApplicationSettingsModule {

    @Provides
    @AppScope
    public ApplicationSettings provideApplicationSettings(SharedPreferencesManager spl) {
        return new ApplicationSettings(spl);
    }
}
