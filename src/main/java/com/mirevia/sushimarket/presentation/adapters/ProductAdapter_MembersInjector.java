/*
 * Fills ProductAdapter's Context, Picasso, FavoritesManager and ApplicationSettings fields from
 * four Dagger providers. create and the constructor only store the providers. injectMembers asks
 * each provider for a value, in the order Context, Picasso, FavoritesManager, ApplicationSettings,
 * and passes it to the matching static setter. The setters assign the package-visible fields
 * directly and can also be used alone to set a single field.
 */
package com.mirevia.sushimarket.presentation.adapters;

import android.content.Context;

import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.FavoritesManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductAdapter_MembersInjector implements MembersInjector<ProductAdapter> {
  private final Provider<Context> mContextProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<FavoritesManager> mFavoritesManagerProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  public ProductAdapter_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<FavoritesManager> mFavoritesManagerProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    this.mContextProvider = mContextProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mFavoritesManagerProvider = mFavoritesManagerProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
  }

  public static MembersInjector<ProductAdapter> create(
      Provider<Context> mContextProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<FavoritesManager> mFavoritesManagerProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    return new ProductAdapter_MembersInjector(
        mContextProvider,
        mPicassoProvider,
        mFavoritesManagerProvider,
        mApplicationSettingsProvider);
  }

  @Override
  public void injectMembers(ProductAdapter instance) {
    // Values are stored exactly as the providers return them. showProduct later calls methods on
    // all four fields, so they must be filled before any row is bound.
    injectMContext(instance, mContextProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMFavoritesManager(instance, mFavoritesManagerProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
  }

  /**
   * Static, so a caller that already holds a Context can set just this field without building an
   * injector.
   */
  public static void injectMContext(ProductAdapter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMPicasso(ProductAdapter instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMFavoritesManager(
      ProductAdapter instance, FavoritesManager mFavoritesManager) {
    instance.mFavoritesManager = mFavoritesManager;
  }

  public static void injectMApplicationSettings(
      ProductAdapter instance, ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }
}
