/*
 * Declares the splash graph, which takes shared services from AppComponent, adds
 * LocationServiceModule, and fills fields of SplashPresenter and PushDeeplinkActivity;
 * DaggerSplashComponent implements it.
 */
package com.mirevia.sushimarket.presentation.screens.splash;

import com.mirevia.sushimarket.di.AppComponent;
import com.mirevia.sushimarket.di.modules.services.LocationServiceModule;
import com.mirevia.sushimarket.presentation.screens.PushDeeplinkActivity;

import dagger.Component;

@SplashScope
@Component(
        dependencies = {
                AppComponent.class
        },
        modules = {
                LocationServiceModule.class
        }
)
public interface SplashComponent {

    void inject(SplashPresenter splashPresenter);

    void inject(PushDeeplinkActivity pushDeeplinkActivity);

}
