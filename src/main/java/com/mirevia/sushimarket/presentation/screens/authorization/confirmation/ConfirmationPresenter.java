/*
 * Drives the SMS code confirmation screen for both sign-up and login, plus a countdown kept in
 * TimerManager. Each confirm method sends the phone and code and stores the returned session in
 * ApplicationSettings. It then calls getProfile, which calls setDeviceInfo, and both read that
 * session back. A boolean passed down the chain picks finishRegistration or finishLogin at its
 * end. Every subscription goes to unSubscribeOnDestroy, and loading is switched off by whichever
 * step ends the chain.
 */
package com.mirevia.sushimarket.presentation.screens.authorization.confirmation;

import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Inject;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.core.schemas.Profile;
import com.mirevia.sushimarket.core.schemas.requests.ConfirmLoginMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.ConfirmRegistrationMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetMyProfileMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.SetDeviceInfoMethodRequest;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.TimerManager;
import com.mirevia.sushimarket.presentation.base.BasePresenter;
import com.mirevia.sushimarket.utils.NetworkHelper;
import com.mirevia.sushimarket.utils.YandexMetricaHelper;
import com.mirevia.sushimarket.utils.rx.RxUtils;

/**
 * Sends the SMS code confirmation, saves the session and the profile, then registers the device
 * for push before moving on.
 */
public class ConfirmationPresenter extends BasePresenter<ConfirmationView> {

    /**
     * The three injected fields are filled by the inject call in the constructor; the methods
     * below rely on them being set by then.
     */
    @Inject
    ServerApiService mServerApiService;
    @Inject
    ApplicationSettings mApplicationSettings;
    @Inject
    TimerManager timerManager;

    public ConfirmationPresenter() {

        // Injection runs here, so the fields are ready before onFirstViewAttach or any confirm
        // call uses them.
        Application.getComponent().inject(this);
    }

