/*
 * Loads the offers for the stored city and delivery mode, and drives OffersView through its
 * loading, empty, failure and list states. A load starts when the first view attaches and again on
 * each getOffers call from the activity. A selected offer id set before a load is matched once
 * against the results and passed on as an index through selectOffer. The id is then cleared. The
 * request subscription is handed to unSubscribeOnDestroy.
 */
package ru.welrorel.screens.offers;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import ru.welrorel.application.AppController;
import ru.welrorel.core.ServerApiService;
import ru.welrorel.core.schemas.ActionOutput;
import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.core.schemas.requests.GetActionsMethodRequest;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.screens.base.BasePresenter;
import ru.welrorel.utils.NetworkHelper;
import ru.welrorel.utils.rx.RxUtils;

public class OffersPresenter extends BasePresenter<OffersView> {

    @Inject ServerApiService mServerApiService;
    @Inject ApplicationSettings mApplicationSettings;

    private String mSelectedOfferId;

    public OffersPresenter() {
        AppController.getComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        getOffers(false);
    }

    public void setSelectedOfferId(String selectedOfferId) {
        mSelectedOfferId = selectedOfferId;
    }

    public void getOffers(boolean isRefreshing) {
        // Old empty and failure messages are hidden before each attempt. A refresh shows only the
        // swipe spinner, and any other load shows only the progress bar. For example,
        // getOffers(true) sets refreshing to true and the progress bar to false.
        getViewState().showFailLoadOffers(false);
        getViewState().showEmpty(false);

        getViewState().showRefreshing(isRefreshing);
        getViewState().showProgressBar(!isRefreshing);

        GetActionsMethodRequest request = new GetActionsMethodRequest();
        CityOutput cityOutput = mApplicationSettings.getCity();
        // When no city is stored, an empty id is sent instead of failing.
        request.setCityId(cityOutput != null ? cityOutput.get_id() : "");

        request.setIsForDelivery(mApplicationSettings.getIsDelivery());

        unSubscribeOnDestroy(mServerApiService.GetActionsMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    getViewState().showProgressBar(false);
                    getViewState().showRefreshing(false);

                    // A missing response, a missing status, a non-OK status or absent values all
                    // lead to the failure message, while an empty array leads to the empty
                    // message.
                    if (response != null && response.getStatus() != null && response.getStatus().isOk()
                            && response.getResult().getValues() != null) {

                        if (response.getResult().getValues().length > 0) {
                            List<ActionOutput> offers = Arrays.asList(response.getResult().getValues());

                            getViewState().setOffers(offers, mApplicationSettings.getIsDelivery());

                            // The first offer whose id equals the selected id wins. The id is
                            // cleared even when nothing matched, so later reloads do not scroll
                            // again.
                            if (!TextUtils.isEmpty(mSelectedOfferId)) {
                                for (int i = 0; i < response.getResult().getValues().length; i++) {
                                    if (response.getResult().getValues()[i].get_id().equals(mSelectedOfferId)) {
                                        getViewState().selectOffer(i);
                                        break;
                                    }
                                }

                                mSelectedOfferId = "";
                            }
                        } else {
                            getViewState().showEmpty(true);
                        }
                    } else {
                        getViewState().showFailLoadOffers(true);
                    }
                }, throwable -> {
                    // A request error ends both indicators and shows the failure message, which
                    // the activity lets the user tap to retry.
                    NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());

                    getViewState().showProgressBar(false);
                    getViewState().showRefreshing(false);
                    getViewState().showFailLoadOffers(true);
                }));
    }
}
