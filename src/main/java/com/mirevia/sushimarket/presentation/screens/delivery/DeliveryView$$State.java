/*
 * Records and forwards commands for the delivery map screen. Each DeliveryView call is wrapped in
 * a command object and passed to the command queue through beforeApply. It is then run on every
 * attached view and reported through afterApply. Both commands use SkipStrategy, so a command
 * issued while no view is attached is dropped rather than replayed later.
 */
package com.mirevia.sushimarket.presentation.screens.delivery;

import android.location.Location;

import com.mirevia.sushimarket.core.schemas.DeliveryZone;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

public class DeliveryView$$State extends MvpViewState<DeliveryView> implements DeliveryView {
    @Override
    public void drawPolygon(List<DeliveryZone> latLngList) {
        com.mirevia.sushimarket.presentation.screens.delivery.DeliveryView$$State.DrawPolygonCommand drawPolygonCommand
                = new com.mirevia.sushimarket.presentation.screens.delivery.DeliveryView$$State.DrawPolygonCommand(latLngList);
        viewCommands.beforeApply(drawPolygonCommand);

        // Returning here skips afterApply as well as delivery. For example, a drawPolygon call
        // made before any view attaches never reaches a view.
        if (hasNotView()) {
            return;
        }

        for (DeliveryView view : views) {
            view.drawPolygon(latLngList);
        }

        viewCommands.afterApply(drawPolygonCommand);
    }

    @Override
    public void setUserLocation(Location location) {
        com.mirevia.sushimarket.presentation.screens.delivery.DeliveryView$$State.SetUserLocationCommand setUserLocationCommand
                = new com.mirevia.sushimarket.presentation.screens.delivery.DeliveryView$$State.SetUserLocationCommand(location);
        viewCommands.beforeApply(setUserLocationCommand);

        if (hasNotView()) {
            return;
        }

        for (DeliveryView view : views) {
            view.setUserLocation(location);
        }

        viewCommands.afterApply(setUserLocationCommand);
    }

    public class DrawPolygonCommand extends ViewCommand<DeliveryView> {
        /**
         * Keeps the list reference as passed, so apply sees any later changes made to that list.
         */
        public final List<DeliveryZone> deliveryZones;

        DrawPolygonCommand(List<DeliveryZone> latLngList) {
            // The queue identifies the command by this name and strategy class.
            super("drawPolygon", SkipStrategy.class);
            this.deliveryZones = latLngList;
        }

        @Override
        public void apply(DeliveryView mvpView) {
            mvpView.drawPolygon(deliveryZones);
        }
    }

    public class SetUserLocationCommand extends ViewCommand<DeliveryView> {
        public final Location location;

        SetUserLocationCommand(Location location) {
            super("setUserLocation", SkipStrategy.class);
            this.location = location;
        }

        @Override
        public void apply(DeliveryView mvpView) {
            mvpView.setUserLocation(location);
        }
    }
}
