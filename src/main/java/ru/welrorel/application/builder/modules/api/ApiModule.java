/*
 * Turns the Retrofit instance from RetrofitModule into a ServerApi implementation through
 * Retrofit.create, which returns a proxy whose interface methods become HTTP calls.
 */
package ru.welrorel.application.builder.modules.api;

import dagger.Provides;

import retrofit2.Retrofit;

import ru.welrorel.application.builder.AppScope;
import ru.welrorel.application.builder.modules.network.RetrofitModule;
import ru.welrorel.core.ServerApi;

@dagger.Module(includes = RetrofitModule.class)
public class ApiModule
{
	@Provides
	@AppScope
	public ServerApi provideServerApi(Retrofit retrofit)
	{
		return retrofit.create(ServerApi.class);
	}
}
