/*
 * Dagger's members injector for ApplicationSettings: injectMembers takes a Context from the
 * provider on each call and writes it into the package-private mAppContext field through
 * injectMAppContext, which code can also call directly with a context it already holds.
 */
package com.mirevia.sushimarket.managers;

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
    injectMAppContext(instance, mAppContextProvider.get());
  }

  public static void injectMAppContext(ApplicationSettings instance, Context mAppContext) {
    instance.mAppContext = mAppContext;
  }
}
