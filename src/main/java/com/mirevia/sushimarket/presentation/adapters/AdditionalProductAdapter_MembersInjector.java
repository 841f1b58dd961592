/*
 * Fills an AdditionalProductAdapter's applicationSettings and picasso fields from two Dagger
 * providers. injectMembers takes one value from each provider and assigns it through static
 * setters, which can also be called on their own. create is a static factory for the injector.
 */
package com.mirevia.sushimarket.presentation.adapters;

import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditionalProductAdapter_MembersInjector
    implements MembersInjector<AdditionalProductAdapter> {
  private final Provider<ApplicationSettings> applicationSettingsProvider;

  private final Provider<Picasso> picassoProvider;

  public AdditionalProductAdapter_MembersInjector(
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<Picasso> picassoProvider) {
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Same as the constructor; the providers are kept as given and not called until injection.
   */
  public static MembersInjector<AdditionalProductAdapter> create(
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<Picasso> picassoProvider) {
    return new AdditionalProductAdapter_MembersInjector(applicationSettingsProvider, picassoProvider);
  }

  /**
   * Each injection calls get on both providers, settings first, so whether instances are shared
   * depends on each provider's scope.
   */
  @Override
  public void injectMembers(AdditionalProductAdapter instance) {
    injectApplicationSettings(instance, applicationSettingsProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible from this package; the value is stored as
   * passed.
   */
  public static void injectApplicationSettings(AdditionalProductAdapter instance,
      ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }

  public static void injectPicasso(AdditionalProductAdapter instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
