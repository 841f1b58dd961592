/*
 * Drives the profile screen, sending every visible change through getViewState(): login prompt or
 * profile, photo, bonus balance and logout. On first attach checkRegistration runs; checkSession
 * asks the server about a stored session, and only a valid one leads to getProfile, which saves
 * the profile in ApplicationSettings and fills the view. Later session changes rerun that check,
 * and profile changes refresh the name and phone. deleteImage removes the photo id that getProfile
 * remembered, while a new photo is compressed in uploadPhoto, uploaded in saveImage and shown by
 * another getProfile. Each Rx subscription is handed to unSubscribeOnDestroy.
 */
package com.mirevia.sushimarket.presentation.screens.profile;

import android.content.Context;
import android.text.TextUtils;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.network.MultipartMethodsApi;
import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.core.schemas.ClientPhotoOutput;
import com.mirevia.sushimarket.core.schemas.Country;
import com.mirevia.sushimarket.core.schemas.Profile;
import com.mirevia.sushimarket.core.schemas.requests.CheckSessionMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetMyProfileMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.LogoutMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GalvenorBalanceRequest;
import com.mirevia.sushimarket.core.schemas.requests.RemoveMyPhotoMethodRequest;
import com.mirevia.sushimarket.core.schemas.responses.SaveMyPhotoMethodResponse;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.presentation.base.BasePresenter;
import com.mirevia.sushimarket.utils.GalvenorUtils;
import com.mirevia.sushimarket.utils.NetworkHelper;
import com.mirevia.sushimarket.utils.SentryHelper;
import com.mirevia.sushimarket.utils.YandexMetricaHelper;
import com.mirevia.sushimarket.utils.compressor.ImageCompressor;
import com.mirevia.sushimarket.utils.rx.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ProfilePresenter extends BasePresenter<ProfileView> {

    @Inject Context mContext;
    @Inject ApplicationSettings mApplicationSettings;
    @Inject Retrofit retrofit;
    @Inject ServerApiService mServerApiService;
    @Inject Basket mBasket;

    /**
     * Id of the first photo in the last loaded profile, or "" when that profile had none. It stays
     * null until getProfile has loaded a profile, and deleteImage sends whatever it holds.
     */
    private String mPhotoId;

    public ProfilePresenter() {
        Application.getComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // checkRegistration runs right away for the current session; the sessionChanged
        // subscription after it only covers later changes.
        checkRegistration();
        sessionChanged();
        setOnCityUpdateListener();
        Country country = mApplicationSettings.getCountry();
        // With no stored country the invite block is left untouched. Otherwise it is shown unless
        // the lower-cased country code is in the excluded list, so "RU" is looked up as "ru".
        if (country != null)
            getViewState().showInviteFriend(!Application
                    .getApplicationHelper()
                    .countriesNotAvailableForInviteFriend()
                    .contains(country.getCountryCode().toLowerCase()));
    }

    /**
     * Runs on every attach, not just the first, so the bonus balance is refreshed whenever the
     * view comes back; it is skipped for users who are not authorized.
     */
    @Override
    public void attachView(ProfileView view) {
        super.attachView(view);
        if(mApplicationSettings.isAuthorized()) {
            showTotalBonuses();
        }
    }

    /**
     * Returns the balance cached in Basket, which is null when none is stored or when the last
     * request cleared it.
     */
    public Double getTotalBonuses() {
        return mBasket.getTotalBonuses();
    }

    /**
     * Shows the cached balance at once and then replaces it with the server's value, or with an
     * error if the request fails. The whole block is hidden when the current city has no bonus
     * system.
     */
    public void showTotalBonuses() {
        // скрываем блок, если не включена бонусная система для текущего города
        if (!GalvenorUtils.isBonusSystemIncluded(mApplicationSettings.getCity())) {
            getViewState().showFeatureBonus(false);
            return;
        }
        getViewState().showFeatureBonus(true);
        // сначала отображаем сохранённое значение
        Double totalBonuses = getTotalBonuses();
        if (totalBonuses == null) {
            getViewState().showBonusesError();
        } else {
            getViewState().showTotalBonuses(totalBonuses);
        }

        // затем запрашиваем актуальный баланс в Galvenor

        GalvenorBalanceRequest request = new GalvenorBalanceRequest();
        request.setSession(mApplicationSettings.getSession());
        request.setEndpoint("android");

        unSubscribeOnDestroy(mServerApiService
                .galvenorBalance(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(
                        response -> {
                            // Needs both a valid response and a successful status in its result;
                            // if either check fails, the response counts as an error.
                            if(NetworkHelper.isResponseValid(response) && response.getResult().isSuccessfulStatus()) {
                                // при успешном ответе обновляем данные
                                mBasket.setTotalBonuses(response.getResult().getBalance().toString());
                                getViewState().showTotalBonuses(response.getResult().getBalance());
                            } else {
                                // при ошибочном ответе сбрасываем сохранённый баланс и показываем ошибку
                                mBasket.setTotalBonuses(null);
                                getViewState().showBonusesError();
                            }
                        },
                        throwable -> {
                            NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());
                            // Clearing the cache here means the next attach starts from the error
                            // state instead of a stale balance.
                            mBasket.setTotalBonuses(null);
                            getViewState().showBonusesError();
                        }
                ));
    }

    /**
     * Each session value emitted by ApplicationSettings reruns checkRegistration, so logging in or
     * out elsewhere refreshes this screen.
     */
    private void sessionChanged(){
        unSubscribeOnDestroy(mApplicationSettings
                .sessionChanged()
                .subscribe(session -> checkRegistration()));
    }

    public void hideProfileError() {
        getViewState().hideProfileError();
    }

    public void checkRegistration() {
        // Both the profile and the failure block are hidden first, so stale content is gone
        // whichever branch follows.
        getViewState().showProfile(false);
        getViewState().showFailLoad(false);

        // TextUtils.isEmpty treats null and "" alike; either one means no one is logged in, and
        // the login prompt is shown without a server call.
        if (!TextUtils.isEmpty(mApplicationSettings.getSession())) {

            checkSession();
        } else {
            getViewState().showRegistrationOrLogin();
        }
    }

    public void onLogoutClicked() {
        getViewState().showLogout();
    }

    public void logout() {

        getViewState().showLoading(true);

        LogoutMethodRequest request = new LogoutMethodRequest();
        request.setSession(mApplicationSettings.getSession());

        unSubscribeOnDestroy(mServerApiService
                .LogoutMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(
                        response -> {
                            getViewState().showLoading(false);

                            // Only a valid response clears the local session, profile,
                            // error-reporting user and unread count. An invalid one keeps the user
                            // signed in and shows the failure block.
                            if (NetworkHelper.isResponseValid(response)) {
                                getViewState().showRegistrationOrLogin();
                                mApplicationSettings.setSession("");
                                mApplicationSettings.setProfile(null);
                                SentryHelper.setUser(null);
                                mApplicationSettings.setUnreadNotifications(0);

                                getViewState().showProfile(false);
                                getViewState().showRegistrationOrLogin();
                            } else {
                                getViewState().showFailLoad(true);
                            }
                        },
                        throwable -> {
                            // On a request error the local sign-out still happens, so the user
                            // ends up logged out on this device even though the server call
                            // failed.
                            NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());
                            getViewState().showLoading(false);

                            mApplicationSettings.setSession("");
                            mApplicationSettings.setProfile(null);
                            SentryHelper.setUser(null);
                            mApplicationSettings.setUnreadNotifications(0);

                            getViewState().showProfile(false);
                            getViewState().showRegistrationOrLogin();
                        }
                ));
    }

    /**
     * Loading stays on when the session is valid, because getProfile takes over the spinner and
     * turns it off when its own request ends.
     */
    public void checkSession() {

        getViewState().showLoading(true);

        CheckSessionMethodRequest request = new CheckSessionMethodRequest();
        request.setSession(mApplicationSettings.getSession());

        unSubscribeOnDestroy(mServerApiService
                .CheckSessionMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(
                        response -> {

                            if (NetworkHelper.isResponseValid(response)) {
                                // A null validity flag counts as invalid. An invalid session is
                                // wiped from settings and the login prompt is shown.
                                if (response.getResult().getSessionIsValid() != null && response.getResult().getSessionIsValid()) {
                                    getProfile();
                                } else {
                                    getViewState().showLoading(false);
                                    mApplicationSettings.setSession("");
                                    getViewState().showRegistrationOrLogin();
                                }
                            } else {
                                // An invalid response keeps the stored session, as does the error
                                // path below, so a retry can check it again.
                                getViewState().showLoading(false);
                                getViewState().showFailLoad(true);
                            }
                        },
                        throwable -> {
                            NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());
                            getViewState().showLoading(false);
                            getViewState().showFailLoad(true);
                        }
                ));
    }

    public void getProfile() {

        getViewState().showLoading(true);

        GetMyProfileMethodRequest request = new GetMyProfileMethodRequest();
        request.setSession(mApplicationSettings.getSession());

        unSubscribeOnDestroy(mServerApiService
                .GetMyProfileMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(
                        response -> {
                            getViewState().showLoading(false);

                            if (NetworkHelper.isResponseValid(response)) {
                                Profile profile = response.getResult().getProfile();
                                // With a null profile only the spinner is turned off, and the
                                // profile block stays hidden.
                                if (profile != null) {
                                    mApplicationSettings.setProfile(profile);

                                    // The loaded profile is also passed to the analytics and
                                    // error-reporting helpers before the view is filled.
                                    YandexMetricaHelper.sendProfile(profile);
                                    SentryHelper.setUser(profile);

                                    getViewState().setName(profile.getFirstName());
                                    getViewState().setPhone(profile.getPhone());

                                    // Only the first photo is used. A null array, an empty array
                                    // or a null first element each lead to an empty photo URL and
                                    // an empty mPhotoId.
                                    if (profile.getPhotos() != null && profile.getPhotos().length > 0 && profile.getPhotos()[0] != null) {

                                        ClientPhotoOutput clientPhoto = profile.getPhotos()[0];
                                        getViewState().setPhoto(clientPhoto.getFilePreviewUrl());
                                        mPhotoId = clientPhoto.get_id();
                                    } else {
                                        getViewState().setPhoto("");
                                        mPhotoId = "";
                                    }

                                    // The city name is set only when a city is stored; otherwise
                                    // the view keeps its previous text.
                                    if (mApplicationSettings.getCity() != null) {
                                        getViewState().setCity(mApplicationSettings.getCity().getName());
                                    }

                                    getViewState().showProfile(true);
                                }
                            } else {
                                getViewState().showFailLoad(true);
                            }

                        },
                        throwable -> {
                            NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());
                            getViewState().showLoading(false);
                            getViewState().showFailLoad(true);
                        }
                ));
    }

    /**
     * A null file is reported at once. Otherwise the image is scaled to at most 500 by 500 pixels
     * at quality 65 on the computation scheduler, and the result is passed to saveImage on the
     * main thread.
     */
    public void uploadPhoto(MediaType mediaType, File file) {
        if (file == null) {
            getViewState().showProfileDialog(R.string.activity_profile_could_not_attach_file);
            return;
        }
        File[] f = new File[1];
        f[0] = file;
        unSubscribeOnDestroy(new ImageCompressor(mContext)
                .setMaxWidth(500)
                .setMaxHeight(500)
                .setQuality(65)
                .compressToFileAsFlowable(f[0])
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        newFile -> {
                            f[0] = newFile;
                            saveImage(mediaType, newFile);
                        },
                        throwable -> {
                            getViewState().showProfileDialog(R.string.activity_profile_could_not_attach_file);
                        }
                )
        );
    }

    /**
     * Uses a Retrofit Call with enqueue instead of Rx, so this request is not registered with
     * unSubscribeOnDestroy.
     */
    private void saveImage(MediaType mediaType, File file) {

        // The compressed file is checked again because it may be null or missing on disk, and a
        // null media type cannot build the request body.
        if (mediaType == null || file == null || !file.exists()) {

            getViewState().showProfileDialog(R.string.activity_profile_could_not_attach_file);
            return;
        }
        getViewState().showLoading(true);
        MultipartMethodsApi methodsApi = retrofit.create(MultipartMethodsApi.class);
        RequestBody requestFile = RequestBody.create(mediaType, file);
        // The image is sent as the form part "file" under its own file name, and the session
        // travels as a separate form body.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody description = RequestBody.create(MultipartBody.FORM, mApplicationSettings.getSession());
        Call<SaveMyPhotoMethodResponse> call = methodsApi.addMyPhoto(description, body);
        call.enqueue(new Callback<SaveMyPhotoMethodResponse>() {
            @Override
            public void onResponse(Call<SaveMyPhotoMethodResponse> call, Response<SaveMyPhotoMethodResponse> response) {
                // A canceled call produces no view updates at all.
                if (!call.isCanceled()) {
                    getViewState().showLoading(false);

                    if (NetworkHelper.isResponseValid(response.body())) {
                        // On success the profile is reloaded, so the new photo URL and its id
                        // reach the view and mPhotoId.
                        getProfile();
                    } else {
                        getViewState().showProfileDialog(NetworkHelper.getErrorMessage(response.body()));
                    }
                }
            }

            @Override
            public void onFailure(Call<SaveMyPhotoMethodResponse> call, Throwable t) {
                // Any transport failure maps to the generic no-connection message, without logging
                // the throwable.
                getViewState().showLoading(false);
                getViewState().showProfileDialog(R.string.server_no_connection);
            }
        });
    }

    /**
     * Sends the stored mPhotoId, which is "" when the last loaded profile had no photo.
     */
    public void deleteImage() {

        getViewState().showLoading(true);

        RemoveMyPhotoMethodRequest request = new RemoveMyPhotoMethodRequest();
        request.setSession(mApplicationSettings.getSession());
        request.setValueId(mPhotoId);

        unSubscribeOnDestroy(mServerApiService
                .RemoveMyPhotoMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(
                        response -> {
                            getViewState().showLoading(false);

                            if (NetworkHelper.isResponseValid(response)) {
                                // The id is cleared before reloading, so it does not keep pointing
                                // at the removed photo if the reload fails.
                                mPhotoId = "";
                                getProfile();
                            } else {
                                getViewState().showProfileDialog(NetworkHelper.getErrorMessage(response));
                            }
                        },
                        throwable -> {
                            NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());
                            getViewState().showLoading(false);
                            getViewState().showProfileDialog(R.string.server_no_connection);
                        }
                ));
    }

    /**
     * Subscribes to profile changes in ApplicationSettings and updates only the name and phone;
     * photo and city are not refreshed on this path.
     */
    private void setOnCityUpdateListener() {
        unSubscribeOnDestroy(mApplicationSettings
                .profileChanged()
                .subscribe(profile -> {
                   getViewState().setName(profile.getFirstName());
                   getViewState().setPhone(profile.getPhone());
                })
        );
    }
}
