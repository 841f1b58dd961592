/*
 * Sits between the presenter and any attached cities screens. Each interface call wraps its
 * arguments in a command object and passes it to the shared viewCommands queue through
 * beforeApply. It then forwards the call to every attached view and finishes with afterApply. The
 * queue keeps commands according to the strategy class each command names, so a view that attaches
 * later can be replayed into the current screen state. Most commands use AddToEndSingleStrategy,
 * which keeps only the latest command of each kind. showShopsPicker and showConfirmPrevShopDialog
 * use SkipStrategy, so they reach only the views attached at the moment of the call.
 */
package com.mirevia.sushimarket.presentation.screens.cities;

import com.mirevia.sushimarket.core.schemas.CityOutput;
import com.mirevia.sushimarket.core.schemas.Country;
import com.mirevia.sushimarket.core.schemas.StoreOutput;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * The views collection and the viewCommands queue come from MvpViewState. Every override below
 * follows the same order, and that order matters: the command is recorded before the early return,
 * so a call made while no view is attached is kept for replay instead of being lost.
 */
public class CitiesView$$State extends MvpViewState<com.mirevia.sushimarket.presentation.screens.cities.CitiesView> implements com.mirevia.sushimarket.presentation.screens.cities.CitiesView {

    @Override
    public void showChangeCityDialog(CityOutput city) {
        // The command is built even when no view is attached, because beforeApply must receive it
        // to store it; the city reference is held exactly as passed.
        ShowChangeCityDialogCommand command = new ShowChangeCityDialogCommand(city);
        // Under AddToEndSingleStrategy any earlier ShowChangeCityDialogCommand is dropped from the
        // queue and this one goes to the end, so replay opens the dialog for the most recent city
        // only.
        viewCommands.beforeApply(command);

        // With no view attached the method stops right after recording, and afterApply is not
        // called; the command waits in the queue.
        if (hasNotView()) {
            return;
        }

        // Each attached view receives the call directly with the original argument instead of
        // through command.apply, which has the same effect.
        for (com.mirevia.sushimarket.presentation.screens.cities.CitiesView view : views) {
            view.showChangeCityDialog(city);
        }
        // afterApply runs only after every view has handled the call, so the strategy adjusts the
        // queue once delivery is done.
        viewCommands.afterApply(command);
    }

