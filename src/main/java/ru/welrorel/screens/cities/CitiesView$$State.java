/*
 * Records each CitiesView call as a command object and forwards it to the attached views, so a
 * view that attaches later can be brought to the same state by replaying the stored commands.
 * Every public method follows one order: it builds the command, passes it to
 * viewCommands.beforeApply so its strategy can update the stored queue, returns early when no view
 * is attached, calls the method on each attached view, and then calls afterApply. All methods
 * share the queue in viewCommands. Each nested command class keeps the call's arguments, and its
 * apply() repeats the call on one view during replay. Eleven methods use AddToEndSingleStrategy,
 * which keeps at most one command of each class, placed at the end of the queue. showShopsPicker
 * and showConfirmPrevShopDialog use SkipStrategy and are not stored.
 */
package ru.welrorel.screens.cities;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.core.schemas.StoreOutput;

/**
 * Implements CitiesView itself, so a presenter calls it exactly like a real view; the views
 * collection and the viewCommands queue come from MvpViewState.
 */
public class CitiesView$$State extends MvpViewState<ru.welrorel.screens.cities.CitiesView> implements ru.welrorel.screens.cities.CitiesView
{
    /**
     * The command is built before the check for views, so the dialog request is queued even when
     * nothing is attached and is shown when a view attaches later.
     */
    @Override
    public void showChangeCityDialog(CityOutput output) {
        ShowChangeCityDialogCommand showChangeCityDialogCommand = new ShowChangeCityDialogCommand(output);
        // With AddToEndSingleStrategy this drops any earlier ShowChangeCityDialogCommand and
        // appends this one; calling it for city A and then city B with no view attached leaves
        // only B in the queue.
        viewCommands.beforeApply(showChangeCityDialogCommand);

        // With no attached view there is nothing to call, so the method stops once the command is
        // queued and afterApply is not reached.
        if (hasNotView()) return;

        // Attached views receive the call directly with the original argument, not through the
        // command's apply().
        for(ru.welrorel.screens.cities.CitiesView view : views) {
            view.showChangeCityDialog(output);
        }

        // Gives the strategy a chance to adjust the queue after delivery; it runs only when at
        // least one view received the call.
        viewCommands.afterApply(showChangeCityDialogCommand);

    }

    /**
     * Keeps the city argument so that apply() can repeat showChangeCityDialog on a view attached
     * after the original call.
     */
    public class ShowChangeCityDialogCommand extends ViewCommand<ru.welrorel.screens.cities.CitiesView>
    {
        public final CityOutput city;
        ShowChangeCityDialogCommand(CityOutput cityParam) {
            // The tag names the view method, and the strategy class decides how this command is
            // kept in the queue.
            super("showChangeCityDialog", AddToEndSingleStrategy.class);
            city = cityParam;
        }

        /**
         * Called when the queue is replayed to a view, repeating the original call with the stored
         * city.
         */
        public void apply(ru.welrorel.screens.cities.CitiesView mvpView) {
            mvpView.showChangeCityDialog(city);
        }
    }

    /**
     * Its command class differs from ShowChangeCityDialogCommand, so both stay queued: show A,
     * hide, show B leaves the order hide, then show B, and a reattached view ends with the dialog
     * for B open.
     */
    @Override
    public void hideDialog() {
        HideDialogCommand hideDialogCommand = new HideDialogCommand();
        viewCommands.beforeApply(hideDialogCommand);

        if (hasNotView()) return;

        for(ru.welrorel.screens.cities.CitiesView view : views) {
            view.hideDialog();
        }

        viewCommands.afterApply(hideDialogCommand);

    }

    public class HideDialogCommand extends ViewCommand<ru.welrorel.screens.cities.CitiesView>
    {
        HideDialogCommand() {
            super("hideDialog", AddToEndSingleStrategy.class);
        }

        public void apply(ru.welrorel.screens.cities.CitiesView mvpView) {
            mvpView.hideDialog();
        }
    }

    @Override
    public void onShowLoading(boolean isShow) {
        // Only the latest loading flag survives in the queue: true then false with no view
        // attached replays just onShowLoading(false).
        OnShowLoadingCommand onShowLoadingCommand = new OnShowLoadingCommand(isShow);
        viewCommands.beforeApply(onShowLoadingCommand);

        if (hasNotView()) return;

        for(ru.welrorel.screens.cities.CitiesView view : views) {
            view.onShowLoading(isShow);
        }

        viewCommands.afterApply(onShowLoadingCommand);

    }

    public class OnShowLoadingCommand extends ViewCommand<ru.welrorel.screens.cities.CitiesView>
    {
        public final boolean show;
        OnShowLoadingCommand(boolean isShow) {
            super("onShowLoading", AddToEndSingleStrategy.class);
            show = isShow;
        }

