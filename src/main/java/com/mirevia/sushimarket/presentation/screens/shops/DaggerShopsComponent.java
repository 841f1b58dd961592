/*
 * Builds the ShopsComponent that ShopsActivity passes to its presenter. Builder collects a
 * LocationServiceModule and the app-wide AppComponent, and build refuses to continue unless both
 * were set. ShopsComponentImpl then fills the fields of a ShopsPresenter or a ShopMapFragment.
 * Nothing is cached: every inject call asks the module's factory method and the AppComponent again
 * for each value.
 */
package com.mirevia.sushimarket.presentation.screens.shops;

import com.mirevia.sushimarket.di.AppComponent;
import com.mirevia.sushimarket.di.modules.services.LocationServiceModule;
import com.mirevia.sushimarket.di.modules.services.LocationServiceModule_ProvideLocationServiceFactory;
import com.mirevia.sushimarket.presentation.screens.shops.fragments.ShopMapFragment;
import com.mirevia.sushimarket.presentation.screens.shops.fragments.ShopMapFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerShopsComponent {
  private DaggerShopsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class ShopsComponentImpl implements ShopsComponent {
    private final ShopsComponentImpl shopsComponentImpl = this;

    private final LocationServiceModule locationServiceModule;

    private final AppComponent appComponent;

    private ShopsComponentImpl(LocationServiceModule locationServiceModuleParam,
        AppComponent appComponentParam) {
      this.locationServiceModule = locationServiceModuleParam;
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(ShopsPresenter mainPresenter) {
      injectShopsPresenter(mainPresenter);
    }

    @Override
    public void inject(ShopMapFragment shopMapFragment) {
      injectShopMapFragment(shopMapFragment);
    }

    /**
     * Each value taken from AppComponent passes through checkNotNullFromComponent, which throws if
     * the dependency component returns null. The location service comes from the module's factory
     * and is not checked that way.
     */
    private ShopsPresenter injectShopsPresenter(ShopsPresenter instance) {
      // Uses the module instance the caller supplied; ShopsActivity builds that module from
      // itself, so the service is tied to that activity instance.
      ShopsPresenter_MembersInjector.injectMLocationService(instance, LocationServiceModule_ProvideLocationServiceFactory.provideLocationService(locationServiceModule));
      ShopsPresenter_MembersInjector.injectMServerApiService(instance, Preconditions.checkNotNullFromComponent(appComponent.provideServerApiService()));
      ShopsPresenter_MembersInjector.injectMApplicationSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.provideApplicationSettings()));
      ShopsPresenter_MembersInjector.injectMBasket(instance, Preconditions.checkNotNullFromComponent(appComponent.provideBasket()));
      return instance;
    }

    /**
     * ShopMapFragment receives only application settings from this component.
     */
    private ShopMapFragment injectShopMapFragment(ShopMapFragment instance) {
      ShopMapFragment_MembersInjector.injectApplicationSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.provideApplicationSettings()));
      return instance;
    }
  }

  public static final class Builder {
    private LocationServiceModule locationServiceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null arguments are rejected here by checkNotNull, at the call, rather than later in build.
     */
    public Builder locationServiceModule(LocationServiceModule locationServiceModule) {
      this.locationServiceModule = Preconditions.checkNotNull(locationServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class when either
     * setter was never called.
     */
    public ShopsComponent build() {
      Preconditions.checkBuilderRequirement(locationServiceModule, LocationServiceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ShopsComponentImpl(locationServiceModule, appComponent);
    }
  }
}
