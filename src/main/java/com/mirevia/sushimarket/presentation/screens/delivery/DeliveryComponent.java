/*
 * Declares a component, scoped with SplashScope, that uses AppComponent and LocationServiceModule
 * to inject DeliveryPresenter's fields.
 */
package com.mirevia.sushimarket.presentation.screens.delivery;

import com.mirevia.sushimarket.di.AppComponent;
import com.mirevia.sushimarket.di.modules.services.LocationServiceModule;
import com.mirevia.sushimarket.presentation.screens.splash.SplashScope;

import dagger.Component;

@SplashScope
@Component(dependencies = AppComponent.class, modules = LocationServiceModule.class)
public interface DeliveryComponent {
    void inject(DeliveryPresenter presenter);
}
