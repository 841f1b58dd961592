/*
 * Binds RxSchedulers to AppRxSchedulers without a scope, so each injection gets a new
 * AppRxSchedulers.
 */
package com.mirevia.sushimarket.di.modules.rx;

import com.mirevia.sushimarket.utils.rx.AppRxSchedulers;
import com.mirevia.sushimarket.utils.rx.RxSchedulers;

import dagger.Module;
import dagger.Provides;

@Module
public class RxModule {

    @Provides
    RxSchedulers provideRxSchedulers() {
        return new AppRxSchedulers();
    }
}
