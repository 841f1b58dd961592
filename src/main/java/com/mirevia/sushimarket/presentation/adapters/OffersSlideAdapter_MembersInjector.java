package com.mirevia.sushimarket.presentation.adapters;

import android.content.Context;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that assigns the field dependencies of an OffersSlideAdapter.
 */
public final class OffersSlideAdapter_MembersInjector implements MembersInjector<OffersSlideAdapter> {
  private final Provider<Context> mContextProvider;

  private final Provider<Picasso> mPicassoProvider;

  public OffersSlideAdapter_MembersInjector(Provider<Context> mContextProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mContextProvider = mContextProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<OffersSlideAdapter> create(Provider<Context> mContextProvider,
      Provider<Picasso> mPicassoProvider) {
    return new OffersSlideAdapter_MembersInjector(mContextProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(OffersSlideAdapter instance) {
    injectMContext(instance, mContextProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMContext(OffersSlideAdapter instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMPicasso(OffersSlideAdapter instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
