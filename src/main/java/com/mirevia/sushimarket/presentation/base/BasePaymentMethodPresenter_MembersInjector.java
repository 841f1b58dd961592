/*
 * Fills the server API, settings and context fields of a BasePaymentMethodPresenter for any view
 * type that extends BasePaymentMethodsView. The generic View parameter only carries the
 * presenter's type through, so one injector class works for every concrete presenter view.
 * injectMembers fetches the three values from their providers in turn and assigns them through the
 * static helpers, which can also set a single field on their own.
 */
package com.mirevia.sushimarket.presentation.base;

import android.content.Context;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type parameter named View is the presenter's view type, not android.view.View.
 */
public final class BasePaymentMethodPresenter_MembersInjector<View extends BasePaymentMethodsView> implements MembersInjector<BasePaymentMethodPresenter<View>> {
  private final Provider<ServerApiService> serverApiServiceProvider;

  private final Provider<ApplicationSettings> applicationSettingsProvider;

  private final Provider<Context> contextProvider;

  public BasePaymentMethodPresenter_MembersInjector(
      Provider<ServerApiService> serverApiServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider, Provider<Context> contextProvider) {
    this.serverApiServiceProvider = serverApiServiceProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static factory with the same arguments as the constructor; the type parameter comes from the
   * call site.
   */
  public static <View extends BasePaymentMethodsView> MembersInjector<BasePaymentMethodPresenter<View>> create(
      Provider<ServerApiService> serverApiServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider, Provider<Context> contextProvider) {
    return new BasePaymentMethodPresenter_MembersInjector<View>(serverApiServiceProvider, applicationSettingsProvider, contextProvider);
  }

  @Override
  public void injectMembers(BasePaymentMethodPresenter<View> instance) {
    // Assigned in order: service, settings, then context. Each value is fetched from its provider
    // on every call.
    injectServerApiService(instance, serverApiServiceProvider.get());
    injectApplicationSettings(instance, applicationSettingsProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static <View extends BasePaymentMethodsView> void injectServerApiService(
      BasePaymentMethodPresenter<View> instance, ServerApiService serverApiService) {
    instance.serverApiService = serverApiService;
  }

  public static <View extends BasePaymentMethodsView> void injectApplicationSettings(
      BasePaymentMethodPresenter<View> instance, ApplicationSettings applicationSettings) {
    instance.applicationSettings = applicationSettings;
  }

  public static <View extends BasePaymentMethodsView> void injectContext(
      BasePaymentMethodPresenter<View> instance, Context context) {
    // Assigns whatever Context the provider returns; this class does not check whether it is an
    // application or activity context.
    instance.context = context;
  }
}
