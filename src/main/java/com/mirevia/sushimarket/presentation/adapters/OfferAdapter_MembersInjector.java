/*
 * Gives an OfferAdapter its Picasso instance. create wraps a Provider, and each injectMembers call
 * asks that provider for an instance and writes it straight into the adapter's package-visible
 * field.
 */
package com.mirevia.sushimarket.presentation.adapters;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that assigns the field dependencies of an OfferAdapter.
 */
public final class OfferAdapter_MembersInjector implements MembersInjector<OfferAdapter> {
  private final Provider<Picasso> mPicassoProvider;

  public OfferAdapter_MembersInjector(Provider<Picasso> mPicassoProvider) {
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<OfferAdapter> create(Provider<Picasso> mPicassoProvider) {
    return new OfferAdapter_MembersInjector(mPicassoProvider);
  }

  @Override
  public void injectMembers(OfferAdapter instance) {
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMPicasso(OfferAdapter instance, Picasso mPicasso) {
    // A direct field write, which is why mPicasso is not private and this class sits in the
    // adapter's package.
    instance.mPicasso = mPicasso;
  }
}
