/*
 * Lets a presenter call the splash screen without holding the real view: each SplashView method
 * wraps its arguments in a command object, shows it to the command queue, then forwards the call
 * to every attached view. Moxy uses the nested commands' apply methods to repeat a call on a given
 * view. Every command here uses SkipStrategy, so the queue stores none of them. A call made while
 * no view is attached is lost, and a view attaching later never receives it.
 */
package com.mirevia.sushimarket.presentation.screens.splash;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.mirevia.sushimarket.core.enumerations.SplashAnimationTagType;
import com.mirevia.sushimarket.core.schemas.CityOutput;
import com.mirevia.sushimarket.core.schemas.StoreOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Presenters hold this object in place of the view; views contains whatever Moxy has attached at
 * the moment, which may be several views or none.
 */
public class SplashView$$State extends MvpViewState<SplashView> implements SplashView {
    @Override
    public void setAnimationView(@NonNull SplashAnimationTagType splashAnimationTagType) {
        // The command is built before the view check so the strategy's beforeApply sees every
        // call, even one that will then be dropped.
        SetAnimationViewCommand setAnimationViewCommand = new SetAnimationViewCommand(splashAnimationTagType);
        // With SkipStrategy, beforeApply leaves the queue unchanged, so nothing is kept for a view
        // that attaches later.
        this.viewCommands.beforeApply(setAnimationViewCommand);

        // With no attached view the method returns without afterApply, and the call is gone rather
        // than deferred, because nothing was queued.
        if (hasNotView()) return;


        // Fans out to each attached view in turn; with two views attached, both play the same
        // animation tag.
        for (SplashView v : views) {
            v.setAnimationView(splashAnimationTagType);
        }
        // afterApply runs only after all views have handled the call; for SkipStrategy it does
        // nothing, but the before/after order is what other strategies rely on.
        this.viewCommands.afterApply(setAnimationViewCommand);
    }

