/*
 * Declares how the app-scoped Retrofit is assembled, pulling in the OkHttp and settings modules so
 * their bindings are available. The chain runs from the converter and Rx adapter factories,
 * together with the OkHttpClient, into a configured Retrofit.Builder, and then into Retrofit with
 * the base URL taken from ApplicationSettings. Each binding is @AppScope, so within that scope the
 * builder and Retrofit are each created once.
 */
package ru.welrorel.application.builder.modules.network;

import com.github.aurae.retrofit2.LoganSquareConverterFactory;

import dagger.Provides;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import ru.welrorel.application.builder.AppScope;
import ru.welrorel.application.builder.modules.managers.ApplicationSettingsModule;
import ru.welrorel.managers.ApplicationSettings;

@dagger.Module(includes = {OkHttpClientModule.class, ApplicationSettingsModule.class})
public class RetrofitModule {
    @Provides
    @AppScope
    public Retrofit provideRetrofit(Retrofit.Builder builder, ApplicationSettings applicationSettings) {
        // This sets the base URL on the injected builder object itself, so that builder keeps the
        // host value after this method returns. Retrofit.Builder.build() throws if no base URL was
        // set.
        builder.baseUrl(applicationSettings.getHost());
        return builder.build();
    }

    @Provides
    @AppScope
    public Retrofit.Builder provideRetrofitBuilder(OkHttpClient okHttpClient,
                                                   Converter.Factory converterFactory,
                                                   RxJava2CallAdapterFactory rxJava2CallAdapterFactoryAdapter) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The client, call adapter and converter are attached here. The base URL is left to
        // provideRetrofit, so this builder is not buildable on its own.
        builder.client(okHttpClient).addCallAdapterFactory(rxJava2CallAdapterFactoryAdapter).addConverterFactory(converterFactory);
        return builder;
    }


    @Provides
    @AppScope
    public Converter.Factory provideConverterFactory() {
        return LoganSquareConverterFactory.create();
    }

    @Provides
    @AppScope
    RxJava2CallAdapterFactory provideRxAdapter() {
        // createWithScheduler makes the Rx types returned for Retrofit calls subscribe on
        // Schedulers.io(), so requests run off the calling thread by default.
        return RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());
    }
}
