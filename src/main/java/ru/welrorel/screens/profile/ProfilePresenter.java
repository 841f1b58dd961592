/*
 * Runs the profile screen: it chooses between the login form and the profile, loads profile data,
 * uploads or removes the photo, and handles logout and account removal. On first attach it checks
 * registration and subscribes to session changes, so each later session change runs the same check
 * again. A stored session leads to checkSession, which calls getProfile when the server reports
 * the session valid. An invalid session is cleared and the login form is shown. Most requests go
 * through ServerApiService with RxUtils.applySchedulers, but the photo upload uses a Retrofit
 * multipart service with a callback. mPhotoId keeps the id of the first photo from the last
 * profile load, and that id is what deleteImage removes.
 */
package ru.welrorel.screens.profile;

import android.content.Context;
import android.text.TextUtils;

import id.zelory.compressor.Compressor;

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

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.core.MultipartMethodsApi;
import ru.welrorel.core.ServerApiService;
import ru.welrorel.core.schemas.ClientPhotoOutput;
import ru.welrorel.core.schemas.Profile;
import ru.welrorel.core.schemas.requests.CheckSessionMethodRequest;
import ru.welrorel.core.schemas.requests.GetMyProfileMethodRequest;
import ru.welrorel.core.schemas.requests.LogoutMethodRequest;
import ru.welrorel.core.schemas.requests.RemoveClientAccountMethodRequest;
import ru.welrorel.core.schemas.requests.RemoveMyPhotoMethodRequest;
import ru.welrorel.core.schemas.responses.SaveMyPhotoMethodResponse;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.screens.base.BasePresenter;
import ru.welrorel.utils.NetworkHelper;
import ru.welrorel.utils.rx.RxUtils;

public class ProfilePresenter extends BasePresenter<ProfileView> {
    @Inject
    Context mContext;
    @Inject
    ApplicationSettings mApplicationSettings;
    @Inject
    Retrofit retrofit;
    @Inject
    ServerApiService mServerApiService;

    /**
     * Id of the first profile photo from the last successful getProfile; it is "" when the profile
     * had no photo or after a deletion, and null before any profile loads.
     */
    private String mPhotoId;

    public ProfilePresenter() {
        // Injection happens in the constructor, so every @Inject field is set before
        // onFirstViewAttach or any public method can run.
        AppController.getComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The first check runs directly; the subscription made next only reacts to session
        // changes, and it is registered with unSubscribeOnDestroy.
        checkRegistration();
        sessionChanged();
    }

    private void sessionChanged() {
        unSubscribeOnDestroy(
                mApplicationSettings
                        .sessionChanged()
                        .subscribe(aBoolean -> checkRegistration())
        );
    }

    public void hideProfileError() {
        getViewState().hideProfileError();
    }

    public void checkRegistration() {
        // All three panels are hidden first, so that only the one chosen below, or later by
        // checkSession's result, ends up visible.
        getViewState().showProfile(false);
        getViewState().showRegistrationOrLogin(false);
        getViewState().showFailLoad(false);
        // TextUtils.isEmpty treats null and "" alike, so a session cleared to "" by logout or
        // checkSession leads to the login form.
        if (!TextUtils.isEmpty(mApplicationSettings.getSession())) {
            checkSession();
        } else {
            getViewState().showRegistrationOrLogin(true);
        }
    }

    public void onLogoutClicked() {
        getViewState().showLogout();
    }

    /**
     * The local session is cleared only when the server accepts the logout; an invalid response or
     * an error keeps it and shows the failure panel.
     */
    public void logout() {
        getViewState().showLoading(true);
        LogoutMethodRequest request = new LogoutMethodRequest();
        request.setSession(mApplicationSettings.getSession());

        unSubscribeOnDestroy(
                mServerApiService
                        .LogoutMethod(request)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(response -> {
                            getViewState().showLoading(false);
                            if (NetworkHelper.isResponseValid(response)) {
                                getViewState().showRegistrationOrLogin(true);
                                mApplicationSettings.setSession("");
                                // The unread notification count is reset along with the session,
                                // so it does not carry over to the next login.
                                mApplicationSettings.setUnreadNotifications(0);
                                getViewState().showProfile(false);
                                getViewState().showRegistrationOrLogin(true);
                            } else {
                                getViewState().showFailLoad(true);
                            }
                        }, e -> {
                            NetworkHelper.logNetworkError(e, getClass().getSimpleName());
                            getViewState().showLoading(false);
                            getViewState().showFailLoad(true);
                        })
        );
    }

