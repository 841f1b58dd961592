/*
 * Builds a Picasso whose image downloads go through an OkHttp3Downloader, which wraps the
 * OkHttpClient from the included OkHttpClientModule. Both bindings carry @AppScope, so one
 * downloader and one Picasso are shared within that scope.
 */
package com.mirevia.sushimarket.di.modules.picasso;

import android.content.Context;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.mirevia.sushimarket.di.AppScope;
import com.mirevia.sushimarket.di.modules.network.OkHttpClientModule;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

@Module(
    includes = {
        OkHttpClientModule.class
    }
)
public class PicassoModule {

    @AppScope
    @Provides
    public Picasso providePicasso(Context context, OkHttp3Downloader okHttp3Downloader) {
        // Failed image loads are reported to this listener, which only prints the exception's
        // stack trace.
        return new Picasso.Builder(context).downloader(okHttp3Downloader).listener((picasso, uri, exception) -> {
            exception.printStackTrace();
        }).build();
    }

    @AppScope
    @Provides
    public OkHttp3Downloader provideOkHttp3Downloader(OkHttpClient client) {
        return new OkHttp3Downloader(client);
    }

}