    /**
     * The countdown starts only on the first view attach, so recreating the activity does not
     * restart it. The view shows the ticks of the shared TimerManager.
     */
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // The helper may be null, so the check falls back to false; the call-based description is
        // shown only when the helper exists and reports a confirmation by call.
        getViewState().showDescription(Application.getApplicationHelper() != null
                && Application.getApplicationHelper().isConfirmedByCall());
        // The timer is shown while the tick is above zero and hidden when it reaches zero, e.g.
        // tick 30 shows 30 and tick 0 hides it.
        unSubscribeOnDestroy(timerManager.tick().subscribe(tick -> getViewState().showTimer(tick > 0, tick)));
        showTimer();
    }

    public void hideErrorDialog(){
        getViewState().hideConfirmationError();
    }

    public void confirmationRegistration(String phone, String code) {
        // Loading stays on until a failure branch below or the device step in setDeviceInfo turns
        // it off.
        getViewState().showLoading(true);

        ConfirmRegistrationMethodRequest confirmRegistrationMethodRequest = new ConfirmRegistrationMethodRequest();
        confirmRegistrationMethodRequest.setPhone(phone);
        confirmRegistrationMethodRequest.setSmsCode(code);

        unSubscribeOnDestroy(mServerApiService.ConfirmRegistrationMethod(confirmRegistrationMethodRequest)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    // A valid response gives the session, and it must be saved before
                    // getProfile and setDeviceInfo read it. Loading stays on until the device
                    // call ends.
                    if(NetworkHelper.isResponseValid(response)){
                        mApplicationSettings.setSession(response.getResult().getSession());
                        // Passing true carries the registration case down the chain, so
                        // setDeviceInfo ends with finishRegistration.
                        getProfile(true);
                    } else {
                        getViewState().showLoading(false);
                        // The server error "invalid_parameter" is shown as a wrong code; other
                        // errors use the server's message.
                        if (response != null
                                && response.getStatus() != null
                                && response.getStatus().getError() != null
                                && response.getStatus().getError().equals("invalid_parameter")) {
                            getViewState().showConfirmationError(R.string.wrong_confirmation_code);
                        } else {
                            // This branch also takes a null response, or one with no status or
                            // error, and passes it unchanged to getErrorMessage.
                            getViewState().showConfirmationError(NetworkHelper.getErrorMessage(response));
                        }
                    }
                }, throwable -> {
                    // Any throwable, whatever its kind, is logged with the class name and shown as
                    // no connection.
                    NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());
                    getViewState().showLoading(false);
                    getViewState().showConfirmationError(R.string.server_no_connection);
                })
        );
    }

    /**
     * Follows the same flow as confirmationRegistration but sends the login request and passes
     * false, so the chain ends with finishLogin.
     */
    public void confirmationLogin(String phone, String code) {
        getViewState().showLoading(true);

        ConfirmLoginMethodRequest confirmLoginMethodRequest = new ConfirmLoginMethodRequest();
        confirmLoginMethodRequest.setPhone(phone);
        confirmLoginMethodRequest.setSmsCode(code);

        unSubscribeOnDestroy(mServerApiService.ConfirmLoginMethod(confirmLoginMethodRequest)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    if(NetworkHelper.isResponseValid(response)){
                        mApplicationSettings.setSession(response.getResult().getSession());
                        // False selects finishLogin at the end of the chain.
                        getProfile(false);
                    } else {
                        getViewState().showLoading(false);
                        // Maps "invalid_parameter" to the wrong code message in the same way as
                        // the registration branch.
                        if (response != null
                                && response.getStatus() != null
                                && response.getStatus().getError() != null
                                && response.getStatus().getError().equals("invalid_parameter")) {
                            getViewState().showConfirmationError(R.string.wrong_confirmation_code);
                        } else {
                            getViewState().showConfirmationError(NetworkHelper.getErrorMessage(response));
                        }
                    }
                }, throwable -> {
                    // Any throwable from the login call ends the flow here with the no-connection
                    // message.
                    NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());
                    getViewState().showLoading(false);
                    getViewState().showConfirmationError(R.string.server_no_connection);
                })
        );
    }

    /**
     * Restarts the countdown; the running one is stopped first.
     */
    public void showTimer() {
        // This runs from onFirstViewAttach and again on every direct call, each time restarting
        // the countdown that the tick subscription shows.
        timerManager.stopTimer();
        timerManager.startTimer();
    }

    /**
     * The profile is saved when it comes; device info is sent either way.
     */
    private void getProfile(boolean startRegistration) {
        GetMyProfileMethodRequest request = new GetMyProfileMethodRequest();
        // Reads back the session the confirm method saved just before calling here.
        request.setSession(mApplicationSettings.getSession());

        unSubscribeOnDestroy(mServerApiService.GetMyProfileMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    // The profile is saved and sent to metrics only when the response is valid and
                    // holds a profile; otherwise the stored profile is left as it was.
                    if (NetworkHelper.isResponseValid(response) && response.getResult().getProfile() != null) {
                        Profile profile = response.getResult().getProfile();
                        mApplicationSettings.setProfile(profile);
                        YandexMetricaHelper.sendProfile(profile);
                    }
                    // The flag is passed on unchanged, so registration or login still finishes
                    // through setDeviceInfo.
                    setDeviceInfo(startRegistration);
                }, throwable -> {
                    NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());
                    // A failed profile fetch is only logged and does not stop the chain.
                    setDeviceInfo(startRegistration);
                }));
    }

    private void setDeviceInfo(boolean startRegistration) {
        // The device info is sent even when the push token request fails; in that case the request
        // has no push id.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            SetDeviceInfoMethodRequest setDeviceInfoMethodRequest = new SetDeviceInfoMethodRequest();
            // The session comes from settings again, the same one stored by the confirm call.
            setDeviceInfoMethodRequest.setSession(mApplicationSettings.getSession());
            setDeviceInfoMethodRequest.setPlatform("android");
            // The debug flag is always sent as false here.
            setDeviceInfoMethodRequest.setIsDebug(false);

            if (task.isSuccessful()) {
                setDeviceInfoMethodRequest.setPushId(task.getResult());
            }

            // This subscription is made inside the Firebase callback, so it is handed to
            // unSubscribeOnDestroy only after the token task completes.
            unSubscribeOnDestroy(mServerApiService.SetDeviceInfoMethod(setDeviceInfoMethodRequest)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(response -> {
                        // Loading is turned off only here, after the last request of the chain has
                        // finished.
                        getViewState().showLoading(false);
                        if(NetworkHelper.isResponseValid(response)){
                            if (startRegistration) {
                                getViewState().finishRegistration();
                            } else {
                                getViewState().finishLogin();
                            }
                        } else {
                            // An invalid device response shows the server message and does not
                            // finish. The session and any profile saved earlier stay stored.
                            getViewState().showConfirmationError(NetworkHelper.getErrorMessage(response));
                        }
                    }, throwable -> {
                        NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());
                        getViewState().showLoading(false);
                        // A network failure at this step uses showSetDeviceError rather than
                        // showConfirmationError, so the view can tell the device step apart from
                        // the code check.
                        getViewState().showSetDeviceError(R.string.server_no_connection);
                    }));
        });
    }
}
