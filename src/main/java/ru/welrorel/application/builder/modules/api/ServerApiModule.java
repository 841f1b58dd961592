/*
 * Wraps the ServerApi proxy from ApiModule in a new ServerApiService, giving the chain Retrofit,
 * then ServerApi, then ServerApiService.
 */
package ru.welrorel.application.builder.modules.api;

import dagger.Provides;

import ru.welrorel.application.builder.AppScope;
import ru.welrorel.core.ServerApi;
import ru.welrorel.core.ServerApiService;

@dagger.Module(includes = ApiModule.class)
public class ServerApiModule
{
	@Provides
	@AppScope
	public ServerApiService provideServerApiService(ServerApi serverApi)
	{
		return new ServerApiService(serverApi);
	}
}
