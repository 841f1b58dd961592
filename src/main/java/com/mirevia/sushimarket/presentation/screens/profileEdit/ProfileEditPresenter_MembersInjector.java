/*
 * Sets ProfileEditPresenter's four @Inject fields from providers. The constructor, or create,
 * stores one Provider per dependency. injectMembers takes one instance from each and assigns it
 * through the static inject methods. These write the fields directly, so the fields must not be
 * private, and this class shares the presenter's package.
 */
package com.mirevia.sushimarket.presentation.screens.profileEdit;

import android.content.Context;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.utils.GalvenorUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileEditPresenter_MembersInjector implements MembersInjector<ProfileEditPresenter> {
  private final Provider<ApplicationSettings> applicationSettingsProvider;

  private final Provider<ServerApiService> serverApiServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GalvenorUtils> galvenorProvider;

  public ProfileEditPresenter_MembersInjector(
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ServerApiService> serverApiServiceProvider,
      Provider<Context> contextProvider,
      Provider<GalvenorUtils> galvenorProvider) {
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.serverApiServiceProvider = serverApiServiceProvider;
    this.contextProvider = contextProvider;
    this.galvenorProvider = galvenorProvider;
  }

  public static MembersInjector<ProfileEditPresenter> create(
      Provider<ApplicationSettings> applicationSettingsProvider,
      Provider<ServerApiService> serverApiServiceProvider,
      Provider<Context> contextProvider,
      Provider<GalvenorUtils> galvenorProvider) {
    return new ProfileEditPresenter_MembersInjector(applicationSettingsProvider, serverApiServiceProvider, contextProvider, galvenorProvider);
  }

  @Override
  public void injectMembers(ProfileEditPresenter instance) {
    // Order is settings, API service, context, then Galvenor utils; each get() runs once per
    // injection, so whether an instance is shared depends on how its provider was bound.
    injectApplicationSettings(instance, applicationSettingsProvider.get());
    injectServerApiService(instance, serverApiServiceProvider.get());
    injectContext(instance, contextProvider.get());
    injectGalvenor(instance, galvenorProvider.get());
  }

  public static void injectApplicationSettings(ProfileEditPresenter instance,
      ApplicationSettings applicationSettings) {
    // Each static setter assigns one field without a full injectMembers pass, writing the value as
    // given, null included.
    instance.applicationSettings = applicationSettings;
  }

  public static void injectServerApiService(ProfileEditPresenter instance,
      ServerApiService serverApiService) {
    instance.serverApiService = serverApiService;
  }

  public static void injectContext(ProfileEditPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectGalvenor(ProfileEditPresenter instance, GalvenorUtils galvenor) {
    instance.galvenor = galvenor;
  }
}
