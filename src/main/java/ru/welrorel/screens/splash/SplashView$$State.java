/*
 * Relays calls from a presenter to every attached SplashView through Moxy's view-state machinery.
 * Each interface method wraps its arguments in a matching ViewCommand and lets the command queue
 * see it via beforeApply. It then calls the same method on each attached view and reports back via
 * afterApply. The nested command classes keep those arguments in final fields and can replay them
 * on a view through apply. Every command is built with SkipStrategy, so Moxy keeps none of them
 * for replay, and a call made while no view is attached reaches no view.
 */
package ru.welrorel.screens.splash;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.welrorel.core.enumerations.SplashAnimationTagType;
import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.core.schemas.StoreOutput;

/**
 * Stands in for the real view, since the presenter talks to this object instead. The inherited
 * views set and viewCommands queue are the only state the methods below read, and Moxy changes
 * views as it attaches and detaches views.
 */
public class SplashView$$State extends MvpViewState<SplashView> implements SplashView {

    @Override
    public void setAnimationView(SplashAnimationTagType splashAnimationTagType) {
        // The command is built before checking for a view, so the strategy sees every call,
        // including calls made while nothing is attached.
        SetAnimationViewCommand setAnimationViewCommand = new SetAnimationViewCommand(splashAnimationTagType);
        // beforeApply lets the command's strategy update the queue. Under SkipStrategy the queue
        // is left unchanged, so this call is not saved for a view that attaches later.
        this.viewCommands.beforeApply(setAnimationViewCommand);

        // hasNotView is true when no view is attached. The method then returns without touching
        // any view and without calling afterApply.
        if (!this.hasNotView()) {
            // The raw Iterator yields Object, hence the cast to SplashView on each element.
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                SplashView splashView = (SplashView) iterator.next();
                // Views are called directly with the argument. The command's apply is not used on
                // this path, only when a stored command is replayed.
                splashView.setAnimationView(splashAnimationTagType);
            }

            // afterApply runs once, after all attached views have handled the call, not once per
            // view.
            this.viewCommands.afterApply(setAnimationViewCommand);
        }

    }

    @Override
    public void showError(int errorMessageRes) {
        // Same flow as setAnimationView. The int argument is kept in ShowErrorCommand's field
        // named message and handed on unchanged, so a call with 42 reaches each view as 42.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(errorMessageRes);
        this.viewCommands.beforeApply(showErrorCommand);

        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                SplashView splashView = (SplashView) iterator.next();
                splashView.showError(errorMessageRes);
            }

            this.viewCommands.afterApply(showErrorCommand);
        }

    }

    @Override
    public void showError(String message) {
        // The String overload gets its own command class, ShowError1Command, so the two showError
        // overloads stay distinct types even though both use the tag showError.
        ShowError1Command showError1Command = new ShowError1Command(message);
        this.viewCommands.beforeApply(showError1Command);

        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                SplashView splashView = (SplashView) iterator.next();
                splashView.showError(message);
            }

            this.viewCommands.afterApply(showError1Command);
        }

    }

    @Override
    public void hideDialog() {
        // Argument-free calls such as this one build commands with no fields, so a replay would
        // need nothing but the view.
        HideDialogCommand hideDialogCommand = new HideDialogCommand();
        this.viewCommands.beforeApply(hideDialogCommand);

        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                SplashView splashView = (SplashView) iterator.next();
                splashView.hideDialog();
            }

            this.viewCommands.afterApply(hideDialogCommand);
        }

    }

    @Override
    public void showMain() {
        ShowMainCommand showMainCommand = new ShowMainCommand();
        this.viewCommands.beforeApply(showMainCommand);

        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                SplashView splashView = (SplashView) iterator.next();
                splashView.showMain();
            }

            this.viewCommands.afterApply(showMainCommand);
        }

    }

    @Override
    public void showWelcome() {
        ShowWelcomeCommand showWelcomeCommand = new ShowWelcomeCommand();
        this.viewCommands.beforeApply(showWelcomeCommand);

        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                SplashView splashView = (SplashView) iterator.next();
                splashView.showWelcome();
            }

            this.viewCommands.afterApply(showWelcomeCommand);
        }

    }

    @Override
    public void showNotSupport() {
        ShowNotSupportCommand showNotSupportCommand = new ShowNotSupportCommand();
        this.viewCommands.beforeApply(showNotSupportCommand);

        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                SplashView splashView = (SplashView) iterator.next();
                splashView.showNotSupport();
            }

            this.viewCommands.afterApply(showNotSupportCommand);
        }

    }

    @Override
    public void checkPermission() {
        // As with every method here, a call made while no view is attached is dropped, not
        // deferred, so the view is not asked to do this later.
        CheckPermissionCommand checkPermissionCommand = new CheckPermissionCommand();
        this.viewCommands.beforeApply(checkPermissionCommand);

        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                SplashView splashView = (SplashView) iterator.next();
                splashView.checkPermission();
            }

            this.viewCommands.afterApply(checkPermissionCommand);
        }

    }

    @Override
    public void showDialogChooseCity(CityOutput city) {
        // The command keeps the same CityOutput reference given here, and each view receives that
        // same reference. No null check is made, so a null city reaches the views as null.
        ShowDialogChooseCityCommand showDialogChooseCityCommand = new ShowDialogChooseCityCommand(city);
        this.viewCommands.beforeApply(showDialogChooseCityCommand);

        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                SplashView splashView = (SplashView) iterator.next();
                splashView.showDialogChooseCity(city);
            }

            this.viewCommands.afterApply(showDialogChooseCityCommand);
        }

    }

    @Override
    public void showDialogCouldNotDetermineCity() {
        ShowDialogCouldNotDetermineCityCommand showDialogCouldNotDetermineCityCommand = new ShowDialogCouldNotDetermineCityCommand();
        this.viewCommands.beforeApply(showDialogCouldNotDetermineCityCommand);

        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                SplashView splashView = (SplashView) iterator.next();
                splashView.showDialogCouldNotDetermineCity();
            }

            this.viewCommands.afterApply(showDialogCouldNotDetermineCityCommand);
        }

    }

    @Override
    public void showDialogBasketNotEmpty(CityOutput city) {
        // Takes the same CityOutput type as showDialogChooseCity but builds its own command with
        // its own tag, showDialogBasketNotEmpty.
        ShowDialogBasketNotEmptyCommand showDialogBasketNotEmptyCommand = new ShowDialogBasketNotEmptyCommand(city);
        this.viewCommands.beforeApply(showDialogBasketNotEmptyCommand);

        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                SplashView splashView = (SplashView) iterator.next();
                splashView.showDialogBasketNotEmpty(city);
            }

            this.viewCommands.afterApply(showDialogBasketNotEmptyCommand);
        }

    }

    @Override
    public void showAppVersionOutdated() {
        ShowAppVersionOutdatedCommand showAppVersionOutdatedCommand = new ShowAppVersionOutdatedCommand();
        this.viewCommands.beforeApply(showAppVersionOutdatedCommand);

        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                SplashView splashView = (SplashView) iterator.next();
                splashView.showAppVersionOutdated();
            }

            this.viewCommands.afterApply(showAppVersionOutdatedCommand);
        }

    }

    @Override
    public void showShopsPicker() {
        // Like the other argument-free methods, the only thing that differs from its neighbours is
        // the command class and the view method called.
        ShowShopsPickerCommand showShopsPickerCommand = new ShowShopsPickerCommand();
        this.viewCommands.beforeApply(showShopsPickerCommand);

        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                SplashView splashView = (SplashView) iterator.next();
                splashView.showShopsPicker();
            }

            this.viewCommands.afterApply(showShopsPickerCommand);
        }

    }

    @Override
    public void showDeliveryMethodAlert() {
        ShowDeliveryMethodAlertCommand showDeliveryMethodAlertCommand = new ShowDeliveryMethodAlertCommand();
        this.viewCommands.beforeApply(showDeliveryMethodAlertCommand);

        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                SplashView splashView = (SplashView) iterator.next();
                splashView.showDeliveryMethodAlert();
            }

            this.viewCommands.afterApply(showDeliveryMethodAlertCommand);
        }

    }

    @Override
    public void showConfirmPrevShopDialog(StoreOutput store) {
        // The StoreOutput reference is held in the command's store field and passed unchanged to
        // each attached view.
        ShowConfirmPrevShopDialogCommand showConfirmPrevShopDialogCommand = new ShowConfirmPrevShopDialogCommand(store);
        this.viewCommands.beforeApply(showConfirmPrevShopDialogCommand);

        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                SplashView splashView = (SplashView) iterator.next();
                splashView.showConfirmPrevShopDialog(store);
            }

            this.viewCommands.afterApply(showConfirmPrevShopDialogCommand);
        }

    }

    @Override
    public void showSessionExpired() {
        ShowSessionExpiredCommand showSessionExpiredCommand = new ShowSessionExpiredCommand();
        this.viewCommands.beforeApply(showSessionExpiredCommand);

        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                SplashView splashView = (SplashView) iterator.next();
                splashView.showSessionExpired();
            }

            this.viewCommands.afterApply(showSessionExpiredCommand);
        }

    }

    @Override
    public void openDevPanelDialog() {
        // Last of the forwarding methods. It keeps the same order as the rest: beforeApply, then
        // delivery to the views, then afterApply.
        OpenDevPanelDialogCommand openDevPanelDialogCommand = new OpenDevPanelDialogCommand();
        this.viewCommands.beforeApply(openDevPanelDialogCommand);

        if (!this.hasNotView()) {
            Iterator iterator = this.views.iterator();

            while (iterator.hasNext()) {
                SplashView splashView = (SplashView) iterator.next();
                splashView.openDevPanelDialog();
            }

            this.viewCommands.afterApply(openDevPanelDialogCommand);
        }

    }

    /**
     * Each nested command passes a tag string and a strategy class to its constructor and replays
     * the stored call in apply. The tag equals the name of the view method it replays.
     */
    public class ShowSessionExpiredCommand extends ViewCommand<SplashView> {
        ShowSessionExpiredCommand() {
            // SkipStrategy here matches the interface annotations. The constructor has no access
            // modifier, so only code in this package can create the command.
            super("showSessionExpired", SkipStrategy.class);
        }

        public void apply(SplashView mvpView) {
            mvpView.showSessionExpired();
        }
    }

    public class ShowConfirmPrevShopDialogCommand extends ViewCommand<SplashView> {
        /**
         * Public and final, so it is set once in the constructor and readable by any code holding
         * the command.
         */
        public final StoreOutput store;

        ShowConfirmPrevShopDialogCommand(StoreOutput store) {
            super("showConfirmPrevShopDialog", SkipStrategy.class);
            this.store = store;
        }

        public void apply(SplashView mvpView) {
            // Replays with the stored store, not a fresh value, so the view gets whatever was
            // passed when the original call was made.
            mvpView.showConfirmPrevShopDialog(this.store);
        }
    }

    public class ShowDeliveryMethodAlertCommand extends ViewCommand<SplashView> {
        ShowDeliveryMethodAlertCommand() {
            super("showDeliveryMethodAlert", SkipStrategy.class);
        }

        public void apply(SplashView mvpView) {
            mvpView.showDeliveryMethodAlert();
        }
    }

    public class ShowShopsPickerCommand extends ViewCommand<SplashView> {
        ShowShopsPickerCommand() {
            super("showShopsPicker", SkipStrategy.class);
        }

        public void apply(SplashView mvpView) {
            mvpView.showShopsPicker();
        }
    }

    public class ShowAppVersionOutdatedCommand extends ViewCommand<SplashView> {
        ShowAppVersionOutdatedCommand() {
            super("showAppVersionOutdated", SkipStrategy.class);
        }

        public void apply(SplashView mvpView) {
            mvpView.showAppVersionOutdated();
        }
    }

    public class ShowDialogBasketNotEmptyCommand extends ViewCommand<SplashView> {
        /**
         * Keeps the city passed to showDialogBasketNotEmpty for apply.
         */
        public final CityOutput city;

        ShowDialogBasketNotEmptyCommand(CityOutput city) {
            super("showDialogBasketNotEmpty", SkipStrategy.class);
            this.city = city;
        }

        public void apply(SplashView mvpView) {
            mvpView.showDialogBasketNotEmpty(this.city);
        }
    }

    public class ShowDialogCouldNotDetermineCityCommand extends ViewCommand<SplashView> {
        ShowDialogCouldNotDetermineCityCommand() {
            super("showDialogCouldNotDetermineCity", SkipStrategy.class);
        }

        public void apply(SplashView mvpView) {
            mvpView.showDialogCouldNotDetermineCity();
        }
    }

    public class ShowDialogChooseCityCommand extends ViewCommand<SplashView> {
        /**
         * Same shape as the basket command's field, but filled only by showDialogChooseCity.
         */
        public final CityOutput city;

        ShowDialogChooseCityCommand(CityOutput city) {
            super("showDialogChooseCity", SkipStrategy.class);
            this.city = city;
        }

        public void apply(SplashView mvpView) {
            mvpView.showDialogChooseCity(this.city);
        }
    }

    public class CheckPermissionCommand extends ViewCommand<SplashView> {
        CheckPermissionCommand() {
            super("checkPermission", SkipStrategy.class);
        }

        public void apply(SplashView mvpView) {
            mvpView.checkPermission();
        }
    }

    public class ShowNotSupportCommand extends ViewCommand<SplashView> {
        ShowNotSupportCommand() {
            super("showNotSupport", SkipStrategy.class);
        }

        public void apply(SplashView mvpView) {
            mvpView.showNotSupport();
        }
    }

    public class ShowWelcomeCommand extends ViewCommand<SplashView> {
        ShowWelcomeCommand() {
            super("showWelcome", SkipStrategy.class);
        }

        public void apply(SplashView mvpView) {
            mvpView.showWelcome();
        }
    }

    public class ShowMainCommand extends ViewCommand<SplashView> {
        ShowMainCommand() {
            super("showMain", SkipStrategy.class);
        }

        public void apply(SplashView mvpView) {
            mvpView.showMain();
        }
    }

    public class HideDialogCommand extends ViewCommand<SplashView> {
        HideDialogCommand() {
            super("hideDialog", SkipStrategy.class);
        }

        public void apply(SplashView mvpView) {
            mvpView.hideDialog();
        }
    }

    public class ShowError1Command extends ViewCommand<SplashView> {
        public final String message;

        ShowError1Command(String message) {
            // Shares the tag showError with ShowErrorCommand, so any strategy that matches
            // commands by tag would treat the String and int overloads as one command.
            super("showError", SkipStrategy.class);
            this.message = message;
        }

        public void apply(SplashView mvpView) {
            mvpView.showError(this.message);
        }
    }

    public class ShowErrorCommand extends ViewCommand<SplashView> {
        /**
         * Holds the int argument of showError(int). The String overload's text is kept in
         * ShowError1Command.message.
         */
        public final int message;

        ShowErrorCommand(int message) {
            super("showError", SkipStrategy.class);
            this.message = message;
        }

        public void apply(SplashView mvpView) {
            mvpView.showError(this.message);
        }
    }

    public class SetAnimationViewCommand extends ViewCommand<SplashView> {
        /**
         * Holds the SplashAnimationTagType passed to setAnimationView. It is separate from the tag
         * string the constructor hands to super.
         */
        public final SplashAnimationTagType tag;

        SetAnimationViewCommand(SplashAnimationTagType tag) {
            super("setAnimationView", SkipStrategy.class);
            this.tag = tag;
        }

        public void apply(SplashView mvpView) {
            // Replays the stored animation type on the given view.
            mvpView.setAnimationView(this.tag);
        }
    }

    public class OpenDevPanelDialogCommand extends ViewCommand<SplashView> {
        OpenDevPanelDialogCommand() {
            // Tagged with its method name and SkipStrategy, like every other command in this
            // class.
            super("openDevPanelDialog", SkipStrategy.class);
        }

        public void apply(SplashView mvpView) {
            mvpView.openDevPanelDialog();
        }
    }
}
