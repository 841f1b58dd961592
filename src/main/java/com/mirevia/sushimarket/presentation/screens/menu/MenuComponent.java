/*
 * Declares the component that injects MenuPresenter, taking shared objects from AppComponent and
 * the location service from LocationServiceModule, under SplashScope.
 */
package com.mirevia.sushimarket.presentation.screens.menu;

import com.mirevia.sushimarket.di.AppComponent;
import com.mirevia.sushimarket.di.modules.services.LocationServiceModule;
import com.mirevia.sushimarket.presentation.screens.splash.SplashScope;

import dagger.Component;

@SplashScope
@Component(
modules = {LocationServiceModule.class },
dependencies = AppComponent.class
)
public interface MenuComponent {
  void inject(MenuPresenter menuPresenter);
}
