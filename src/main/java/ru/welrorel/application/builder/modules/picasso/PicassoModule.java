/*
 * Supplies one app-scoped Picasso image loader that fetches images through an OkHttp3Downloader
 * wrapping the OkHttpClient from OkHttpClientModule, so the downloader and Picasso are each
 * created once per AppScope.
 */
package ru.welrorel.application.builder.modules.picasso;

import android.content.Context;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.Provides;

import okhttp3.OkHttpClient;

import ru.welrorel.application.builder.AppScope;
import ru.welrorel.application.builder.modules.network.OkHttpClientModule;

@dagger.Module(includes = OkHttpClientModule.class)
public class PicassoModule {
    @Provides
    @AppScope
    public Picasso providePicasso(Context context, OkHttp3Downloader downloader) {
        // The listener receives every failed image load and does nothing with it, so load errors
        // produce no output here.
        return new Picasso.Builder(context).downloader(downloader).listener((picasso, uri, e) -> {}).build();
    }

    @Provides
    @AppScope
    public OkHttp3Downloader provideOkHttp3Downloader(OkHttpClient client) {
        return new OkHttp3Downloader(client);
    }
}
