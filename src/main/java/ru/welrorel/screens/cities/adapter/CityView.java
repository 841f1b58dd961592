/*
 * Declares a row view that shows a city name and a selected flag; AddToEndStrategy queues every
 * call in order for replay.
 */
package ru.welrorel.screens.cities.adapter;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndStrategy.class)
public interface CityView extends MvpView {

    void showCity(String cityName);

    void selectCity(boolean isCheckCity);
}
