/*
 * Gives the Dagger graph one Android Context: it keeps the Context passed to the constructor and
 * hands out that Context's application context.
 */
package com.mirevia.sushimarket.di.modules.context;

import android.content.Context;

import com.mirevia.sushimarket.di.AppScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ContextModule {
    private Context mContext;

    public ContextModule(Context context) {
        mContext = context;
    }

    @Provides
    @AppScope
    public Context provideContext() {
        // The application context lives as long as the process, so app-scoped objects built from
        // it do not keep a shorter-lived Activity alive.
        return mContext.getApplicationContext();
    }
}
