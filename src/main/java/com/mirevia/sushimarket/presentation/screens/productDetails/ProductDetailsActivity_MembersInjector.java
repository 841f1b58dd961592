/*
 * Fills the mPicasso and mApplicationSettings fields of a ProductDetailsActivity from two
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
 * Dagger members injector that assigns the field dependencies of a ProductDetailsActivity.
 */
public final class ProductDetailsActivity_MembersInjector implements MembersInjector<ProductDetailsActivity> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  public ProductDetailsActivity_MembersInjector(Provider<Picasso> mPicassoProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
  }

  public static MembersInjector<ProductDetailsActivity> create(Provider<Picasso> mPicassoProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    return new ProductDetailsActivity_MembersInjector(mPicassoProvider, mApplicationSettingsProvider);
  }

  @Override
  public void injectMembers(ProductDetailsActivity instance) {
    // showProduct reads both fields, so they have to be set before it runs. Picasso is assigned
    // first, then the settings.
    injectMPicasso(instance, mPicassoProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
  }

  public static void injectMPicasso(ProductDetailsActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMApplicationSettings(ProductDetailsActivity instance, ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }
}
