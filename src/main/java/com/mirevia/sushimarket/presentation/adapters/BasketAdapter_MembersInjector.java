/*
 * Supplies a BasketAdapter with its context, Picasso, basket and application settings from four
 * Dagger providers. injectMembers asks each provider once per call and passes the results to
 * static setters that write the adapter's fields directly. create is a static factory that builds
 * the same injector from the four providers.
 */
package com.mirevia.sushimarket.presentation.adapters;

import android.content.Context;

import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketAdapter_MembersInjector implements MembersInjector<BasketAdapter> {
  private final Provider<Context> mContextProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Basket> mBasketProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public BasketAdapter_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<Basket> mBasketProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    this.mContextProvider = mContextProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mBasketProvider = mBasketProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
  }

  public static MembersInjector<BasketAdapter> create(
      Provider<Context> mContextProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<Basket> mBasketProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    return new BasketAdapter_MembersInjector(
        mContextProvider, mPicassoProvider, mBasketProvider, mApplicationSettingsProvider);
  }

  /**
   * Fills the fields in a fixed order: context, Picasso, basket, then settings, with one get per
   * provider per injection.
   */
  @Override
  public void injectMembers(BasketAdapter instance) {
    injectMContext(instance, mContextProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMBasket(instance, mBasketProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
  }

  /**
   * Each setter assigns one package-visible BasketAdapter field exactly as passed and can be used
   * without the provider path.
   */
  public static void injectMContext(BasketAdapter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMPicasso(BasketAdapter instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMBasket(BasketAdapter instance, Basket mBasket) {
    instance.mBasket = mBasket;
  }

  public static void injectMApplicationSettings(BasketAdapter instance,
      ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }
}
