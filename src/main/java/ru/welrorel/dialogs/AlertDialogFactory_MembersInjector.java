/*
 * Sets AlertDialogFactory's package-private Picasso field from a Provider. injectMembers asks the
 * provider for a value each time it runs and hands it to injectMPicasso, which does the plain
 * assignment.
 */
package ru.welrorel.dialogs;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertDialogFactory_MembersInjector implements MembersInjector<AlertDialogFactory> {
  /**
   * Queried on every injectMembers call, so whether the same Picasso returns each time depends on
   * the provider.
   */
  private final Provider<Picasso> mPicassoProvider;

  public AlertDialogFactory_MembersInjector(Provider<Picasso> mPicassoProvider) {
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<AlertDialogFactory> create(Provider<Picasso> mPicassoProvider) {
    return new AlertDialogFactory_MembersInjector(mPicassoProvider);
  }

  @Override
  public void injectMembers(AlertDialogFactory instance) {
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMPicasso(AlertDialogFactory instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
