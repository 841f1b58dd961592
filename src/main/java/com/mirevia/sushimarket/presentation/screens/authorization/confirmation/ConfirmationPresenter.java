package ru.welrorel.screens.confirmation;

import android.os.Handler;

import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Inject;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.application.Const;
import ru.welrorel.core.ServerApiService;
import ru.welrorel.core.enumerations.Platform;
import ru.welrorel.core.schemas.requests.ConfirmLoginMethodRequest;
import ru.welrorel.core.schemas.requests.ConfirmRegistrationMethodRequest;
import ru.welrorel.core.schemas.requests.SetDeviceInfoMethodRequest;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.screens.base.BasePresenter;
import ru.welrorel.utils.NetworkHelper;
import ru.welrorel.utils.rx.RxUtils;

/**
 * Sends the SMS code confirmation, saves the session, then registers the device for push before
 * moving on.
 */
public class ConfirmationPresenter extends BasePresenter<ConfirmationView> {

    @Inject
    ServerApiService mServerApiService;
    @Inject
    ApplicationSettings mApplicationSettings;

    /**
     * Remaining resend countdown in the same units as Const.TIME_UNIT; it is null until showTimer
     * sets it.
     */
    private Long mTimer;
    private Handler mHandler = new Handler();

    /**
     * Each tick removes one unit and posts itself again; with 40 units the view shows 39, 38 and
     * so on down to 0, then the resend text comes back.
     */
    private Runnable mRunnableTimer = new Runnable() {
        @Override
        public void run() {
            if(mTimer > 0){
                mTimer -= Const.TIME_UNIT;
                getViewState().showTimer(true, (int)(mTimer / Const.TIME_UNIT));
                mHandler.postDelayed(this, Const.TIME_UNIT);
            } else {
                getViewState().showTimer(false, 0);
            }
        }
    };

    public ConfirmationPresenter() {

        AppController.getComponent().inject(this);
    }

    /**
     * The countdown starts only on the first view attach, so recreating the activity does not
     * restart it.
     */
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        showTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending ticks so the runnable does not fire after the presenter is gone.
        mHandler.removeCallbacks(mRunnableTimer);
    }

    public void hideErrorDialog(){
        getViewState().hideConfirmationError();
    }

    public void confirmationRegistration(String phone, String code) {
        getViewState().showLoading(true);

        ConfirmRegistrationMethodRequest confirmRegistrationMethodRequest = new ConfirmRegistrationMethodRequest();
        confirmRegistrationMethodRequest.setPhone(phone);
        confirmRegistrationMethodRequest.setSmsCode(code);

        unSubscribeOnDestroy(mServerApiService.ConfirmRegistrationMethod(confirmRegistrationMethodRequest)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    // A valid response gives the session, and it must be saved before
                    // setDeviceInfo reads it. Loading stays on until the device call ends.
                    if(NetworkHelper.isResponseValid(response)){
                        mApplicationSettings.setSession(response.getResult().getSession());
                        setDeviceInfo(true);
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
                            getViewState().showConfirmationError(NetworkHelper.getErrorMessage(response));
                        }
                    }
                }, throwable -> {
                    NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());
                    getViewState().showLoading(false);
                    getViewState().showConfirmationError(R.string.server_no_connection);
                })
        );
    }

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
                        setDeviceInfo(false);
                    } else {
                        getViewState().showLoading(false);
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
                    NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());
                    getViewState().showLoading(false);
                    getViewState().showConfirmationError(R.string.server_no_connection);
                })
        );
    }

    /**
     * Starting the countdown again posts a new runnable without removing the old one.
     */
    public void showTimer() {
        mTimer = Const.TIME_UNIT * 40;
        mHandler.post(mRunnableTimer);
    }

    private void setDeviceInfo(boolean startRegistration) {
        // The device info is sent even when the push token request fails; in that case the request
        // has no push id.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            SetDeviceInfoMethodRequest setDeviceInfoMethodRequest = new SetDeviceInfoMethodRequest();
            setDeviceInfoMethodRequest.setSession(mApplicationSettings.getSession());
            setDeviceInfoMethodRequest.setPlatform(Platform.ANDROID);
            setDeviceInfoMethodRequest.setIsDebug(false);

            if (task.isSuccessful()) {
                setDeviceInfoMethodRequest.setPushId(task.getResult());
            }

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
                            getViewState().showConfirmationError(NetworkHelper.getErrorMessage(response));
                        }
                    }, throwable -> {
                        NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());
                        getViewState().showLoading(false);
                        getViewState().showSetDeviceError(R.string.server_no_connection);
                    }));
        });
    }
}
