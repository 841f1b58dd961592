/*
 * Dagger members injector that fills ApplicationSettings.mAppContext from a Context provider. The
 * static injectMAppContext lets a component assign the field without an injector instance; this
 * works because the field is package-private and both classes share a package.
 */
package ru.welrorel.managers;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationSettings_MembersInjector implements MembersInjector<ApplicationSettings> {
  private final Provider<Context> mAppContextProvider;

  public ApplicationSettings_MembersInjector(Provider<Context> mAppContextProvider) {
    this.mAppContextProvider = mAppContextProvider;
  }

  public static MembersInjector<ApplicationSettings> create(Provider<Context> mAppContextProvider) {
    return new ApplicationSettings_MembersInjector(mAppContextProvider);
  }

  @Override
  public void injectMembers(ApplicationSettings instance) {
    // Asks the provider for a Context on every call.
    injectMAppContext(instance, mAppContextProvider.get());
  }

  public static void injectMAppContext(ApplicationSettings instance, Context mAppContext) {
    instance.mAppContext = mAppContext;
  }
}
