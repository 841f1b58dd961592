/*
 * Asks the server which delivery method applies to an address in the user's selected city and
 * reports the answer as a dialog through the view state. A request is sent only if a city with a
 * non-empty id is stored. Otherwise a city-missing dialog appears at once. The loading indicator
 * is switched on before the request and switched off on both the success and the error path.
 */
package ru.welrorel.screens.delivery;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.core.ServerApiService;
import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.core.schemas.requests.CalculateDeliveryMethodRequest;
import ru.welrorel.core.schemas.responses.CalculateDeliveryMethodResponse;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.screens.base.BasePresenter;
import ru.welrorel.utils.NetworkHelper;
import ru.welrorel.utils.rx.RxUtils;

public class DeliveryPresenter extends BasePresenter<DeliveryView> {

    @Inject
    ServerApiService mServerApiService;

    @Inject
    ApplicationSettings mApplicationSettings;

    public DeliveryPresenter() {
        // The fields are injected here, in the constructor, so they are set before any public
        // method can run.
        AppController.getComponent().inject(this);
    }

    public void hideDeliveryDialog() {
        getViewState().hideDeliveryDialog();
    }

    public void calculateDelivery(String street, String building, Integer orderSum) {
        CityOutput selectedCity = mApplicationSettings.getCity();
        // A null city and a city with an empty id are treated the same way: no request, just the
        // dialog at the end.
        if (selectedCity != null && !TextUtils.isEmpty(selectedCity.get_id())) {
            getViewState().showLoading(true);

            CalculateDeliveryMethodRequest request = new CalculateDeliveryMethodRequest();
            request.setCityId(selectedCity.get_id());
            request.setDeliveryAddressStreet(street);
            request.setDeliveryAddressBuilding(building);
            request.setOrderSumRub(orderSum);

            // The subscription is handed to BasePresenter's unSubscribeOnDestroy. The response
            // handlers update the view state, which queues the calls if no view is attached.
            unSubscribeOnDestroy(mServerApiService.CalculateDeliveryMethod(request)
                                         .compose(RxUtils.<CalculateDeliveryMethodResponse>applySchedulers())
                                         .subscribe(response -> {
                                             // Loading is cleared first on every response branch,
                                             // before any dialog.
                                             getViewState().showLoading(false);
                                             // A valid response with an empty message shows the
                                             // server_internal text. A valid response with a
                                             // message shows getMessageInfo. An invalid response
                                             // shows NetworkHelper's error text.
                                             if (NetworkHelper.isResponseValid(response)) {
                                                 if (TextUtils.isEmpty(response.getResult().getMessage())) {
                                                     getViewState().showDeliveryDialog(R.string.server_internal);
                                                 } else {
                                                     getViewState().showDeliveryDialog(response.getResult().getMessageInfo());
                                                 }
                                             } else {
                                                 getViewState().showDeliveryDialog(NetworkHelper.getErrorMessage(response));
                                             }
                                         }, throwable -> {
                                             // The failure is logged with this class's simple
                                             // name. Loading is then cleared and the no-connection
                                             // text is shown.
                                             NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());

                                             getViewState().showLoading(false);
                                             getViewState().showDeliveryDialog(R.string.server_no_connection);
                                         }));
        } else {
            // This path is reached without touching the network or the loading state.
            getViewState().showDeliveryDialog(R.string.activity_ordering_city_is_empty);
        }
    }
}
