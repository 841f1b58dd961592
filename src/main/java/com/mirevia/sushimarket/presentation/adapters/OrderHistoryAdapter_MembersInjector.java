/*
 * Sets an OrderHistoryAdapter's mContext and mApplicationSettings fields after the adapter has
 * been made, from two Providers kept since construction. create and the constructor only store the
 * providers. injectMembers then calls get on each provider and passes the value to the matching
 * static setter. Those setters write the adapter's fields directly, so they can also set one field
 * alone with a value already at hand.
 */
package com.mirevia.sushimarket.presentation.adapters;

import android.content.Context;
import com.mirevia.sushimarket.managers.ApplicationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that assigns the field dependencies of an OrderHistoryAdapter.
 */
public final class OrderHistoryAdapter_MembersInjector implements MembersInjector<OrderHistoryAdapter> {
  private final Provider<Context> mContextProvider;

  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  public OrderHistoryAdapter_MembersInjector(Provider<Context> mContextProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    this.mContextProvider = mContextProvider;
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
  }

  public static MembersInjector<OrderHistoryAdapter> create(Provider<Context> mContextProvider,
      Provider<ApplicationSettings> mApplicationSettingsProvider) {
    return new OrderHistoryAdapter_MembersInjector(mContextProvider, mApplicationSettingsProvider);
  }

  @Override
  public void injectMembers(OrderHistoryAdapter instance) {
    // The providers are asked again on each call. mContext is set before mApplicationSettings, and
    // neither value is checked for null.
    injectMContext(instance, mContextProvider.get());
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
  }

  public static void injectMContext(OrderHistoryAdapter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMApplicationSettings(OrderHistoryAdapter instance, ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }
}
