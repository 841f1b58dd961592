/*
 * Injects an InviteFriendActivity. The server API service and the application settings go into
 * fields the activity inherits, through BaseActivity_MembersInjector's static setters. The Picasso
 * image loader goes into the activity's own field, through injectPicasso.
 */
package com.mirevia.sushimarket.presentation.screens.inviteFriend;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.presentation.base.BaseActivity_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteFriendActivity_MembersInjector implements MembersInjector<InviteFriendActivity> {
  // Uses the m prefix to match the inherited field it feeds, which the base injector's
  // injectMServerApiService sets.
  private final Provider<ServerApiService> mServerApiServiceProvider;

  private final Provider<ApplicationSettings> applicationSettingsProvider;

  private final Provider<Picasso> picassoProvider;

  public InviteFriendActivity_MembersInjector(
      Provider<ServerApiService> mServerApiServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider, Provider<Picasso> picassoProvider) {
    this.mServerApiServiceProvider = mServerApiServiceProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<InviteFriendActivity> create(
      Provider<ServerApiService> mServerApiServiceProvider,
      Provider<ApplicationSettings> applicationSettingsProvider, Provider<Picasso> picassoProvider) {
    return new InviteFriendActivity_MembersInjector(
        mServerApiServiceProvider, applicationSettingsProvider, picassoProvider);
  }

  // The two inherited fields are set before Picasso. Each call runs every provider's get again, so
  // injecting twice asks the providers for values anew.
  @Override
  public void injectMembers(InviteFriendActivity instance) {
    BaseActivity_MembersInjector.injectMServerApiService(instance, mServerApiServiceProvider.get());
    BaseActivity_MembersInjector.injectApplicationSettings(instance, applicationSettingsProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPicasso(InviteFriendActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