        public void apply(ru.welrorel.screens.cities.CitiesView mvpView) {
            mvpView.onShowLoading(show);
        }
    }

    /**
     * showRefreshing, showListEmpty and showFailLoad keep their flags the same way, one latest
     * value per method, each independent of the others.
     */
    @Override
    public void showRefreshing(boolean isShow) {
        ShowRefreshingCommand showRefreshingCommand = new ShowRefreshingCommand(isShow);
        viewCommands.beforeApply(showRefreshingCommand);

        if (hasNotView()) return;

        for(ru.welrorel.screens.cities.CitiesView view : views) {
            view.showRefreshing(isShow);
        }

        viewCommands.afterApply(showRefreshingCommand);

    }

    public class ShowRefreshingCommand extends ViewCommand<ru.welrorel.screens.cities.CitiesView>
    {
        public final boolean show;
        ShowRefreshingCommand(boolean isShow) {
            super("showRefreshing", AddToEndSingleStrategy.class);
            show = isShow;
        }

        public void apply(ru.welrorel.screens.cities.CitiesView mvpView) {
            mvpView.showRefreshing(show);
        }
    }

    @Override
    public void showListEmpty(boolean isShow) {
        ShowListEmptyCommand showListEmptyCommand = new ShowListEmptyCommand(isShow);
        viewCommands.beforeApply(showListEmptyCommand);

        if (hasNotView()) return;

        for(ru.welrorel.screens.cities.CitiesView view : views) {
            view.showListEmpty(isShow);
        }

        viewCommands.afterApply(showListEmptyCommand);

    }

    public class ShowListEmptyCommand extends ViewCommand<ru.welrorel.screens.cities.CitiesView>
    {
        public final boolean show;
        ShowListEmptyCommand(boolean isShow) {
            super("showListEmpty", AddToEndSingleStrategy.class);
            show = isShow;
        }

        public void apply(ru.welrorel.screens.cities.CitiesView mvpView) {
            mvpView.showListEmpty(show);
        }
    }

    @Override
    public void setCities(List<CityOutput> cities) {
        // The command holds the same list reference the presenter passed, so later changes made to
        // that list are what a replay delivers.
        SetCitiesCommand setCitiesCommand = new SetCitiesCommand(cities);
        viewCommands.beforeApply(setCitiesCommand);

        if (hasNotView()) return;

        for(ru.welrorel.screens.cities.CitiesView view : views) {
            view.setCities(cities);
        }

        viewCommands.afterApply(setCitiesCommand);

    }

    public class SetCitiesCommand extends ViewCommand<ru.welrorel.screens.cities.CitiesView>
    {
        public final List<CityOutput> cities;
        SetCitiesCommand(List<CityOutput> citiesParam) {
            super("setCities", AddToEndSingleStrategy.class);
            cities = citiesParam;
        }

        public void apply(ru.welrorel.screens.cities.CitiesView mvpView) {
            mvpView.setCities(cities);
        }
    }

    /**
     * clearCities and setCities are separate command classes, so the queue can hold both; set,
     * clear, set leaves clear followed by the last set, and replay runs them in that order.
     */
    @Override
    public void clearCities() {
        ClearCitiesCommand clearCitiesCommand = new ClearCitiesCommand();
        viewCommands.beforeApply(clearCitiesCommand);

        if (hasNotView()) return;

        for(ru.welrorel.screens.cities.CitiesView view : views) {
            view.clearCities();
        }

        viewCommands.afterApply(clearCitiesCommand);

    }

    public class ClearCitiesCommand extends ViewCommand<ru.welrorel.screens.cities.CitiesView>
    {
        ClearCitiesCommand() {
            super("clearCities", AddToEndSingleStrategy.class);
        }

        public void apply(ru.welrorel.screens.cities.CitiesView mvpView) {
            mvpView.clearCities();
        }
    }

    @Override
    public void showFailLoad(boolean isShow) {
        ShowFailLoadCommand showFailLoadCommand = new ShowFailLoadCommand(isShow);
        viewCommands.beforeApply(showFailLoadCommand);

        if (hasNotView()) return;

        for(ru.welrorel.screens.cities.CitiesView view : views) {
            view.showFailLoad(isShow);
        }

        viewCommands.afterApply(showFailLoadCommand);

    }

    public class ShowFailLoadCommand extends ViewCommand<ru.welrorel.screens.cities.CitiesView>
    {
        public final boolean show;
        ShowFailLoadCommand(boolean isShow) {
            super("showFailLoad", AddToEndSingleStrategy.class);
            show = isShow;
        }

