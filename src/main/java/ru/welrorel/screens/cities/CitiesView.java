/*
 * Declares the calls a presenter makes on the cities screen; by default each is queued with
 * AddToEndSingleStrategy, so only the latest call of each method is replayed to a reattached view.
 */
package ru.welrorel.screens.cities;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.core.schemas.StoreOutput;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface CitiesView extends MvpView {

    void showChangeCityDialog(CityOutput output);

    void hideDialog();

    void onShowLoading(boolean isShow);

    void showRefreshing(boolean isShow);

    void showListEmpty(boolean isShow);

    void setCities(List<CityOutput> cities);

    void clearCities();

    void showFailLoad(boolean isShow);

    /**
     * Skipped rather than queued, so opening the picker is not repeated when a view reattaches.
     */
    @StateStrategyType(SkipStrategy.class)
    void showShopsPicker();

    void closeActivity();

    void showDeliveryMethodAlert();

    @StateStrategyType(SkipStrategy.class)
    void showConfirmPrevShopDialog(StoreOutput storeOutput);

    void showError(int error);
}
