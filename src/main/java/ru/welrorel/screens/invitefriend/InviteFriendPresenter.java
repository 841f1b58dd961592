/*
 * Loads the user's promo code and gift when the view first attaches, and reports loading, errors
 * and results to the view state. It keeps the last valid result so the copy and share commands can
 * pass its code and store links to the view.
 */
package ru.welrorel.screens.invitefriend;

import javax.inject.Inject;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.core.ServerApiService;
import ru.welrorel.core.schemas.GiftOutput;
import ru.welrorel.core.schemas.requests.GetMyPromoCodeMethodRequest;
import ru.welrorel.core.schemas.responses.GetMyPromoCodeMethodResponse;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.screens.base.BasePresenter;
import ru.welrorel.utils.NetworkHelper;
import ru.welrorel.utils.rx.RxUtils;

public class InviteFriendPresenter extends BasePresenter<InviteFriendView> {

    @Inject ServerApiService mServerService;
    @Inject ApplicationSettings mApplicationSettings;

    /**
     * Stays null until a valid response arrives, so copy and share do nothing before then or after
     * a failed first load.
     */
    private GetMyPromoCodeMethodResponse.Result giftInfo = null;

    public InviteFriendPresenter() {
        // Fields are injected in the constructor, so the server service and settings are ready
        // before onFirstViewAttach.
        AppController.getComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        getPromocode();
    }

    public void getPromocode() {
        GetMyPromoCodeMethodRequest getMyPromoCodeMethodRequest = new GetMyPromoCodeMethodRequest();

        // The request is built from the current city id and the session held in
        // ApplicationSettings.
        getMyPromoCodeMethodRequest.setCityId(mApplicationSettings.getCity().get_id());
        getMyPromoCodeMethodRequest.setSession(mApplicationSettings.getSession());

        getViewState().showProgressBar(true);

        unSubscribeOnDestroy(
                mServerService.GetMyPromoCodeMethod(getMyPromoCodeMethodRequest)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(getMyPromoCodeMethodResponse -> {
                            // The progress bar is hidden on both the success path and the error
                            // path.
                            getViewState().showProgressBar(false);
                            if (NetworkHelper.isResponseValid(getMyPromoCodeMethodResponse)) {
                                giftInfo = getMyPromoCodeMethodResponse.getResult();

                                GiftOutput gift = null;
                                // Only the first gift is shown; an empty array sends null, and the
                                // view then shows the code alone.
                                if (giftInfo.getGifts().length > 0){
                                    gift = giftInfo.getGifts()[0];
                                }

                                getViewState().showPromo(getMyPromoCodeMethodResponse.getResult().getPromoCode(), gift);
                            } else {
                                // An invalid response leaves any earlier giftInfo in place.
                                getViewState().showError(NetworkHelper.getErrorMessage(getMyPromoCodeMethodResponse));
                            }
                        }, throwable -> {
                            // A thrown error is logged under this class's simple name and shown as
                            // the no-connection message.
                            NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());
                            getViewState().showProgressBar(false);
                            getViewState().showError(R.string.server_no_connection);
                        })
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
