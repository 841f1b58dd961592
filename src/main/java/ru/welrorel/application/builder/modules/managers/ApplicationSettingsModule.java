/*
 * Provides ApplicationSettings built on the SharedPreferencesManager that the included
 * SharedPreferencesModule supplies, the same manager type used by the addresses, basket and
 * favorites modules.
 */
package ru.welrorel.application.builder.modules.managers;

import dagger.Provides;

import ru.welrorel.application.builder.AppScope;
import ru.welrorel.application.builder.modules.preferences.SharedPreferencesModule;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.SharedPreferencesManager;

@dagger.Module(includes = SharedPreferencesModule.class)
public class ApplicationSettingsModule
{
	@Provides
	@AppScope
	public ApplicationSettings provideApplicationSettings(SharedPreferencesManager sharedPreferencesManager)
	{
		return new ApplicationSettings(sharedPreferencesManager);
	}
}
