/*
 * Dagger module that builds the app-wide OkHttpClient. A File under the app cache directory backs
 * an on-disk Cache. A logging interceptor is also created, and both are passed with
 * ApplicationSettings into provideOkHttpClient. Only the client is @AppScope, so the file, cache
 * and interceptor are built again whenever something else requests them directly.
 */
package com.mirevia.sushimarket.di.modules.network;

import android.content.Context;

import com.mirevia.sushimarket.core.network.HeaderInterceptor;
import com.mirevia.sushimarket.di.AppScope;
import com.mirevia.sushimarket.di.modules.managers.ApplicationSettingsModule;
import com.mirevia.sushimarket.managers.ApplicationSettings;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

@Module(includes = ApplicationSettingsModule.class)
public class OkHttpClientModule {

    @Provides
    public Cache provideCache(File cacheFile) {
        // The second argument is the cache's maximum size in bytes: 15000000 bytes is about 15 MB
        // of HTTP responses.
        return new Cache(cacheFile, 15000000L);
    }

    @Provides
    public File provideFile(Context context) {
        File file = new File(context.getCacheDir(), "HttpCache");
        // The result of mkdirs is ignored. It returns false when the directory already exists,
        // which is the normal case after the first launch.
        file.mkdirs();
        return file;
    }

    @Provides
    public HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        // Log lines go to Timber under the tag "ARRR" at verbose level.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Timber.tag("ARRR").v(message));
        // At Level.NONE the interceptor passes requests through without logging. Raising the
        // level, for example to BODY, makes the Timber lambda above receive output.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        return logging;
    }

    @AppScope
    @Provides
    public OkHttpClient provideOkHttpClient(Cache cache, HttpLoggingInterceptor httpLoggingInterceptor, ApplicationSettings as) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The connect, write and read timeouts are each 45 seconds, so a stalled phase fails after
        // 45 s rather than at OkHttp's default.
        builder.connectTimeout(45, TimeUnit.SECONDS);
        builder.writeTimeout(45, TimeUnit.SECONDS);
        builder.readTimeout(45, TimeUnit.SECONDS);

        // Application interceptors run in the order they are added. The logger added next
        // therefore sees the headers that HeaderInterceptor has already set.
        builder.addInterceptor(new HeaderInterceptor(as));
        builder.addInterceptor(httpLoggingInterceptor);


        // The shared Cache lets the client answer repeat requests from disk when the response
        // caching headers allow it.
        builder.cache(cache);

        OkHttpClient httpClient = builder.build();

        return httpClient;
    }
}
