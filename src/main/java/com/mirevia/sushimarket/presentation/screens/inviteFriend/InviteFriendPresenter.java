/*
 * Loads the user's promo code for the current city and lets the view share or copy it. The
 * constructor injects the settings and the API service through the app component. The first view
 * attach starts getPromocode. A valid reply is kept in giftInfo, which sharePromocode and
 * copyPromocode read. Before a valid reply arrives, those two calls do nothing.
 */
package com.mirevia.sushimarket.presentation.screens.inviteFriend;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.core.schemas.requests.GetMyPromoCodeMethodRequest;
import com.mirevia.sushimarket.core.schemas.responses.GetMyPromoCodeMethodResponse;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.presentation.base.BasePresenter;
import com.mirevia.sushimarket.utils.NetworkHelper;
import com.mirevia.sushimarket.utils.rx.RxUtils;

import javax.inject.Inject;

public class InviteFriendPresenter extends BasePresenter<InviteFriendView> {
    @Inject
    ApplicationSettings mApplicationSettings;
    @Inject
    ServerApiService mServerService;

    /**
     * Stays null until a valid response arrives. A later error does not clear it, so a code loaded
     * earlier can still be shared or copied.
     */
    private GetMyPromoCodeMethodResponse.Result giftInfo = null;

    public InviteFriendPresenter() {
        Application.getComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getPromocode();
    }

    public void getPromocode() {
        // Without a chosen city, no request is sent and no progress bar is shown; the view gets
        // the pick-city message instead.
        if (mApplicationSettings.getCity() == null) {
            getViewState().showError(R.string.alert_pick_city);
            return;
        }
        GetMyPromoCodeMethodRequest request = new GetMyPromoCodeMethodRequest();
        request.setCityId(mApplicationSettings.getCity().get_id());
        request.setSession(mApplicationSettings.getSession());
        getViewState().showProgressBar(true);
        // The success callback and the error callback each hide the progress bar before they show
        // anything else, so the spinner cannot stay on after a reply or a failure.
        unSubscribeOnDestroy(mServerService
                .GetMyPromoCodeMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(
                        response -> {
                            getViewState().showProgressBar(false);
                            if (NetworkHelper.isResponseValid(response)) {
                                giftInfo = response.getResult();
                                // Only the first gift is passed on. For example, a gifts array of
                                // length 0 gives showPromo(code, null), and one of length 2 passes
                                // gifts[0].
                                getViewState().showPromo(
                                        giftInfo.getPromoCode(),
                                        giftInfo.getGifts().length > 0 ? giftInfo.getGifts()[0] : null
                                );
                            } else {
                                getViewState().showError(NetworkHelper.getErrorMessage(response));
                            }
                        },
                        (Throwable out) -> {
                            // A failure logs the throwable, tagged with this class's simple name,
                            // and then shows a fixed no-connection message instead of the
                            // throwable's text.
                            NetworkHelper.logNetworkError(out, this.getClass().getSimpleName());
                            getViewState().showProgressBar(false);
                            getViewState().showError(R.string.server_no_connection);
                        }
                )
        );
    }

    public void sharePromocode() {
        if (giftInfo != null) {
            getViewState().sharePromocode(giftInfo.getPromoCode(), giftInfo.getAppStoreUrl(), giftInfo.getGooglePlayUrl());
        }
    }

    public void copyPromocode() {
        if (giftInfo != null) {
            getViewState().copyPromocode(giftInfo.getPromoCode());
        }
    }
}
