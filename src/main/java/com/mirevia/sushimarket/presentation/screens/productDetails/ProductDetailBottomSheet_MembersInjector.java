/*
 * Fills the picasso and applicationSettings fields of a ProductDetailBottomSheet from two
 * providers. injectMembers takes one value from each provider per call and passes it to a static
 * inject method, which assigns the field directly, so those fields must stay visible to this
 * package. create is a static factory with the same effect as the constructor.
 */
package com.mirevia.sushimarket.presentation.screens.productDetails;

import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that assigns the field dependencies of a ProductDetailBottomSheet.
 */
public final class ProductDetailBottomSheet_MembersInjector implements MembersInjector<ProductDetailBottomSheet> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<ApplicationSettings> applicationSettingsProvider;

  public ProductDetailBottomSheet_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    this.picassoProvider = picassoProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  public static MembersInjector<ProductDetailBottomSheet> create(Provider<Picasso> picassoProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    return new ProductDetailBottomSheet_MembersInjector(picassoProvider, applicationSettingsProvider);
  }

  @Override
  public void injectMembers(ProductDetailBottomSheet instance) {
    // Picasso is assigned before ApplicationSettings. Whether get returns a shared or a new
    // instance depends on how each provider is bound.
    injectPicasso(instance, picassoProvider.get());
    injectApplicationSettings(instance, applicationSettingsProvider.get());
  }

  public static void injectPicasso(ProductDetailBottomSheet instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectApplicationSettings(ProductDetailBottomSheet instance, ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }
}
