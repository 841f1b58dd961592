/*
 * Holds the Context passed at construction and provides its application context to the graph.
 */
package ru.welrorel.application.builder.modules.context;

import android.content.Context;

import dagger.Provides;

import ru.welrorel.application.builder.AppScope;

@dagger.Module
public class ContextModule {

    private Context mContext;

    public ContextModule(Context context) {
        this.mContext = context;
    }

    @Provides
    @AppScope
    public Context provideContext() {
        // Returning the application context instead of the stored one keeps a passed Activity from
        // being held by long-lived objects; a null context fails here with NullPointerException.
        return mContext.getApplicationContext();
    }

}