    public void checkSession() {
        getViewState().showLoading(true);

        CheckSessionMethodRequest request = new CheckSessionMethodRequest();
        request.setSession(mApplicationSettings.getSession());

        unSubscribeOnDestroy(
                mServerApiService
                        .CheckSessionMethod(request)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(response -> {
                            // There are three outcomes: a valid response with sessionIsValid true
                            // loads the profile and leaves loading shown, because getProfile hides
                            // it when done; a valid response with false or null drops the session
                            // and shows login; an invalid response or an error shows the failure
                            // panel.
                            if (NetworkHelper.isResponseValid(response)) {
                                // The null check comes first because the Boolean is auto-unboxed
                                // in the && test, and unboxing null would throw.
                                if (response.getResult().getSessionIsValid() != null
                                        && response.getResult().getSessionIsValid()) {
                                    getProfile();
                                } else {
                                    getViewState().showLoading(false);
                                    mApplicationSettings.setSession("");
                                    getViewState().showRegistrationOrLogin(true);
                                }
                            } else {
                                getViewState().showLoading(false);
                                getViewState().showFailLoad(true);
                            }
                        }, e -> {
                            NetworkHelper.logNetworkError(e, getClass().getSimpleName());
                            getViewState().showLoading(false);
                            getViewState().showFailLoad(true);
                        })
        );
    }

    public void getProfile() {
        getViewState().showLoading(true);

        GetMyProfileMethodRequest request = new GetMyProfileMethodRequest();
        request.setSession(mApplicationSettings.getSession());

        unSubscribeOnDestroy(
                mServerApiService
                        .GetMyProfileMethod(request)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(response -> {
                            // Loading is hidden for every response before its validity is checked;
                            // the error branch hides it separately.
                            getViewState().showLoading(false);
                            if (NetworkHelper.isResponseValid(response)) {
                                Profile profile = response.getResult().getProfile();
                                if (profile != null) {
                                    // The profile is cached in settings; deleteAccount later reads
                                    // the phone number from this cached copy.
                                    mApplicationSettings.setProfile(profile);
                                    getViewState().setName(profile.getFirstName());
                                    getViewState().setPhone(profile.getPhone());

                                    // Only the first photo is used; the guard covers a null array,
                                    // an empty array and a null first entry. For example, with two
                                    // photos the preview URL and id of index 0 are taken.
                                    if (profile.getPhotos() != null
                                            && profile.getPhotos().length > 0
                                            && profile.getPhotos()[0] != null) {
                                        ClientPhotoOutput photo =
                                                profile.getPhotos()[0];

                                        getViewState().setPhoto(photo.getFilePreviewUrl());
                                        mPhotoId = photo.get_id();
                                    } else {
                                        // With no photo, the view gets "" and mPhotoId becomes "",
                                        // so a later deleteImage would send an empty id.
                                        getViewState().setPhoto("");
                                        mPhotoId = "";
                                    }

                                    // The city comes from app settings, not from the profile
                                    // response; if none is set, the city text is left unchanged.
                                    if (mApplicationSettings.getCity() != null) {
                                        getViewState().setCity(mApplicationSettings.getCity().getName());
                                    }

                                    getViewState().showRegistrationOrLogin(false);
                                    getViewState().showProfile(true);
                                }
                            } else {
                                getViewState().showFailLoad(true);
                            }
                        }, e -> {
                            NetworkHelper.logNetworkError(e, getClass().getSimpleName());
                            getViewState().showLoading(false);
                            getViewState().showFailLoad(true);
                        })
        );
    }

    /**
     * A null file shows the attach-failure dialog. Otherwise the image is compressed to at most
     * 500x500 at quality 65 on the computation scheduler, and the result goes to saveImage on the
     * main thread.
     */
    public void uploadPhoto(MediaType mediaType, File file) {
        if (file == null) {
            getViewState().showProfileDialog(R.string.activity_profile_could_not_attach_file);
        } else {
            // A one-element array lets the lambda replace the file reference, since lambdas can
            // capture only effectively final locals.
            File[] compressedFile = new File[]{file};
            unSubscribeOnDestroy(
                    new Compressor(mContext)
                            .setMaxWidth(500)
                            .setMaxHeight(500)
                            .setQuality(65)
                            .compressToFileAsFlowable(compressedFile[0])
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(file1 -> {
                                compressedFile[0] = file1;
                                saveImage(mediaType, compressedFile[0]);
                            }, throwable -> getViewState().showProfileDialog(R.string.activity_profile_could_not_attach_file))
            );
        }
    }

