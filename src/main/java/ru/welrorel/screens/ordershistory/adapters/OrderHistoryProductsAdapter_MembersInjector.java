/*
 * Fills an OrderHistoryProductsAdapter's Picasso, Context and ApplicationSettings fields from
 * three providers held by this injector. The constructor and create only store the providers, so
 * no value is fetched until injectMembers runs. injectMembers then asks each provider once, in the
 * order Picasso, Context, settings, and hands each value to a static setter. Callers can also use
 * those setters on their own to set a single field without any provider.
 */
package ru.welrorel.screens.ordershistory.adapters;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.welrorel.managers.ApplicationSettings;

public final class OrderHistoryProductsAdapter_MembersInjector implements MembersInjector<OrderHistoryProductsAdapter> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  public OrderHistoryProductsAdapter_MembersInjector(
      Provider<Picasso> mPicassoProvider,
      Provider<Context> mContextProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.mContextProvider = mContextProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
  }

  public static MembersInjector<OrderHistoryProductsAdapter> create(
      Provider<Picasso> mPicassoProvider,
      Provider<Context> mContextProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    return new OrderHistoryProductsAdapter_MembersInjector(
        mPicassoProvider, mContextProvider, mApplicationSettingsProvider);
  }

  /**
   * Each call asks every provider again, so the provider decides whether adapters share one
   * instance or each get a new one.
   */
  @Override
  public void injectMembers(OrderHistoryProductsAdapter instance) {
    injectMPicasso(instance, mPicassoProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
  }

  /**
   * Assigns straight to the adapter's field, so that field cannot be private; a null argument is
   * stored as given.
   */
  public static void injectMPicasso(OrderHistoryProductsAdapter instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMContext(OrderHistoryProductsAdapter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMApplicationSettings(
      OrderHistoryProductsAdapter instance, ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }
}
