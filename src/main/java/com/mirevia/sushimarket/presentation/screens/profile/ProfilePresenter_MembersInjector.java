/*
 * Fills the five @Inject fields of a ProfilePresenter. Each field has its own provider;
 * injectMembers takes one value from each, in field order, and writes it through a static setter
 * that assigns the field directly. The static setters can also be called on their own with a ready
 * value, and create only wraps the constructor.
 */
package com.mirevia.sushimarket.presentation.screens.profile;

import android.content.Context;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfilePresenter_MembersInjector implements MembersInjector<ProfilePresenter> {
    private final Provider<Context> mContextProvider;

    private final Provider<ApplicationSettings> mApplicationSettingsProvider;

    private final Provider<Retrofit> retrofitProvider;

    private final Provider<ServerApiService> mServerApiServiceProvider;

    private final Provider<Basket> mBasketProvider;

    /**
     * Only stores the providers; none is called until injectMembers runs.
     */
    public ProfilePresenter_MembersInjector(
            Provider<Context> mContextProvider,
            Provider<ApplicationSettings> mApplicationSettingsProvider,
            Provider<Retrofit> retrofitProvider,
            Provider<ServerApiService> mServerApiServiceProvider,
            Provider<Basket> mBasketProvider) {
        this.mContextProvider = mContextProvider;
        this.mApplicationSettingsProvider = mApplicationSettingsProvider;
        this.retrofitProvider = retrofitProvider;
        this.mServerApiServiceProvider = mServerApiServiceProvider;
        this.mBasketProvider = mBasketProvider;
    }

    public static MembersInjector<ProfilePresenter> create(
            Provider<Context> mContextProvider,
            Provider<ApplicationSettings> mApplicationSettingsProvider,
            Provider<Retrofit> retrofitProvider,
            Provider<ServerApiService> mServerApiServiceProvider,
            Provider<Basket> mBasketProvider) {
        return new ProfilePresenter_MembersInjector(
                mContextProvider,
                mApplicationSettingsProvider,
                retrofitProvider,
                mServerApiServiceProvider,
                mBasketProvider);
    }


    @Override
    public void injectMembers(ProfilePresenter instance) {
        injectMContext(instance, mContextProvider.get());
        injectMApplicationSettings(instance, mApplicationSettingsProvider.get());
        injectRetrofit(instance, retrofitProvider.get());
        injectMServerApiService(instance, mServerApiServiceProvider.get());
        injectMBasket(instance, mBasketProvider.get());
    }

    /**
     * These setters are plain field writes with no null check, and they require the presenter's
     * fields to be visible within the package.
     */
    public static void injectMContext(ProfilePresenter instance, Context mContext) {
        instance.mContext = mContext;
    }

    public static void injectMApplicationSettings(ProfilePresenter instance, ApplicationSettings mApplicationSettings) {
        instance.mApplicationSettings = mApplicationSettings;
    }

    /**
     * This Retrofit instance is what saveImage uses to build MultipartMethodsApi for the photo
     * upload.
     */
    public static void injectRetrofit(ProfilePresenter instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

    /**
     * This service carries the presenter's Rx requests: balance, session check, profile, logout
     * and photo removal.
     */
    public static void injectMServerApiService(ProfilePresenter instance, ServerApiService mServerApiService) {
        instance.mServerApiService = mServerApiService;
    }

    public static void injectMBasket(ProfilePresenter instance, Basket mBasket) {
        instance.mBasket = mBasket;
    }

}
