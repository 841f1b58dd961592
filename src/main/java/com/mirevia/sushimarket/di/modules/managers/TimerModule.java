/*
 * Dagger module supplying the TimerManager. The method builds a new instance on each call, and the
 * scope annotation makes the component reuse the first one.
 */
package com.mirevia.sushimarket.di.modules.managers;

import com.mirevia.sushimarket.di.AppScope;
import com.mirevia.sushimarket.managers.TimerManager;

import dagger.Module;
import dagger.Provides;

@Module
public class TimerModule {

    /**
     * App-scoped, so the code-resend countdown keeps running from one screen to the next.
     */
    @Provides
    @AppScope
    public TimerManager provideTimerManager() {
        return new TimerManager();
    }
}
