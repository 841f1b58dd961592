/*
 * Provides ApplicationAddresses backed by the SharedPreferencesManager from
 * SharedPreferencesModule; ApplicationSettings, Basket and FavoritesManager in sibling modules
 * take the same manager type.
 */
package ru.welrorel.application.builder.modules.managers;

import dagger.Provides;

import ru.welrorel.application.builder.AppScope;
import ru.welrorel.application.builder.modules.preferences.SharedPreferencesModule;
import ru.welrorel.managers.SharedPreferencesManager;
import ru.welrorel.managers.adresses.ApplicationAddresses;

@dagger.Module(includes = SharedPreferencesModule.class)
public class ApplicationAddressesModule
{
	@Provides
	@AppScope
	public ApplicationAddresses provideApplicationAddresses(SharedPreferencesManager sharedPreferencesManager)
	{
		return new ApplicationAddresses(sharedPreferencesManager);
	}
}
