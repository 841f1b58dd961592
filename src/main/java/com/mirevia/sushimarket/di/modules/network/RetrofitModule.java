/*
 * Dagger module that assembles the app-scoped Retrofit instance. A converter factory, an RxJava2
 * call adapter and the OkHttpClient from the included OkHttpClientModule feed a Retrofit.Builder.
 * provideRetrofit then sets the base URL from ApplicationSettings.getHost() and builds the
 * Retrofit. Every binding here is @AppScope, so each piece is created once per component.
 */
package com.mirevia.sushimarket.di.modules.network;

import com.github.aurae.retrofit2.LoganSquareConverterFactory;
import com.mirevia.sushimarket.di.AppScope;
import com.mirevia.sushimarket.di.modules.managers.ApplicationSettingsModule;
import com.mirevia.sushimarket.managers.ApplicationSettings;

import dagger.Module;
import dagger.Provides;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@Module(includes = {OkHttpClientModule.class, ApplicationSettingsModule.class})
public class RetrofitModule {

    @AppScope
    @Provides
    public Retrofit provideRetrofit(Retrofit.Builder builder, ApplicationSettings as) {
        //Parse host to retrofit-build suitable url
        String host = as.getHost();
        // Retrofit's baseUrl requires a trailing slash. For example, a host ending in "/v1"
        // becomes "/v1/", so relative endpoint paths resolve under v1 and do not replace it. A
        // null host would throw at endsWith.
        if(!host.endsWith("/")) {
            host = host + "/";
        }

        // The builder is app-scoped and shared. Setting baseUrl on it changes that shared builder,
        // and each call to build() creates a new Retrofit.
        return builder.baseUrl(host).build();
    }

    @AppScope
    @Provides
    public Retrofit.Builder provideRetrofitBuilder(OkHttpClient okhttp, Converter.Factory converter, RxJava2CallAdapterFactory adapterFactory) {
        // The call adapter and converter are registered once. Retrofit uses them for every service
        // this instance creates.
        return new Retrofit.Builder().client(okhttp)
                                     .addCallAdapterFactory(adapterFactory)
                                     .addConverterFactory(converter);
    }

    @AppScope
    @Provides
    public Converter.Factory provideConverterFactory() {
        // Response bodies are converted through LoganSquare, so model classes must be processable
        // by LoganSquare.
        return LoganSquareConverterFactory.create();
    }

    @AppScope
    @Provides
    RxJava2CallAdapterFactory provideRxAdapter() {
        // createWithScheduler makes each returned Rx type subscribe on Schedulers.io(), so callers
        // need no subscribeOn for the network call itself.
        return RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());
    }
}
