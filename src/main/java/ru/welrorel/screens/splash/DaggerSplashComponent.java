/*
 * Builds the splash screen's dependency graph and injects it into a SplashPresenter or a
 * DeeplinkActivity. A Builder collects a LocationServiceModule and the parent AppComponent,
 * rejecting nulls as they are set, and build() fails if either was never supplied. Each inject
 * call passes straight to a private helper that sets the target's fields one by one. The location
 * service comes from the module's factory, and every other dependency is fetched from
 * AppComponent. Nothing is held between calls, so every injection asks the module factory and
 * AppComponent again.
 */
package ru.welrorel.screens.splash;

import dagger.internal.Preconditions;

import ru.welrorel.application.builder.AppComponent;
import ru.welrorel.application.builder.modules.services.LocationServiceModule;
import ru.welrorel.application.builder.modules.services.LocationServiceModule_ProvideLocationServiceFactory;
import ru.welrorel.screens.DeeplinkActivity;
import ru.welrorel.screens.DeeplinkActivity_MembersInjector;

public final class DaggerSplashComponent implements SplashComponent {
  private final LocationServiceModule locationServiceModule;

  private final AppComponent appComponent;

  private final DaggerSplashComponent splashComponent = this;

  private DaggerSplashComponent(LocationServiceModule locationServiceModuleParam, AppComponent appComponentParam) {

    this.locationServiceModule = locationServiceModuleParam;
    this.appComponent = appComponentParam;


  }

  public static Builder builder() {
    return new Builder();
  }


  @Override
  public void inject(SplashPresenter splashPresenter) {
    injectSplashPresenter(splashPresenter);
  }

  @Override
  public void inject(DeeplinkActivity deeplinkActivity) {
    injectDeeplinkActivity(deeplinkActivity);
  }

  /**
   * Sets the presenter's location service, application settings, server API service, basket and
   * tracker. The four values taken from AppComponent pass through checkNotNullFromComponent, so a
   * null from the parent throws here instead of surfacing later inside the presenter.
   */
  private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
    SplashPresenter_MembersInjector.injectMLocationService(instance, LocationServiceModule_ProvideLocationServiceFactory.provideLocationService(locationServiceModule));
    SplashPresenter_MembersInjector.injectMApplicationSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.provideApplicationSettings()));
    SplashPresenter_MembersInjector.injectMServerApiService(instance, Preconditions.checkNotNullFromComponent(appComponent.provideServerApiService()));
    SplashPresenter_MembersInjector.injectMBasket(instance, Preconditions.checkNotNullFromComponent(appComponent.provideBasket()));
    SplashPresenter_MembersInjector.injectMTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.provideTracker()));
    return instance;
  }

  /**
   * DeeplinkActivity gets only settings and the API service, so this path never touches
   * locationServiceModule.
   */
  private DeeplinkActivity injectDeeplinkActivity(DeeplinkActivity instance) {
    DeeplinkActivity_MembersInjector.injectMApplicationSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.provideApplicationSettings()));
    DeeplinkActivity_MembersInjector.injectMServerApiService(instance, Preconditions.checkNotNullFromComponent(appComponent.provideServerApiService()));
    return instance;
  }

  public static final class Builder {
    private LocationServiceModule locationServiceModule;

    private AppComponent appComponent;

    private Builder() {
    }


    /**
     * Returns the same Builder so calls can be chained; a null argument throws at once rather than
     * at build time.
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
     * Both setters must have been called first; checkBuilderRequirement throws, naming the missing
     * class, if either field is still null.
     */
    public SplashComponent build() {
      Preconditions.checkBuilderRequirement(locationServiceModule, LocationServiceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSplashComponent(locationServiceModule, appComponent);
    }
  }
}
