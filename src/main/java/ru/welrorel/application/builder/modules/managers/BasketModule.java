/*
 * Provides the Basket, constructed on the SharedPreferencesManager that the included
 * SharedPreferencesModule supplies.
 */
package ru.welrorel.application.builder.modules.managers;

import dagger.Provides;

import ru.welrorel.application.builder.AppScope;
import ru.welrorel.application.builder.modules.preferences.SharedPreferencesModule;
import ru.welrorel.managers.Basket;
import ru.welrorel.managers.SharedPreferencesManager;

@dagger.Module(includes = SharedPreferencesModule.class)
public class BasketModule
{
	@Provides
	@AppScope
	public Basket provideBasket(SharedPreferencesManager sharedPreferencesManager)
	{
		return new Basket(sharedPreferencesManager);
	}
}
