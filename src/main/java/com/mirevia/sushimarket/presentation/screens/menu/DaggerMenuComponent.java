/*
 * Builds a MenuComponent from an AppComponent and a LocationServiceModule, and both must be given
 * to the Builder before build() succeeds. The resulting MenuComponentImpl keeps these two sources.
 * Each inject call fills a MenuPresenter's six fields through the static setters of
 * MenuPresenter_MembersInjector. Five values come from AppComponent and the location service comes
 * from the module's factory method. No value is cached, so each injection asks the sources again.
 */
package com.mirevia.sushimarket.presentation.screens.menu;

import com.mirevia.sushimarket.di.AppComponent;
import com.mirevia.sushimarket.di.modules.services.LocationServiceModule;
import com.mirevia.sushimarket.di.modules.services.LocationServiceModule_ProvideLocationServiceFactory;

import dagger.internal.Preconditions;

public final class DaggerMenuComponent {
  /**
   * The constructor is private, so the only way in is builder().
   */
  private DaggerMenuComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class MenuComponentImpl implements MenuComponent {
    private final LocationServiceModule locationServiceModule;

    private final AppComponent appComponent;

    private final MenuComponentImpl menuComponentImpl = this;

    private MenuComponentImpl(LocationServiceModule locationServiceModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.locationServiceModule = locationServiceModuleParam;


    }

    @Override
    public void inject(MenuPresenter menuPresenter) {
      injectMenuPresenter(menuPresenter);
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      // checkNotNullFromComponent throws if an AppComponent provision returns null, so a missing
      // dependency fails here rather than later inside the presenter.
      MenuPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.provideContext()));
      MenuPresenter_MembersInjector.injectBasket(instance, Preconditions.checkNotNullFromComponent(appComponent.provideBasket()));
      // The location service is the one value taken from the module instead of AppComponent, and
      // no null check is applied to it here.
      MenuPresenter_MembersInjector.injectLocationService(instance, LocationServiceModule_ProvideLocationServiceFactory.provideLocationService(locationServiceModule));
      MenuPresenter_MembersInjector.injectServerApiService(instance, Preconditions.checkNotNullFromComponent(appComponent.provideServerApiService()));
      MenuPresenter_MembersInjector.injectApplicationSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.provideApplicationSettings()));
      MenuPresenter_MembersInjector.injectApplicationAddresses(instance, Preconditions.checkNotNullFromComponent(appComponent.provideApplicationAddresses()));
      return instance;
    }
  }

  public static final class Builder {
    private LocationServiceModule locationServiceModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder locationServiceModule(LocationServiceModule locationServiceModule) {
      // A null module is rejected at the setter, not later at build().
      this.locationServiceModule = Preconditions.checkNotNull(locationServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MenuComponent build() {
      // If either setter was never called, build() throws IllegalStateException naming the missing
      // class instead of creating a half-filled component.
      Preconditions.checkBuilderRequirement(locationServiceModule, LocationServiceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MenuComponentImpl(locationServiceModule, appComponent);
    }
  }
}
