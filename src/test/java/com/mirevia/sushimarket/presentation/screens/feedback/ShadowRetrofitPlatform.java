/*
 * Gives Retrofit a default callback executor that posts each callback to the main looper.
 * Callbacks of enqueued calls therefore reach the app on the main thread, as on a device. It takes
 * effect only with retrofit2 in instrumentedPackages.
 */
package com.mirevia.sushimarket.presentation.screens.feedback;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the host's part of Retrofit on a device: there Retrofit finds the Android platform
 * and runs the callbacks of enqueued calls on the main looper; on the JVM its platform check fails and
 * they would run on OkHttp's threads. Use with {@code instrumentedPackages = "retrofit2"}.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    @Implementation
    protected Executor defaultCallbackExecutor() {
        Handler handler = new Handler(Looper.getMainLooper());
        // The method reference makes each execute call a post, so a callback runs only when the
        // main looper processes its queue.
        return handler::post;
    }
}
