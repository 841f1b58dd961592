/*
 * Builds and backs the splash screen's dependency graph: Builder collects a LocationServiceModule
 * and an AppComponent, build checks that both were set, and SplashComponentImpl then fills
 * SplashPresenter and PushDeeplinkActivity fields on each inject call. Location services come from
 * the module through its factory, while settings, the server API service and the basket are
 * fetched from the AppComponent on every injection, so nothing is cached in this class. Both
 * setters must run before build, in either order.
 */
package com.mirevia.sushimarket.presentation.screens.splash;

import com.mirevia.sushimarket.di.AppComponent;
import com.mirevia.sushimarket.di.modules.services.LocationServiceModule;
import com.mirevia.sushimarket.di.modules.services.LocationServiceModule_ProvideLocationServiceFactory;
import com.mirevia.sushimarket.presentation.screens.PushDeeplinkActivity;
import com.mirevia.sushimarket.presentation.screens.PushDeeplinkActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSplashComponent {
  private DaggerSplashComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private LocationServiceModule locationServiceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder locationServiceModule(LocationServiceModule locationServiceModule) {
      // Passing null fails here immediately rather than later at build.
      this.locationServiceModule = Preconditions.checkNotNull(locationServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SplashComponent build() {
      // Each check throws if its setter was never called, so build fails instead of returning a
      // component that would break during injection.
      Preconditions.checkBuilderRequirement(locationServiceModule, LocationServiceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SplashComponentImpl(locationServiceModule, appComponent);
    }
  }

  private static final class SplashComponentImpl implements SplashComponent {
    private final LocationServiceModule locationServiceModule;

    private final AppComponent appComponent;

    private final SplashComponentImpl splashComponentImpl = this;

    private SplashComponentImpl(LocationServiceModule locationServiceModuleParam,
        AppComponent appComponentParam) {
      this.locationServiceModule = locationServiceModuleParam;
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(SplashPresenter presenter) {
      injectSplashPresenter(presenter);
    }

    @Override
    public void inject(PushDeeplinkActivity activity) {
      injectPushDeeplinkActivity(activity);
    }

    private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
      // The module's factory is asked anew on each injection, so the presenter gets whatever
      // provideLocationService returns at that moment; AppComponent values go through
      // checkNotNullFromComponent, which throws if the parent component hands back null.
      SplashPresenter_MembersInjector.injectMLocationService(instance, LocationServiceModule_ProvideLocationServiceFactory.provideLocationService(locationServiceModule));
      SplashPresenter_MembersInjector.injectMApplicationSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.provideApplicationSettings()));
      SplashPresenter_MembersInjector.injectMServerApiService(instance, Preconditions.checkNotNullFromComponent(appComponent.provideServerApiService()));
      SplashPresenter_MembersInjector.injectMBasket(instance, Preconditions.checkNotNullFromComponent(appComponent.provideBasket()));
      return instance;
    }

    private PushDeeplinkActivity injectPushDeeplinkActivity(PushDeeplinkActivity instance) {
      // The activity gets only settings and the server API service, both from the AppComponent, so
      // this path never touches the location module.
      PushDeeplinkActivity_MembersInjector.injectMApplicationSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.provideApplicationSettings()));
      PushDeeplinkActivity_MembersInjector.injectMServerApiService(instance, Preconditions.checkNotNullFromComponent(appComponent.provideServerApiService()));
      return instance;
    }
  }
}
