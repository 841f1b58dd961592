/*
 * Declares the delivery screen's two view calls. The interface-wide SkipStrategy means calls made
 * while no view is attached are not kept.
 */
package com.mirevia.sushimarket.presentation.screens.delivery;

import android.location.Location;

import com.mirevia.sushimarket.core.schemas.DeliveryZone;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = SkipStrategy.class)
public interface DeliveryView extends MvpView {
    void drawPolygon(List<DeliveryZone> latLngList);
    void setUserLocation(Location location);
}
