/*
 * Dagger members injector for ActiveOrderController. On injectMembers it writes the value from a
 * Provider<Context> into the controller's mAppContext field.
 */
package ru.welrorel.core;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveOrderController_MembersInjector implements MembersInjector<ActiveOrderController> {
  private final Provider<Context> mAppContextProvider;

  public ActiveOrderController_MembersInjector(Provider<Context> mAppContextProvider) {
    this.mAppContextProvider = mAppContextProvider;
  }

  public static MembersInjector<ActiveOrderController> create(
      Provider<Context> mAppContextProvider) {
    return new ActiveOrderController_MembersInjector(mAppContextProvider);
  }

  @Override
  public void injectMembers(ActiveOrderController instance) {
    // The provider is queried on every injection, so its scoping decides whether repeated
    // injections share one Context.
    injectMAppContext(instance, mAppContextProvider.get());
  }

  public static void injectMAppContext(ActiveOrderController instance, Context mAppContext) {
    instance.mAppContext = mAppContext;
  }
}
