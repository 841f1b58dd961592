/*
 * Declares the splash-scoped component: it takes shared services from AppComponent, adds
 * LocationServiceModule, and injects SplashPresenter and DeeplinkActivity.
 */
package ru.welrorel.screens.splash;

import dagger.Component;

import ru.welrorel.application.builder.AppComponent;
import ru.welrorel.application.builder.modules.services.LocationServiceModule;
import ru.welrorel.screens.DeeplinkActivity;

@SplashScope
@Component(dependencies = AppComponent.class, modules = LocationServiceModule.class)
public interface SplashComponent {
    void inject(SplashPresenter splashPresenter);

    void inject(DeeplinkActivity deeplinkActivity);
}
