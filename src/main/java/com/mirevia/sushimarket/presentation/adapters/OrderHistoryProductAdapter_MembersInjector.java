/*
 * Fills the Picasso, Context and ApplicationSettings fields of an OrderHistoryProductAdapter from
 * three Dagger providers. The constructor and create only store the providers. injectMembers then
 * calls get on each one, Picasso first, then Context, then ApplicationSettings, and passes each
 * value to a static setter. The static setters write the fields directly, which works because
 * those fields are not private and this class is in their package. Each setter can also be called
 * on its own to set one field.
 */
package com.mirevia.sushimarket.presentation.adapters;

import android.content.Context;

import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryProductAdapter_MembersInjector implements MembersInjector<OrderHistoryProductAdapter> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  public OrderHistoryProductAdapter_MembersInjector(Provider<Picasso> mPicassoProvider,
      Provider<Context> mContextProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.mContextProvider = mContextProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
  }

  public static MembersInjector<OrderHistoryProductAdapter> create(
      Provider<Picasso> mPicassoProvider,
      Provider<Context> mContextProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    return new OrderHistoryProductAdapter_MembersInjector(
        mPicassoProvider, mContextProvider, mApplicationSettingsProvider);
  }

  @Override
  public void injectMembers(OrderHistoryProductAdapter instance) {
    // A get call happens on every injection, so whether two adapters share one value depends on
    // how the provider's binding is scoped.
    injectMPicasso(instance, mPicassoProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
  }

  public static void injectMPicasso(OrderHistoryProductAdapter instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMContext(OrderHistoryProductAdapter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMApplicationSettings(
      OrderHistoryProductAdapter instance, ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }
}
