/*
 * Binds RxSchedulers to a new AppRxSchedulers on each request, with no scope annotation.
 */
package ru.welrorel.application.builder.modules.rx;

import dagger.Provides;

import ru.welrorel.utils.rx.AppRxSchedulers;
import ru.welrorel.utils.rx.RxSchedulers;

@dagger.Module
public class RxModule {
    @Provides
    RxSchedulers provideRxSchedulers() {
        return new AppRxSchedulers();
    }
}
