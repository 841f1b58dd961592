/*
 * Builds the DeliveryComponent that fills DeliveryPresenter's fields. The Builder collects a
 * LocationServiceModule and an AppComponent and rejects nulls as each is set. build then checks
 * that both were given before it creates the private implementation. inject takes the settings and
 * the API service from the AppComponent and fails if either comes back null. It gets the location
 * service from the module.
 */
package com.mirevia.sushimarket.presentation.screens.delivery;

import com.mirevia.sushimarket.di.AppComponent;
import com.mirevia.sushimarket.di.modules.services.LocationServiceModule;
import com.mirevia.sushimarket.di.modules.services.LocationServiceModule_ProvideLocationServiceFactory;

import dagger.internal.Preconditions;

public final class DaggerDeliveryComponent {
  private DaggerDeliveryComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class DeliveryComponentImpl implements DeliveryComponent {
    private final AppComponent appComponent;

    private final LocationServiceModule locationServiceModule;

    private final DeliveryComponentImpl deliveryComponentImpl = this;

    private DeliveryComponentImpl(LocationServiceModule locationServiceModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.locationServiceModule = locationServiceModuleParam;


    }

    @Override
    public void inject(DeliveryPresenter view) {
      injectDeliveryPresenter(view);
    }

    /**
     * Each injection asks the AppComponent and the module again, so nothing is cached in this
     * class. The presenter is returned for chaining, although inject ignores the result.
     */
    private DeliveryPresenter injectDeliveryPresenter(DeliveryPresenter instance) {
      DeliveryPresenter_MembersInjector.injectApplicationSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.provideApplicationSettings()));
      DeliveryPresenter_MembersInjector.injectServerApiService(instance, Preconditions.checkNotNullFromComponent(appComponent.provideServerApiService()));
      DeliveryPresenter_MembersInjector.injectLocationService(instance, LocationServiceModule_ProvideLocationServiceFactory.provideLocationService(locationServiceModule));
      return instance;
    }
  }

  public static final class Builder {
    private LocationServiceModule locationServiceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder locationServiceModule(LocationServiceModule locationServiceModule) {
      this.locationServiceModule = Preconditions.checkNotNull(locationServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either setter was never called, build throws IllegalStateException naming the missing
     * class. For example, if appComponent is set but locationServiceModule is not, the first check
     * fails.
     */
    public DeliveryComponent build() {
      Preconditions.checkBuilderRequirement(locationServiceModule, LocationServiceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DeliveryComponentImpl(locationServiceModule, appComponent);
    }
  }
}