    private void saveImage(MediaType mediaType, File file) {
        // The compressed file is checked again, along with the caller's mediaType; if either is
        // missing, the dialog is shown and no request is sent.
        if (mediaType == null || file == null || !file.exists()) {
            getViewState().showProfileDialog(R.string.activity_profile_could_not_attach_file);
        } else {
            getViewState().showLoading(true);
            // The multipart service is created from the injected Retrofit on each upload, instead
            // of going through ServerApiService.
            MultipartMethodsApi service = retrofit.create(MultipartMethodsApi.class);
            // Разбираем аттaч на состорвляющие части
            RequestBody tempFile = RequestBody.create(mediaType, file);
            // The image goes in a form part named "file" under its own file name, and the session
            // goes as a separate form-encoded body.
            MultipartBody.Part body = MultipartBody.Part.createFormData(
                    "file", file.getName(), tempFile);
            RequestBody session =
                    RequestBody.create(MultipartBody.FORM, mApplicationSettings.getSession());
            // Вызываем на нем сервисный метод
            service.addMyPhoto(session, body)
                    .enqueue(new Callback<SaveMyPhotoMethodResponse>() {
                        @Override
                        public void onResponse(Call<SaveMyPhotoMethodResponse> call,
                                               Response<SaveMyPhotoMethodResponse> response) {
                            // A cancelled call updates nothing.
                            if (!call.isCanceled()) {
                                getViewState().showLoading(false);
                                if (NetworkHelper.isResponseValid(response.body())) {
                                    // On success the profile is reloaded, which picks up the new
                                    // photo's preview URL and id.
                                    getProfile();
                                } else {
                                    getViewState().showProfileDialog(
                                            NetworkHelper.getErrorMessage(response.body())
                                    );
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<SaveMyPhotoMethodResponse> call, Throwable t) {
                            // Every transport failure is reported as no connection, whatever the
                            // throwable is.
                            getViewState().showLoading(false);
                            getViewState().showProfileDialog(R.string.server_no_connection);
                        }
                    });
        }
    }

    public void deleteImage() {
        getViewState().showLoading(true);

        RemoveMyPhotoMethodRequest request = new RemoveMyPhotoMethodRequest();
        request.setSession(mApplicationSettings.getSession());
        // The id sent is the one kept from the last profile load.
        request.setValueId(mPhotoId);

        unSubscribeOnDestroy(
                mServerApiService
                        .RemoveMyPhotoMethod(request)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(response -> {
                            getViewState().showLoading(false);
                            if (NetworkHelper.isResponseValid(response)) {
                                // mPhotoId is cleared before the reload; getProfile then sets it
                                // again from the server's photo list.
                                mPhotoId = "";
                                getProfile();
                            } else {
                                getViewState().showProfileDialog(
                                        NetworkHelper.getErrorMessage(response)
                                );
                            }
                        }, e -> {
                            NetworkHelper.logNetworkError(e, getClass().getSimpleName());
                            getViewState().showLoading(false);
                            getViewState().showProfileDialog(R.string.server_no_connection);
                        })
        );
    }

    /**
     * Only forwards to the view; the removal request itself is sent by deleteAccount.
     */
    public void onDeleteAccountClicked() {
        getViewState().showDeleteAccount();
    }

    public void deleteAccount() {
        getViewState().showLoading(true);

        RemoveClientAccountMethodRequest request = new RemoveClientAccountMethodRequest();
        request.setSession(mApplicationSettings.getSession());
        // Reads the phone number from the profile cached by getProfile, so a profile must have
        // loaded before this is called.
        request.setPhone(mApplicationSettings.getProfile().getPhone());

        unSubscribeOnDestroy(
                mServerApiService
                        .RemoveClientAccountMethod(request)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(response -> {
                            getViewState().showLoading(false);
                            if (NetworkHelper.isResponseValid(response)) {
                                // A valid response whose isEmailSend is false shows nothing more
                                // than hiding the loading indicator.
                                if (response.getResult().isEmailSend()) {
                                    getViewState().showAccountDeleted();
                                }
                            } else {
                                getViewState().showProfileDialog(
                                        NetworkHelper.getErrorMessage(response)
                                );
                            }
                        }, e -> {
                            NetworkHelper.logNetworkError(e, getClass().getSimpleName());
                            getViewState().showLoading(false);
                            getViewState().showProfileDialog(R.string.server_no_connection);
                        })
        );
    }
}
