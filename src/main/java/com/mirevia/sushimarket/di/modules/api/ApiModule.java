/*
 * Dagger module that builds the ServerApi implementation from the Retrofit supplied by the
 * included RetrofitModule.
 */
package com.mirevia.sushimarket.di.modules.api;

import com.mirevia.sushimarket.core.network.ServerApi;
import com.mirevia.sushimarket.di.AppScope;
import com.mirevia.sushimarket.di.modules.network.RetrofitModule;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module(includes = RetrofitModule.class)
public class ApiModule {
    @AppScope
    @Provides
    public ServerApi provideServerApi(Retrofit retrofit) {
        return retrofit.create(ServerApi.class);
    }
}
