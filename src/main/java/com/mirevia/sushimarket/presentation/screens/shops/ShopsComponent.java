/*
 * Declares the Dagger component for the shops screen. It takes AppComponent as a dependency and
 * LocationServiceModule as a module, and it fills ShopsPresenter or ShopMapFragment instances in
 * place.
 */
package com.mirevia.sushimarket.presentation.screens.shops;

import com.mirevia.sushimarket.di.AppComponent;
import com.mirevia.sushimarket.di.modules.services.LocationServiceModule;
import com.mirevia.sushimarket.presentation.screens.shops.fragments.ShopMapFragment;
import com.mirevia.sushimarket.presentation.screens.splash.SplashScope;

import dagger.Component;

@SplashScope
@Component(
        dependencies = {AppComponent.class},
        modules = {LocationServiceModule.class}
)
public interface ShopsComponent {
    void inject(ShopsPresenter mainPresenter);
    void inject(ShopMapFragment shopMapFragment);
}