        public void apply(ru.welrorel.screens.cities.CitiesView mvpView) {
            mvpView.showFailLoad(show);
        }
    }

    @Override
    public void showShopsPicker() {
        // SkipStrategy means beforeApply does not store this command, so a call made while no view
        // is attached is lost and a reattached view does not reopen the picker.
        ShowShopsPickerCommand showShopsPickerCommand = new ShowShopsPickerCommand();
        viewCommands.beforeApply(showShopsPickerCommand);

        if (hasNotView()) return;

        for(ru.welrorel.screens.cities.CitiesView view : views) {
            view.showShopsPicker();
        }

        viewCommands.afterApply(showShopsPickerCommand);

    }

    public class ShowShopsPickerCommand extends ViewCommand<ru.welrorel.screens.cities.CitiesView>
    {
        ShowShopsPickerCommand() {
            super("showShopsPicker", SkipStrategy.class);
        }

        public void apply(ru.welrorel.screens.cities.CitiesView mvpView) {
            mvpView.showShopsPicker();
        }
    }

    @Override
    public void closeActivity() {
        // Queued like the other AddToEndSingle commands, so a view attached after this call also
        // receives closeActivity when the queue is replayed.
        CloseActivityCommand closeActivityCommand = new CloseActivityCommand();
        viewCommands.beforeApply(closeActivityCommand);

        if (hasNotView()) return;

        for(ru.welrorel.screens.cities.CitiesView view : views) {
            view.closeActivity();
        }

        viewCommands.afterApply(closeActivityCommand);

    }

    public class CloseActivityCommand extends ViewCommand<ru.welrorel.screens.cities.CitiesView>
    {
        CloseActivityCommand() {
            super("closeActivity", AddToEndSingleStrategy.class);
        }

        public void apply(ru.welrorel.screens.cities.CitiesView mvpView) {
            mvpView.closeActivity();
        }
    }

    @Override
    public void showDeliveryMethodAlert() {
        ShowDeliveryMethodAlertCommand showDeliveryMethodAlertCommand = new ShowDeliveryMethodAlertCommand();
        viewCommands.beforeApply(showDeliveryMethodAlertCommand);

        if (hasNotView()) return;

        for(ru.welrorel.screens.cities.CitiesView view : views) {
            view.showDeliveryMethodAlert();
        }

        viewCommands.afterApply(showDeliveryMethodAlertCommand);

    }

    public class ShowDeliveryMethodAlertCommand extends ViewCommand<ru.welrorel.screens.cities.CitiesView>
    {
        ShowDeliveryMethodAlertCommand() {
            super("showDeliveryMethodAlert", AddToEndSingleStrategy.class);
        }

        public void apply(ru.welrorel.screens.cities.CitiesView mvpView) {
            mvpView.showDeliveryMethodAlert();
        }
    }

    @Override
    public void showConfirmPrevShopDialog(StoreOutput storeOutput) {
        // Also SkipStrategy: the confirmation for a previous shop reaches only the views attached
        // at call time and is not repeated on reattach.
        ShowConfirmPrevShopDialogCommand showConfirmPrevShopDialogCommand = new ShowConfirmPrevShopDialogCommand(storeOutput);
        viewCommands.beforeApply(showConfirmPrevShopDialogCommand);

        if (hasNotView()) return;

        for(ru.welrorel.screens.cities.CitiesView view : views) {
            view.showConfirmPrevShopDialog(storeOutput);
        }

        viewCommands.afterApply(showConfirmPrevShopDialogCommand);

    }

    public class ShowConfirmPrevShopDialogCommand extends ViewCommand<ru.welrorel.screens.cities.CitiesView>
    {
        public final StoreOutput store;
        ShowConfirmPrevShopDialogCommand(StoreOutput storeOutputParam) {
            super("showConfirmPrevShopDialog", SkipStrategy.class);
            store = storeOutputParam;
        }

        public void apply(ru.welrorel.screens.cities.CitiesView mvpView) {
            mvpView.showConfirmPrevShopDialog(store);
        }
    }

    @Override
    public void showError(int err) {
        // Only the most recent error code is kept; the int is passed through unchanged, and the
        // view decides what it shows for it.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(err);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return;

        for(ru.welrorel.screens.cities.CitiesView view : views) {
            view.showError(err);
        }

        viewCommands.afterApply(showErrorCommand);

    }

    public class ShowErrorCommand extends ViewCommand<ru.welrorel.screens.cities.CitiesView>
    {
        public final int error;
        ShowErrorCommand(int errorParam) {
            super("showError", AddToEndSingleStrategy.class);
            error = errorParam;
        }

        public void apply(ru.welrorel.screens.cities.CitiesView mvpView) {
            mvpView.showError(error);
        }
    }
}
