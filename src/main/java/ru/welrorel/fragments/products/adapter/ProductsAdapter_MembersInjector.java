/*
 * Fills the five injected fields of a ProductsAdapter: Context, Picasso, FavoritesManager, Tracker
 * and ApplicationSettings. injectMembers takes one value from each provider and assigns it through
 * the matching static helper, in the fixed order the fields are declared. The helpers write the
 * adapter's package-private fields directly, which is why this type sits in the adapter's package.
 * Each call to injectMembers asks the providers again, so whether two adapters share an instance
 * depends on the providers passed to the constructor or to create.
 */
package ru.welrorel.fragments.products.adapter;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.FavoritesManager;

public final class ProductsAdapter_MembersInjector implements MembersInjector<ProductsAdapter> {
  /**
   * Providers are kept rather than values, so a fresh get happens for every adapter injected.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<FavoritesManager> mFavoritesManagerProvider;

  private final Provider<Tracker> mTrackerProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  public ProductsAdapter_MembersInjector(Provider<Context> mContextProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<FavoritesManager> mFavoritesManagerProvider,
      Provider<Tracker> mTrackerProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    this.mContextProvider = mContextProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mFavoritesManagerProvider = mFavoritesManagerProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
  }

  /**
   * Static factory that simply builds an injector from the same five providers.
   */
  public static MembersInjector<ProductsAdapter> create(Provider<Context> mContextProvider,
      Provider<Picasso> mPicassoProvider, Provider<FavoritesManager> mFavoritesManagerProvider,
      Provider<Tracker> mTrackerProvider, Provider<ApplicationSettings> mApplicationSettingsProvider) {
    return new ProductsAdapter_MembersInjector(mContextProvider, mPicassoProvider, mFavoritesManagerProvider, mTrackerProvider, mApplicationSettingsProvider);
  }

  @Override
  public void injectMembers(ProductsAdapter instance) {
    // Values are fetched one provider at a time, in the order the fields are declared.
    injectMContext(instance, mContextProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMFavoritesManager(instance, mFavoritesManagerProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
  }

  /**
   * Each helper sets a single field, so one dependency can also be assigned on its own.
   */
  public static void injectMContext(ProductsAdapter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMPicasso(ProductsAdapter instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMFavoritesManager(ProductsAdapter instance,
      FavoritesManager mFavoritesManager) {
    instance.mFavoritesManager = mFavoritesManager;
  }

  public static void injectMTracker(ProductsAdapter instance, Tracker mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectMApplicationSettings(ProductsAdapter instance,
      ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }
}