    @Override
    public void showError(int resId) {
        // The int is stored in a field annotated @StringRes, so callers must pass a string
        // resource id rather than an arbitrary number.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(resId);
        this.viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return;


        for (SplashView v : views) {
            v.showError(resId);
        }
        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showError(@NonNull String message) {
        // The String overload gets its own command class, ShowError1Command, so its class name
        // does not clash with the int overload's ShowErrorCommand.
        ShowError1Command showError1Command = new ShowError1Command(message);
        this.viewCommands.beforeApply(showError1Command);

        if (hasNotView()) return;


        for (SplashView v : views) {
            v.showError(message);
        }
        this.viewCommands.afterApply(showError1Command);
    }

    @Override
    public void hideDialog() {
        // Even a call without arguments gets a new command object each time, so beforeApply and
        // afterApply receive the same distinct instance for that call.
        HideDialogCommand hideDialogCommand = new HideDialogCommand();
        this.viewCommands.beforeApply(hideDialogCommand);

        if (hasNotView()) return;


        for (SplashView v : views) {
            v.hideDialog();
        }
        this.viewCommands.afterApply(hideDialogCommand);
    }

    @Override
    public void showMain() {
        // Navigation calls follow the same pattern: if showMain arrives while no view is attached,
        // no screen change happens later.
        ShowMainCommand showMainCommand = new ShowMainCommand();
        this.viewCommands.beforeApply(showMainCommand);

        if (hasNotView()) return;


        for (SplashView v : views) {
            v.showMain();
        }
        this.viewCommands.afterApply(showMainCommand);
    }

    @Override
    public void showWelcome() {
        ShowWelcomeCommand showWelcomeCommand = new ShowWelcomeCommand();
        this.viewCommands.beforeApply(showWelcomeCommand);

        if (hasNotView()) return;


        for (SplashView v : views) {
            v.showWelcome();
        }
        this.viewCommands.afterApply(showWelcomeCommand);
    }

    @Override
    public void checkPermission() {
        // A permission check requested while the view is detached is dropped, so the presenter
        // must issue it again once a view is present.
        CheckPermissionCommand checkPermissionCommand = new CheckPermissionCommand();
        this.viewCommands.beforeApply(checkPermissionCommand);

        if (hasNotView()) return;


        for (SplashView v : views) {
            v.checkPermission();
        }
        this.viewCommands.afterApply(checkPermissionCommand);
    }

    @Override
    public void showDialogChooseCity(@NonNull CityOutput city) {
        // The command keeps a reference to the same CityOutput the presenter passed; apply hands
        // that object back to the view.
        ShowDialogChooseCityCommand showDialogChooseCityCommand = new ShowDialogChooseCityCommand(city);
        this.viewCommands.beforeApply(showDialogChooseCityCommand);

        if (hasNotView()) return;


        for (SplashView v : views) {
            v.showDialogChooseCity(city);
        }
        this.viewCommands.afterApply(showDialogChooseCityCommand);
    }

    @Override
    public void showDialogCouldNotDetermineCity() {
        // Like the other dialog calls, this reaches only the views attached at this moment.
        ShowDialogCouldNotDetermineCityCommand showDialogCouldNotDetermineCityCommand = new ShowDialogCouldNotDetermineCityCommand();
        this.viewCommands.beforeApply(showDialogCouldNotDetermineCityCommand);

        if (hasNotView()) return;


        for (SplashView v : views) {
            v.showDialogCouldNotDetermineCity();
        }
        this.viewCommands.afterApply(showDialogCouldNotDetermineCityCommand);
    }

    @Override
    public void showDialogBasketNotEmpty(@NonNull CityOutput city) {
        // The city is captured so that apply shows the same city the presenter passed.
        ShowDialogBasketNotEmptyCommand showDialogBasketNotEmptyCommand = new ShowDialogBasketNotEmptyCommand(city);
        this.viewCommands.beforeApply(showDialogBasketNotEmptyCommand);

        if (hasNotView()) return;


        for (SplashView v : views) {
            v.showDialogBasketNotEmpty(city);
        }
        this.viewCommands.afterApply(showDialogBasketNotEmptyCommand);
    }

    @Override
    public void callImmediateUpdate() {
        // An update request made with no view attached is skipped, not retried.
        CallImmediateUpdateCommand callImmediateUpdateCommand = new CallImmediateUpdateCommand();
        this.viewCommands.beforeApply(callImmediateUpdateCommand);

        if (hasNotView()) return;


        for (SplashView v : views) {
            v.callImmediateUpdate();
        }
        this.viewCommands.afterApply(callImmediateUpdateCommand);
    }

    @Override
    public void showShopsPicker() {
        ShowShopsPickerCommand showShopsPickerCommand = new ShowShopsPickerCommand();
        this.viewCommands.beforeApply(showShopsPickerCommand);

        if (hasNotView()) return;


        for (SplashView v : views) {
            v.showShopsPicker();
        }
        this.viewCommands.afterApply(showShopsPickerCommand);
    }

    @Override
    public void showDeliveryMethodAlert() {
        ShowDeliveryMethodAlertCommand showDeliveryMethodAlertCommand = new ShowDeliveryMethodAlertCommand();
        this.viewCommands.beforeApply(showDeliveryMethodAlertCommand);

        if (hasNotView()) return;


        for (SplashView v : views) {
            v.showDeliveryMethodAlert();
        }
        this.viewCommands.afterApply(showDeliveryMethodAlertCommand);
    }

    @Override
    public void showConfirmPrevShopDialog(@NonNull StoreOutput shop) {
        // The parameter is named shop here but store in the command; both refer to the same
        // StoreOutput.
        ShowConfirmPrevShopDialogCommand showConfirmPrevShopDialogCommand = new ShowConfirmPrevShopDialogCommand(shop);
        this.viewCommands.beforeApply(showConfirmPrevShopDialogCommand);

        if (hasNotView()) return;


        for (SplashView v : views) {
            v.showConfirmPrevShopDialog(shop);
        }
        this.viewCommands.afterApply(showConfirmPrevShopDialogCommand);
    }

    @Override
    public void showCityStopListDialog(@NonNull String title) {
        // The title argument is stored in the command's onStopReason field; only the name differs.
        ShowCityStopListDialogCommand showCityStopListDialogCommand = new ShowCityStopListDialogCommand(title);
        this.viewCommands.beforeApply(showCityStopListDialogCommand);

        if (hasNotView()) return;


        for (SplashView v : views) {
            v.showCityStopListDialog(title);
        }
        this.viewCommands.afterApply(showCityStopListDialogCommand);
    }

    @Override
    public void showStoreOnStopAlert(@NonNull StoreOutput shop, boolean isShowCHoseOtherStoreOption) {
        // Both arguments are captured together, so apply repeats the store with the flag value it
        // had when this call was made.
        ShowStoreOnStopAlertCommand showStoreOnStopAlertCommand = new ShowStoreOnStopAlertCommand(shop, isShowCHoseOtherStoreOption);
        this.viewCommands.beforeApply(showStoreOnStopAlertCommand);

        if (hasNotView()) return;


        for (SplashView v : views) {
            v.showStoreOnStopAlert(shop, isShowCHoseOtherStoreOption);
        }
        this.viewCommands.afterApply(showStoreOnStopAlertCommand);
    }

    @Override
    public void openDevPanelDialog() {
        // Handled exactly like the other calls without arguments: the view is opened on the views
        // present now, or on none.
        OpenDevPanelDialogCommand openDevPanelDialogCommand = new OpenDevPanelDialogCommand();
        this.viewCommands.beforeApply(openDevPanelDialogCommand);

        if (hasNotView()) return;


        for (SplashView v : views) {
            v.openDevPanelDialog();
        }
        this.viewCommands.afterApply(openDevPanelDialogCommand);
    }
    /**
     * Each nested command records one SplashView call: the constructor gives Moxy a tag and a
     * strategy class, and apply repeats the call on the view it is given.
     */
    public class SetAnimationViewCommand extends ViewCommand<SplashView> {
        @NonNull
        public final SplashAnimationTagType tag;

        SetAnimationViewCommand(@NonNull SplashAnimationTagType tag) {
            // The tag is the method name; strategies that group commands by tag would treat
            // commands with equal tags as the same entry.
            super("setAnimationView", SkipStrategy.class);
            this.tag = tag;
        }

        @Override
        public void apply(@NonNull SplashView mvpView) {
            mvpView.setAnimationView(tag);
        }
    }

    public class ShowErrorCommand extends ViewCommand<SplashView> {
        /**
         * Despite the name, this field holds the resource id passed to showError(int), not text.
         */
        @StringRes
        public final int message;

        ShowErrorCommand(@StringRes int message) {
            // Uses the tag "showError", the same tag ShowError1Command uses.
            super("showError", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(@NonNull SplashView mvpView) {
            mvpView.showError(message);
        }
    }

    public class ShowError1Command extends ViewCommand<SplashView> {
        @NonNull
        public final String message;

        ShowError1Command(@NonNull String message) {
            // Shares the tag "showError" with ShowErrorCommand, so a tag-based strategy would
            // treat the two overloads as one; SkipStrategy makes no use of the tag.
            super("showError", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(@NonNull SplashView mvpView) {
            mvpView.showError(message);
        }
    }

    public class HideDialogCommand extends ViewCommand<SplashView> {
        /**
         * Carries no arguments, so apply only needs the view it is given.
         */
        HideDialogCommand() {
            super("hideDialog", SkipStrategy.class);
        }

        @Override
        public void apply(@NonNull SplashView mvpView) {
            mvpView.hideDialog();
        }
    }

    public class ShowMainCommand extends ViewCommand<SplashView> {
        ShowMainCommand() {
            super("showMain", SkipStrategy.class);
        }

        @Override
        public void apply(@NonNull SplashView mvpView) {
            mvpView.showMain();
        }
    }

    public class ShowWelcomeCommand extends ViewCommand<SplashView> {
        ShowWelcomeCommand() {
            super("showWelcome", SkipStrategy.class);
        }

        @Override
        public void apply(@NonNull SplashView mvpView) {
            mvpView.showWelcome();
        }
    }

    public class CheckPermissionCommand extends ViewCommand<SplashView> {
        CheckPermissionCommand() {
            super("checkPermission", SkipStrategy.class);
        }

        @Override
        public void apply(@NonNull SplashView mvpView) {
            mvpView.checkPermission();
        }
    }

    /**
     * Holds the city from showDialogChooseCity so that apply passes the same object to the view.
     */
    public class ShowDialogChooseCityCommand extends ViewCommand<SplashView> {
        @NonNull
        public final CityOutput city;

        ShowDialogChooseCityCommand(@NonNull CityOutput city) {
            super("showDialogChooseCity", SkipStrategy.class);
            this.city = city;
        }

        @Override
        public void apply(@NonNull SplashView mvpView) {
            mvpView.showDialogChooseCity(city);
        }
    }

    public class ShowDialogCouldNotDetermineCityCommand extends ViewCommand<SplashView> {
        ShowDialogCouldNotDetermineCityCommand() {
            super("showDialogCouldNotDetermineCity", SkipStrategy.class);
        }

        @Override
        public void apply(@NonNull SplashView mvpView) {
            mvpView.showDialogCouldNotDetermineCity();
        }
    }

    /**
     * Same shape as ShowDialogChooseCityCommand but under its own tag, so the two city dialogs
     * stay separate entries for tag-based strategies.
     */
    public class ShowDialogBasketNotEmptyCommand extends ViewCommand<SplashView> {
        @NonNull
        public final CityOutput city;

        ShowDialogBasketNotEmptyCommand(@NonNull CityOutput city) {
            super("showDialogBasketNotEmpty", SkipStrategy.class);
            this.city = city;
        }

        @Override
        public void apply(@NonNull SplashView mvpView) {
            mvpView.showDialogBasketNotEmpty(city);
        }
    }

    public class CallImmediateUpdateCommand extends ViewCommand<SplashView> {
        CallImmediateUpdateCommand() {
            super("callImmediateUpdate", SkipStrategy.class);
        }

        @Override
        public void apply(@NonNull SplashView mvpView) {
            mvpView.callImmediateUpdate();
        }
    }

    public class ShowShopsPickerCommand extends ViewCommand<SplashView> {
        ShowShopsPickerCommand() {
            super("showShopsPicker", SkipStrategy.class);
        }

        @Override
        public void apply(@NonNull SplashView mvpView) {
            mvpView.showShopsPicker();
        }
    }

    public class ShowDeliveryMethodAlertCommand extends ViewCommand<SplashView> {
        ShowDeliveryMethodAlertCommand() {
            super("showDeliveryMethodAlert", SkipStrategy.class);
        }

        @Override
        public void apply(@NonNull SplashView mvpView) {
            mvpView.showDeliveryMethodAlert();
        }
    }

    /**
     * The field is named store while the interface parameter is shop; apply passes it through
     * unchanged.
     */
    public class ShowConfirmPrevShopDialogCommand extends ViewCommand<SplashView> {
        @NonNull
        public final StoreOutput store;

        ShowConfirmPrevShopDialogCommand(@NonNull StoreOutput store) {
            super("showConfirmPrevShopDialog", SkipStrategy.class);
            this.store = store;
        }

        @Override
        public void apply(@NonNull SplashView mvpView) {
            mvpView.showConfirmPrevShopDialog(store);
        }
    }

    /**
     * The field name onStopReason differs from the interface's title parameter; the value passes
     * through unchanged.
     */
    public class ShowCityStopListDialogCommand extends ViewCommand<SplashView> {
        @NonNull
        public final String onStopReason;

        ShowCityStopListDialogCommand(@NonNull String onStopReason) {
            super("showCityStopListDialog", SkipStrategy.class);
            this.onStopReason = onStopReason;
        }

        @Override
        public void apply(@NonNull SplashView mvpView) {
            mvpView.showCityStopListDialog(onStopReason);
        }
    }

    public class ShowStoreOnStopAlertCommand extends ViewCommand<SplashView> {
        @NonNull
        public final StoreOutput store;
        /**
         * The flag is a primitive copied at construction, so later changes in the presenter do not
         * affect what apply passes.
         */
        public final boolean isShowCHoseOtherStoreOption;

        ShowStoreOnStopAlertCommand(@NonNull StoreOutput store, boolean isShowCHoseOtherStoreOption) {
            super("showStoreOnStopAlert", SkipStrategy.class);
            this.store = store;
            this.isShowCHoseOtherStoreOption = isShowCHoseOtherStoreOption;
        }

        @Override
        public void apply(@NonNull SplashView mvpView) {
            mvpView.showStoreOnStopAlert(store, isShowCHoseOtherStoreOption);
        }
    }

    /**
     * Its tag is openDevPanelDialog, which differs from every other tag in this class.
     */
    public class OpenDevPanelDialogCommand extends ViewCommand<SplashView> {
        OpenDevPanelDialogCommand() {
            super("openDevPanelDialog", SkipStrategy.class);
        }

        @Override
        public void apply(@NonNull SplashView mvpView) {
            mvpView.openDevPanelDialog();
        }
    }
}
