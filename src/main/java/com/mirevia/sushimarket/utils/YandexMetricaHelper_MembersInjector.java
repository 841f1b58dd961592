/*
 * Sets the ApplicationSettings field of a YandexMetricaHelper. injectMembers asks the provider for
 * a value on each call and passes it to the static injectMApplicationSettings, which assigns the
 * field directly.
 */
package com.mirevia.sushimarket.utils;

import com.mirevia.sushimarket.managers.ApplicationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YandexMetricaHelper_MembersInjector implements MembersInjector<YandexMetricaHelper> {
  private final Provider<ApplicationSettings> mApplicationSettingsProvider;

  public YandexMetricaHelper_MembersInjector(Provider<ApplicationSettings> mApplicationSettingsProvider) {
    this.mApplicationSettingsProvider = mApplicationSettingsProvider;
  }

  public static MembersInjector<YandexMetricaHelper> create(Provider<ApplicationSettings> mApplicationSettingsProvider) {
    return new YandexMetricaHelper_MembersInjector(mApplicationSettingsProvider);
  }

  @Override
  public void injectMembers(YandexMetricaHelper instance) {
    // The provider is queried once per injection, so its scope decides whether helper instances
    // share one settings object.
    injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
  }

  public static void injectMApplicationSettings(YandexMetricaHelper instance,
      ApplicationSettings mApplicationSettings) {
    instance.mApplicationSettings = mApplicationSettings;
  }
}
