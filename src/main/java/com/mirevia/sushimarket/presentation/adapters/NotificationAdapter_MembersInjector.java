/*
 * Sets NotificationAdapter.mPicasso from a Dagger provider. injectMembers calls get once per
 * injection and passes the result to a static setter that writes the field directly.
 */
package com.mirevia.sushimarket.presentation.adapters;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationAdapter_MembersInjector implements MembersInjector<NotificationAdapter> {
  private final Provider<Picasso> mPicassoProvider;

  public NotificationAdapter_MembersInjector(Provider<Picasso> mPicassoProvider) {
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<NotificationAdapter> create(Provider<Picasso> mPicassoProvider) {
    return new NotificationAdapter_MembersInjector(mPicassoProvider);
  }

  @Override
  public void injectMembers(NotificationAdapter instance) {
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMPicasso(NotificationAdapter instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
