/*
 * Drives the profile edit screen. When the first view attaches, it shows the profile stored in
 * ApplicationSettings. An update first waits for a device id from GalvenorUtils, stores it and
 * sends the edited fields. Success saves the returned profile; an error offers a retry that
 * repeats the whole update with the same arguments.
 */
package com.mirevia.sushimarket.presentation.screens.profileEdit;

import android.content.Context;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.ClientGender;
import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.core.schemas.requests.UpdateMyProfileMethodRequest;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.presentation.base.BasePresenter;
import com.mirevia.sushimarket.utils.DateTimeHelper;
import com.mirevia.sushimarket.utils.LocaleHelper;
import com.mirevia.sushimarket.utils.GalvenorUtils;
import com.mirevia.sushimarket.utils.NetworkHelper;
import com.mirevia.sushimarket.utils.YandexMetricaHelper;
import com.mirevia.sushimarket.utils.rx.RxUtils;

import javax.inject.Inject;

import kotlin.Unit;

public class ProfileEditPresenter extends BasePresenter<ProfileEditView> {

    @Inject Context context;
    @Inject ApplicationSettings applicationSettings;
    @Inject ServerApiService serverApiService;
    @Inject GalvenorUtils galvenor;

    public ProfileEditPresenter() {
        // Fills the four @Inject fields through the application's component; they stay null until
        // then, so it runs in the constructor, before any use.
        Application.getComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Runs on the first attach only; later views get the profile from the queued setProfile
        // command.
        getViewState().setProfile(applicationSettings.getProfile());
    }

    public void updateProfile(String firstname, ClientGender gender, String birthday, String email, boolean emailSubscribe) {
        // Everything below runs inside this callback, so nothing is sent until a device id is
        // delivered; the callback returns Unit.INSTANCE.
        galvenor.subscribeDeviceUuid(deviceUuid -> {
            //receive duid from galvenor and save in application settings
            applicationSettings.setDeviceUuid(deviceUuid);

            getViewState().showLoading(true);

            UpdateMyProfileMethodRequest request = new UpdateMyProfileMethodRequest();
            request.setSession(applicationSettings.getSession());
            request.setFirstName(firstname);
            request.setGender(gender);
            request.setEmail(email);
            request.setSubscribeNews(emailSubscribe);
            // The birthday string is parsed with getTime_DD_MM_YYYY and rewritten with
            // getTime_YYYY_MM_DD, both under the current locale.
            request.setBirthday(DateTimeHelper.getTime_YYYY_MM_DD(
                    DateTimeHelper.getTime_DD_MM_YYYY(birthday, LocaleHelper.getCurrentLocale(context.getResources())),
                    LocaleHelper.getCurrentLocale(context.getResources())
            ));

            unSubscribeOnDestroy(
                    serverApiService.UpdateMyProfileMethod(request)
                            .compose(RxUtils.applySchedulers())
                            .subscribe(response -> {
                                        getViewState().showLoading(false);
                                        // Only a response passing isResponseValid saves the
                                        // returned profile and shows success; otherwise the
                                        // server's message is shown with a retry.
                                        if (NetworkHelper.isResponseValid(response)) {
                                            applicationSettings.setProfile(response.getResult().getProfile());
                                            YandexMetricaHelper.sendProfile(response.getResult().getProfile());
                                            getViewState().showSuccess();
                                        } else
                                            getViewState().showError(
                                                    NetworkHelper.getErrorMessage(response),
                                                    () -> updateProfile(firstname, gender, birthday, email, emailSubscribe)
                                            );
                                    },
                                    throwable -> {
                                        // Transport failures show a fixed no-connection message.
                                        // Both retries call updateProfile again, so they wait for
                                        // a fresh device id and rebuild the request.
                                        NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());
                                        getViewState().showLoading(false);
                                        getViewState().showError(
                                                R.string.server_no_connection,
                                                () -> updateProfile(firstname, gender, birthday, email, emailSubscribe)
                                        );
                                    }
                            ));
            return Unit.INSTANCE;
        });
    }
}
