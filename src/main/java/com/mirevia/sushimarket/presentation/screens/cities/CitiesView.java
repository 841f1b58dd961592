/*
 * Contract between the cities presenter and its screen, covering dialogs, loading, refresh, empty
 * and failure states, the city list and the country picker.
 */
package com.mirevia.sushimarket.presentation.screens.cities;

import com.mirevia.sushimarket.core.schemas.CityOutput;
import com.mirevia.sushimarket.core.schemas.Country;
import com.mirevia.sushimarket.core.schemas.StoreOutput;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * This default makes each method keep only its latest call for replay to reattached views.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface CitiesView extends MvpView {

    void showChangeCityDialog(CityOutput city);

    void hideDialog();

    void onShowLoading(boolean isShow);

    void showRefreshing(boolean isRefresh);

    void showListEmpty(boolean isEmpty);

    void setCities(List<CityOutput> cityList);

    void clearCities();

    void showFailLoad(boolean show);

    /**
     * Skipped, so the picker opens only for views attached at call time and is never replayed.
     */
    @StateStrategyType(SkipStrategy.class)
    void showShopsPicker();

    void closeActivity();

    void showDeliveryMethodAlert();

    /**
     * Skipped as well, so the confirmation never reappears after a reattach.
     */
    @StateStrategyType(SkipStrategy.class)
    void showConfirmPrevShopDialog(StoreOutput shop);

    void showError(int errorRes);

    void showCityStopListDialog(String checkCitiesStopResponse);

    void showSetCountry(String flagUrl);

    void showCountries(Country[] resposCountry);

    void showCountySelector(boolean showSelector);

}
