/*
 * Module that wraps the ServerApi from the included ApiModule in one ServerApiService per
 * component.
 */
package com.mirevia.sushimarket.di.modules.api;

import com.mirevia.sushimarket.core.network.ServerApi;
import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.di.AppScope;

import dagger.Module;
import dagger.Provides;

@Module(includes = ApiModule.class)
public class ServerApiModule {
    @AppScope
    @Provides
    public ServerApiService provideServerApiService(ServerApi serverApi){
        return new ServerApiService(serverApi);
    }
}
