/*
 * Handles promo-code activation. It checks for a stored session, builds a request with the
 * session, city and code, logs an analytics event, and calls the server through RxJava. The result
 * reaches the view state as a success call, a mapped error message or a connection error, and
 * loading is switched off first in every case. Dependencies arrive through Dagger when the
 * constructor injects itself, and the category and action values, when set, replace the default
 * analytics labels.
 */
package ru.welrorel.screens.promo;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.analytics.Tracker;

import javax.inject.Inject;

import moxy.InjectViewState;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.core.ServerApiService;
import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.core.schemas.requests.EnterPromoCodeMethodRequest;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.screens.base.BasePresenter;
import ru.welrorel.utils.AnalyticsHelper;
import ru.welrorel.utils.NetworkHelper;
import ru.welrorel.utils.rx.RxUtils;

@InjectViewState
public class PromoPresenter extends BasePresenter<PromoView> {
    @Inject
    ApplicationSettings mApplicationSettings;
    @Inject
    ServerApiService mServerApiService;
    @Inject
    Context mContext;
    @Inject
    Tracker mTracker;

    /**
     * Optional analytics labels, where null or empty falls back to string resources inside
     * sendPromo.
     */
    private String mCategory, mAction;

    public void setCategory(String mCategory) {
        this.mCategory = mCategory;
    }

    public void setAction(String mAction) {
        this.mAction = mAction;
    }

    public PromoPresenter() {
        // Injection happens in the constructor, so every injected field is set before any method
        // can use it.
        AppController.getComponent().inject(this);
    }

    public void showPromoDialog(String message) {
        getViewState().showPromoDialog(message);
    }

    public void hidePromoDialog() {
        getViewState().hidePromoDialog();
    }

    public boolean isLogin() {
        // A user counts as logged in only with a non-empty session string, so null and empty both
        // mean logged out.
        return !TextUtils.isEmpty(mApplicationSettings.getSession());
    }

    public void sendPromo(String code) {
        getViewState().showLoading(true);
        EnterPromoCodeMethodRequest promoCodeMethodRequest = new EnterPromoCodeMethodRequest();
        promoCodeMethodRequest.setSession(mApplicationSettings.getSession());
        CityOutput city = mApplicationSettings.getCity();
        // City is optional, and without one the request carries no city ID.
        if (city != null)
            promoCodeMethodRequest.setCityId(city.get_id());
        promoCodeMethodRequest.setPromoCode(code);
        AnalyticsHelper.sendAnalytic(mTracker, TextUtils.isEmpty(mCategory) ? mContext.getString(R.string.info_category) : mCategory, TextUtils.isEmpty(mAction) ? mContext.getString(R.string.activate_promokod_action) : mAction);

        unSubscribeOnDestroy(mServerApiService.EnterPromoCodeMethod(promoCodeMethodRequest)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    getViewState().showLoading(false);
                    // There are three outcomes: a valid response means success, an invalid one
                    // with a non-empty status error is mapped to a message, and anything else gets
                    // the generic server error.
                    if (NetworkHelper.isResponseValid(response)) {
                        getViewState().promoEnterSuccessfully();
                    } else if (response.getStatus() != null && !TextUtils.isEmpty(response.getStatus().getError())) {
                        // Default for identifiers that match neither enum value. fromIdentifier
                        // returns null for them, the switch is skipped, and this text is shown.
                        String error = mContext.getString(R.string.server_internal);
                        ErrorType errorType = ErrorType.fromIdentifier(response.getStatus().getError());
                        if (errorType != null) {
                            switch (errorType) {
                                case INVALID_PROMOCODE:
                                    error = mContext.getString(R.string.activity_promo_enter_promo_invalid_code);
                                    break;
                                case ALREADY_EXISTS:
                                    // For ALREADY_EXISTS the server's message wins when present.
                                    // Otherwise the local text is formatted with the code the user
                                    // typed.
                                    if (TextUtils.isEmpty(response.getStatus().getMessage()))
                                        error = mContext.getString(R.string.activity_promo_enter_promo_already_activated, code);
                                    else
                                        error = response.getStatus().getMessage();
                                    break;
                            }
                        }
                        getViewState().showPromoError(error);
                    } else {
                        getViewState().showPromoError(R.string.server_internal);
                    }

                }, e -> {
                    // Any error from the stream turns loading off and shows the no-connection
                    // message, whatever the exception type.
                    NetworkHelper.logNetworkError(e, getClass().getSimpleName());
                    getViewState().showLoading(false);
                    getViewState().showPromoError(R.string.server_no_connection);
                }));
    }

    /**
     * Maps the server's status error string to the two cases that get a specific message.
     */
    private enum ErrorType {
        ALREADY_EXISTS("already_exists"),
        INVALID_PROMOCODE("invalid_parameter");

        private final String mIdentifier;

        ErrorType(String identifier) {
            mIdentifier = identifier;
        }

        @Nullable
        public static ErrorType fromIdentifier(@Nullable String identifier) {
            if (identifier != null) {
                for (ErrorType errorType : values()) {
                    // Matches exactly and case-sensitively, and a null identifier returns null
                    // without looping.
                    if (errorType.mIdentifier.equals(identifier)) {
                        return errorType;
                    }
                }
            }
            return null;
        }

        public String getIdentifier() {
            return mIdentifier;
        }
    }
}
