/*
 * Fills BaseActivity's injected fields from two providers. create or the constructor stores the
 * providers, and each injectMembers call fetches a fresh value from every provider and assigns it
 * to the matching field.
 */
package com.mirevia.sushimarket.presentation.base;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * BaseActivity.onCreate calls the component's inject method, which leads here before
 * super.onCreate.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ServerApiService> mServerApiServiceProvider;

  private final Provider<ApplicationSettings> applicationSettingsProvider;

  public BaseActivity_MembersInjector(
      Provider<ServerApiService> mServerApiServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    this.mServerApiServiceProvider = mServerApiServiceProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<ServerApiService> mServerApiServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider) {
    return new BaseActivity_MembersInjector(mServerApiServiceProvider, applicationSettingsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // get is called on every injection, so whether instances are shared depends on each provider's
    // scope.
    injectMServerApiService(instance, mServerApiServiceProvider.get());
    injectApplicationSettings(instance, applicationSettingsProvider.get());
  }

  public static void injectMServerApiService(
      BaseActivity instance, ServerApiService mServerApiService) {
    // Writes the field directly, which works because this class is in the same package as
    // BaseActivity.
    instance.mServerApiService = mServerApiService;
  }

  public static void injectApplicationSettings(
      BaseActivity instance, ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }
}