    @Override
    public void hideDialog() {
        // hideDialog is a separate command kind from showChangeCityDialog, so both stay queued.
        // After a show and then a hide, the queue holds [show, hide], and replay opens and then
        // closes the dialog. A later show moves to the end, giving [hide, show], and replay leaves
        // the dialog open.
        HideDialogCommand command = new HideDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.mirevia.sushimarket.presentation.screens.cities.CitiesView view : views) {
            view.hideDialog();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onShowLoading(boolean isShow) {
        // Only the last loading flag survives in the queue: onShowLoading(true) followed by
        // onShowLoading(false) leaves just the false command, so a reattached view is not shown a
        // stale loading state.
        OnShowLoadingCommand command = new OnShowLoadingCommand(isShow);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.mirevia.sushimarket.presentation.screens.cities.CitiesView view : views) {
            view.onShowLoading(isShow);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showRefreshing(boolean isRefresh) {
        // Refreshing keeps its own slot apart from loading, so the latest flag of each is replayed
        // independently.
        ShowRefreshingCommand command = new ShowRefreshingCommand(isRefresh);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.mirevia.sushimarket.presentation.screens.cities.CitiesView view : views) {
            view.showRefreshing(isRefresh);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showListEmpty(boolean isEmpty) {
        // Only the newest empty-list flag is retained; true and false calls replace each other.
        ShowListEmptyCommand command = new ShowListEmptyCommand(isEmpty);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.mirevia.sushimarket.presentation.screens.cities.CitiesView view : views) {
            view.showListEmpty(isEmpty);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setCities(List<CityOutput> cityList) {
        // The list is stored in the command by reference, so replay hands a reattached view the
        // same list object the presenter passed in, not a copy.
        SetCitiesCommand command = new SetCitiesCommand(cityList);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.mirevia.sushimarket.presentation.screens.cities.CitiesView view : views) {
            view.setCities(cityList);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void clearCities() {
        // setCities and clearCities are different command kinds. A clear after a set leaves both
        // queued in that order, so replay fills and then empties the list. A new setCities
        // afterwards moves to the end, and its list is what remains shown.
        ClearCitiesCommand command = new ClearCitiesCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.mirevia.sushimarket.presentation.screens.cities.CitiesView view : views) {
            view.clearCities();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showFailLoad(boolean show) {
        // The failure flag follows the same latest-wins rule, so showFailLoad(false) after a
        // failure removes the failure from what a reattached view replays.
        ShowFailLoadCommand command = new ShowFailLoadCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.mirevia.sushimarket.presentation.screens.cities.CitiesView view : views) {
            view.showFailLoad(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showShopsPicker() {
        // With SkipStrategy nothing is kept. If no view is attached at call time the picker is
        // never shown, and a view attached later does not reopen it.
        ShowShopsPickerCommand command = new ShowShopsPickerCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.mirevia.sushimarket.presentation.screens.cities.CitiesView view : views) {
            view.showShopsPicker();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void closeActivity() {
        // closeActivity is kept under AddToEndSingleStrategy, so a view that attaches after the
        // call receives closeActivity again on replay.
        CloseActivityCommand command = new CloseActivityCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.mirevia.sushimarket.presentation.screens.cities.CitiesView view : views) {
            view.closeActivity();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showDeliveryMethodAlert() {
        // The alert is queued like the other state commands, so a reattached view shows it again.
        ShowDeliveryMethodAlertCommand command = new ShowDeliveryMethodAlertCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.mirevia.sushimarket.presentation.screens.cities.CitiesView view : views) {
            view.showDeliveryMethodAlert();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showConfirmPrevShopDialog(StoreOutput shop) {
        // Like showShopsPicker, this confirmation uses SkipStrategy: it goes only to views
        // attached right now and leaves nothing in the queue, so it cannot reappear after a
        // reattach.
        ShowConfirmPrevShopDialogCommand command = new ShowConfirmPrevShopDialogCommand(shop);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.mirevia.sushimarket.presentation.screens.cities.CitiesView view : views) {
            view.showConfirmPrevShopDialog(shop);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(int errorRes) {
        // Only the most recent error id is retained. Replay shows that error again to a newly
        // attached view, while older errors are dropped from the queue.
        ShowErrorCommand command = new ShowErrorCommand(errorRes);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.mirevia.sushimarket.presentation.screens.cities.CitiesView view : views) {
            view.showError(errorRes);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showCityStopListDialog(String checkCitiesStopResponse) {
        // A newer stop-list call replaces any queued one, so replay shows only the latest response
        // string.
        ShowCityStopListDialogCommand command = new ShowCityStopListDialogCommand(checkCitiesStopResponse);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.mirevia.sushimarket.presentation.screens.cities.CitiesView view : views) {
            view.showCityStopListDialog(checkCitiesStopResponse);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSetCountry(String flagUrl) {
        ShowSetCountryCommand command = new ShowSetCountryCommand(flagUrl);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.mirevia.sushimarket.presentation.screens.cities.CitiesView view : views) {
            view.showSetCountry(flagUrl);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showCountries(Country[] resposCountry) {
        // The array reference is stored as given, so a reattached view sees the array as it stands
        // at replay time.
        ShowCountriesCommand command = new ShowCountriesCommand(resposCountry);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.mirevia.sushimarket.presentation.screens.cities.CitiesView view : views) {
            view.showCountries(resposCountry);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showCountySelector(boolean showSelector) {
        // The selector flag and the country list are separate command kinds, so replay can restore
        // a country list while the selector stays hidden.
        ShowCountySelectorCommand command = new ShowCountySelectorCommand(showSelector);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (com.mirevia.sushimarket.presentation.screens.cities.CitiesView view : views) {
            view.showCountySelector(showSelector);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Each nested command passes a method tag and a strategy class to the ViewCommand constructor
     * and stores the call's arguments in final fields. apply repeats the exact call on one view
     * when the queue is replayed.
     */
    public class ShowChangeCityDialogCommand extends ViewCommand<com.mirevia.sushimarket.presentation.screens.cities.CitiesView> {
        public final CityOutput city;

        ShowChangeCityDialogCommand(CityOutput city) {
            // The tag matches the interface method name, and the strategy matches the
            // interface-wide default declared on CitiesView.
            super("showChangeCityDialog", AddToEndSingleStrategy.class);
            this.city = city;
        }

        @Override
        public void apply(CitiesView view) {
            view.showChangeCityDialog(city);
        }
    }

    public class HideDialogCommand extends ViewCommand<com.mirevia.sushimarket.presentation.screens.cities.CitiesView> {
        /**
         * Carries no arguments, so every HideDialogCommand is interchangeable and the queue holds
         * at most one.
         */
        HideDialogCommand() {
            super("hideDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CitiesView view) {
            view.hideDialog();
        }
    }

    public class OnShowLoadingCommand extends ViewCommand<com.mirevia.sushimarket.presentation.screens.cities.CitiesView> {
        /**
         * The field name differs from the parameter, but it holds the same flag that apply passes
         * back.
         */
        public final boolean show;

        OnShowLoadingCommand(boolean isShow) {
            super("onShowLoading", AddToEndSingleStrategy.class);
            this.show = isShow;
        }

        @Override
        public void apply(CitiesView view) {
            view.onShowLoading(show);
        }
    }

    public class ShowRefreshingCommand extends ViewCommand<com.mirevia.sushimarket.presentation.screens.cities.CitiesView> {
        public final boolean show;

        ShowRefreshingCommand(boolean isRefresh) {
            super("showRefreshing", AddToEndSingleStrategy.class);
            this.show = isRefresh;
        }

        @Override
        public void apply(CitiesView view) {
            view.showRefreshing(show);
        }
    }

    public class ShowListEmptyCommand extends ViewCommand<com.mirevia.sushimarket.presentation.screens.cities.CitiesView> {
        /**
         * show holds the isEmpty flag as passed; apply hands it back unchanged.
         */
        public final boolean show;

        ShowListEmptyCommand(boolean isEmpty) {
            super("showListEmpty", AddToEndSingleStrategy.class);
            this.show = isEmpty;
        }

        @Override
        public void apply(CitiesView view) {
            view.showListEmpty(show);
        }
    }

    public class SetCitiesCommand extends ViewCommand<com.mirevia.sushimarket.presentation.screens.cities.CitiesView> {
        public final List<CityOutput> cities;

        SetCitiesCommand(List<CityOutput> cityList) {
            super("setCities", AddToEndSingleStrategy.class);
            this.cities = cityList;
        }

        @Override
        public void apply(CitiesView view) {
            view.setCities(cities);
        }
    }

    public class ClearCitiesCommand extends ViewCommand<com.mirevia.sushimarket.presentation.screens.cities.CitiesView> {
        ClearCitiesCommand() {
            super("clearCities", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CitiesView view) {
            view.clearCities();
        }
    }

    public class ShowFailLoadCommand extends ViewCommand<com.mirevia.sushimarket.presentation.screens.cities.CitiesView> {
        public final boolean show;

        ShowFailLoadCommand(boolean show) {
            super("showFailLoad", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CitiesView view) {
            view.showFailLoad(show);
        }
    }

    public class ShowShopsPickerCommand extends ViewCommand<com.mirevia.sushimarket.presentation.screens.cities.CitiesView> {
        /**
         * Built only as the argument for beforeApply and afterApply; under SkipStrategy it is not
         * queued, so apply is not reached through replay.
         */
        ShowShopsPickerCommand() {
            super("showShopsPicker", SkipStrategy.class);
        }

        @Override
        public void apply(CitiesView view) {
            view.showShopsPicker();
        }
    }

    public class CloseActivityCommand extends ViewCommand<com.mirevia.sushimarket.presentation.screens.cities.CitiesView> {
        CloseActivityCommand() {
            super("closeActivity", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CitiesView view) {
            view.closeActivity();
        }
    }

    public class ShowDeliveryMethodAlertCommand extends ViewCommand<com.mirevia.sushimarket.presentation.screens.cities.CitiesView> {
        ShowDeliveryMethodAlertCommand() {
            super("showDeliveryMethodAlert", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CitiesView view) {
            view.showDeliveryMethodAlert();
        }
    }

    public class ShowConfirmPrevShopDialogCommand extends ViewCommand<com.mirevia.sushimarket.presentation.screens.cities.CitiesView> {
        /**
         * store holds the shop argument; with SkipStrategy this command serves only the strategy
         * hooks and is not kept for replay.
         */
        public final StoreOutput store;

        ShowConfirmPrevShopDialogCommand(StoreOutput shop) {
            super("showConfirmPrevShopDialog", SkipStrategy.class);
            this.store = shop;
        }

        @Override
        public void apply(CitiesView view) {
            view.showConfirmPrevShopDialog(store);
        }
    }

    public class ShowErrorCommand extends ViewCommand<com.mirevia.sushimarket.presentation.screens.cities.CitiesView> {
        /**
         * error is the errorRes value as passed, and apply hands it back unchanged.
         */
        public final int error;

        ShowErrorCommand(int errorRes) {
            super("showError", AddToEndSingleStrategy.class);
            this.error = errorRes;
        }

        @Override
        public void apply(CitiesView view) {
            view.showError(error);
        }
    }

    public class ShowCityStopListDialogCommand extends ViewCommand<com.mirevia.sushimarket.presentation.screens.cities.CitiesView> {
        /**
         * onStopReason holds the checkCitiesStopResponse string given to showCityStopListDialog.
         */
        public final String onStopReason;

        ShowCityStopListDialogCommand(String checkCitiesStopResponse) {
            super("showCityStopListDialog", AddToEndSingleStrategy.class);
            this.onStopReason = checkCitiesStopResponse;
        }

        @Override
        public void apply(CitiesView view) {
            view.showCityStopListDialog(onStopReason);
        }
    }

    public class ShowSetCountryCommand extends ViewCommand<com.mirevia.sushimarket.presentation.screens.cities.CitiesView> {
        /**
         * name holds the flagUrl argument unchanged, and apply passes it back to showSetCountry.
         */
        public final String name;

        ShowSetCountryCommand(String flagUrl) {
            super("showSetCountry", AddToEndSingleStrategy.class);
            this.name = flagUrl;
        }

        @Override
        public void apply(CitiesView view) {
            view.showSetCountry(name);
        }
    }

    public class ShowCountriesCommand extends ViewCommand<com.mirevia.sushimarket.presentation.screens.cities.CitiesView> {
        public final Country[] countries;

        ShowCountriesCommand(Country[] resposCountry) {
            super("showCountries", AddToEndSingleStrategy.class);
            this.countries = resposCountry;
        }

        @Override
        public void apply(CitiesView view) {
            view.showCountries(countries);
        }
    }

    public class ShowCountySelectorCommand extends ViewCommand<com.mirevia.sushimarket.presentation.screens.cities.CitiesView> {
        /**
         * show carries the showSelector flag back to showCountySelector on replay.
         */
        public final boolean show;

        ShowCountySelectorCommand(boolean showSelector) {
            super("showCountySelector", AddToEndSingleStrategy.class);
            this.show = showSelector;
        }

        @Override
        public void apply(CitiesView view) {
            view.showCountySelector(show);
        }
    }
}
