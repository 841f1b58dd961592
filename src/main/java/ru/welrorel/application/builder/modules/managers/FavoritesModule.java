/*
 * Provides the FavoritesManager on the SharedPreferencesManager from SharedPreferencesModule; the
 * method is named provideBasket, and its factory class is named after it.
 */
package ru.welrorel.application.builder.modules.managers;

import dagger.Provides;

import ru.welrorel.application.builder.AppScope;
import ru.welrorel.application.builder.modules.preferences.SharedPreferencesModule;
import ru.welrorel.managers.FavoritesManager;
import ru.welrorel.managers.SharedPreferencesManager;

@dagger.Module(includes = SharedPreferencesModule.class)
public class FavoritesModule
{
	@Provides
	@AppScope
	public FavoritesManager provideBasket(SharedPreferencesManager sharedPreferencesManager)
	{
		return new FavoritesManager(sharedPreferencesManager);
	}
}
