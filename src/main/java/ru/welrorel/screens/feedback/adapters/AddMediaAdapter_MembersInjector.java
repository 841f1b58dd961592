/*
 * Dagger members injector that fills AddMediaAdapter.mContext from a Context provider.
 */
package ru.welrorel.screens.feedback.adapters;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMediaAdapter_MembersInjector implements MembersInjector<AddMediaAdapter> {
  private final Provider<Context> mContextProvider;

  public AddMediaAdapter_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<AddMediaAdapter> create(Provider<Context> mContextProvider) {
    return new AddMediaAdapter_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(AddMediaAdapter instance) {
    // Calls get() once per injected instance. Whether the same Context comes back each time
    // depends on how the provider is bound.
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMContext(AddMediaAdapter instance, Context mContext) {
    // Writes the package-private field directly, which requires this class to be in the adapter's
    // package.
    instance.mContext = mContext;
  }
}
