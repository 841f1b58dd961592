/*
 * Dagger members injector that sets FeedBackHowToChangeAdapter.mContext from a Context provider.
 */
package ru.welrorel.screens.feedback.adapters;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackHowToChangeAdapter_MembersInjector implements MembersInjector<FeedBackHowToChangeAdapter> {
  private final Provider<Context> mContextProvider;

  public FeedBackHowToChangeAdapter_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<FeedBackHowToChangeAdapter> create(
      Provider<Context> mContextProvider) {
    return new FeedBackHowToChangeAdapter_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(FeedBackHowToChangeAdapter instance) {
    // Calls get() once for each adapter it injects.
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMContext(FeedBackHowToChangeAdapter instance, Context mContext) {
    // Direct field write, which requires this injector to be in the adapter's package.
    instance.mContext = mContext;
  }
}
