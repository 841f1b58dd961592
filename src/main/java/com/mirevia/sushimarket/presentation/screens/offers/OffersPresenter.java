/*
 * Loads the current city's offers from the server and drives OffersView through the loading,
 * refreshing, empty, failure and list states. The first view attach starts a load and subscribes
 * to city changes, each of which triggers a refresh load. Both subscriptions go to
 * unSubscribeOnDestroy. A selected offer id set by the activity is applied by the next non-empty
 * successful result, which moves that offer to the front, and is then cleared.
 */
package com.mirevia.sushimarket.presentation.screens.offers;

import android.text.TextUtils;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.core.schemas.ActionOutput;
import com.mirevia.sushimarket.core.schemas.CityOutput;
import com.mirevia.sushimarket.core.schemas.requests.GetActionsMethodRequest;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.presentation.base.BasePresenter;
import com.mirevia.sushimarket.utils.NetworkHelper;
import com.mirevia.sushimarket.utils.rx.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class OffersPresenter extends BasePresenter<OffersView> {

    @Inject
    ApplicationSettings mApplicationSettings;

    @Inject
    ServerApiService mServerApiService;

    /**
     * Null or empty means there is no offer to promote.
     */
    private String mSelectedOfferId;

    private Disposable disposable = null;

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getOffers(false);
        setCityMethodUpdateListener();
    }

    public OffersPresenter() {
        // The application component fills mApplicationSettings and mServerApiService here, before
        // onFirstViewAttach can call getOffers.
        Application.getComponent().inject(this);
    }

    public void setSelectedOfferId(String selectedOfferId) {
        mSelectedOfferId = selectedOfferId;
    }

    public void getOffers(boolean isRefresh) {
        // Both messages are cleared first, so each load starts blank. isRefresh picks the spinner
        // or the shimmer, so exactly one indicator shows.
        getViewState().showOffersFailLoad(false);
        getViewState().showOffersEmpty(false);
        getViewState().showOffersRefreshing(isRefresh);
        getViewState().showOffersLoading(!isRefresh);

        CityOutput currentCity = mApplicationSettings.getCity();

        GetActionsMethodRequest request = new GetActionsMethodRequest();
        // Without a stored city, the request is sent with an empty city id.
        request.setCityId(currentCity != null ? currentCity.get_id() : "");
        request.setIsForDelivery(mApplicationSettings.getIsDelivery());

        unSubscribeOnDestroy(mServerApiService.GetActionsMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(result -> {
                    getViewState().showOffersLoading(false);
                    getViewState().showOffersRefreshing(false);
                    // A null result, a missing or non-ok status, or a null values array all show
                    // the failure message; an empty array shows the empty message instead.
                    if (result != null
                            && result.getStatus() != null
                            && result.getStatus().isOk()
                            && result.getResult().getValues() != null) {
                        if (result.getResult().getValues().length > 0) {
                            // The values are copied into an ArrayList because Arrays.asList gives
                            // a fixed-size list, and the reorder below removes and adds.
                            List<ActionOutput> offers = new ArrayList<ActionOutput>(Arrays.asList(result.getResult().getValues()));

                            // Sorts ascending by each offer's order value.
                            Collections.sort(offers, (o1, o2) -> o1.getOrder().compareTo(o2.getOrder()));

                            int needPosition = -1;

                            if (!TextUtils.isEmpty(mSelectedOfferId)) {
                                for (int i = 0; i < offers.size(); i++) {
                                    if (offers.get(i).get_id().equals(mSelectedOfferId)) {
                                        needPosition = i;
                                        break;
                                    }
                                }

                                // The id is cleared whether or not it was found, so later
                                // refreshes keep the server order.
                                mSelectedOfferId = "";

                                if (needPosition >= 0) {
                                    // Example: sorted ids [a, b, c] with selection c give
                                    // needPosition 2 and the list [c, a, b], which is passed with
                                    // firstExpanded true.
                                    offers.add(0, offers.remove(needPosition));
                                }
                            }

                            getViewState().setOffers(offers, mApplicationSettings.getIsDelivery(), needPosition >= 0);
                        } else {
                            getViewState().showOffersEmpty(true);

                        }
                    } else {
                        getViewState().showOffersFailLoad(true);

                    }

                }, err -> {
                    // The error is logged with this class's name, then both indicators stop and
                    // the failure message shows.
                    NetworkHelper.logNetworkError(err, this.getClass().getSimpleName());

                    getViewState().showOffersLoading(false);
                    getViewState().showOffersRefreshing(false);
                    getViewState().showOffersFailLoad(true);
                }));

    }

    private void setCityMethodUpdateListener() {
        // Each city change reloads with the refresh spinner rather than the shimmer.
        disposable = mApplicationSettings.cityChanged().subscribe((city) -> {
            getOffers(true);
        });

        unSubscribeOnDestroy(disposable);
    }


}
