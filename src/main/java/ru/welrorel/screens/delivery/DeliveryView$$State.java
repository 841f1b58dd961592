/*
 * Connects DeliveryPresenter to its screens in the same way as the other view states, but every
 * command uses AddToEndSingleStrategy. That strategy keeps the latest command per tag in the queue
 * and replays the queue to views that attach later. For example, showLoading(true) followed by
 * showLoading(false) leaves only false queued.
 */
package ru.welrorel.screens.delivery;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class DeliveryView$$State extends MvpViewState<DeliveryView> implements DeliveryView {

    @Override
    public void showLoading(boolean show) {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(show);
        // Under AddToEndSingleStrategy, this drops any queued command with the same tag and
        // appends this one, even when no view is attached.
        viewCommands.beforeApply(showLoadingCommand);

        // Without a view the command stays queued and is delivered when a view attaches.
        if (hasNotView()) {
            return;
        }

        for (DeliveryView mvpView : views) {
            mvpView.showLoading(show);
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<DeliveryView> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(DeliveryView mvpView) {
            mvpView.showLoading(show);
        }
    }

    @Override
    public void showDeliveryDialog(int stringId) {
        // Both dialog overloads use the tag "showDeliveryDialog", so a text dialog replaces a
        // queued resource-id dialog and the reverse.
        ShowDeliveryDialogCommand showDeliveryDialogCommand = new ShowDeliveryDialogCommand(stringId);
        viewCommands.beforeApply(showDeliveryDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (DeliveryView mvpView : views) {
            mvpView.showDeliveryDialog(stringId);
        }

        viewCommands.afterApply(showDeliveryDialogCommand);
    }

    public class ShowDeliveryDialogCommand extends ViewCommand<DeliveryView> {
        public final int stringId;

        ShowDeliveryDialogCommand(int stringId) {
            super("showDeliveryDialog", AddToEndSingleStrategy.class);
            this.stringId = stringId;
        }

        @Override
        public void apply(DeliveryView mvpView) {
            mvpView.showDeliveryDialog(stringId);
        }
    }

    @Override
    public void showDeliveryDialog(String message) {
        // The "1" in the class name only separates this overload's command from the resource-id
        // one. The queue key is the shared tag.
        ShowDeliveryDialog1Command showDeliveryDialog1Command = new ShowDeliveryDialog1Command(message);
        viewCommands.beforeApply(showDeliveryDialog1Command);

        if (hasNotView()) {
            return;
        }

        for (DeliveryView mvpView : views) {
            mvpView.showDeliveryDialog(message);
        }

        viewCommands.afterApply(showDeliveryDialog1Command);
    }

    public class ShowDeliveryDialog1Command extends ViewCommand<DeliveryView> {
        public final String message;

        ShowDeliveryDialog1Command(String message) {
            // The message may be null. It is stored and later passed on unchanged.
            super("showDeliveryDialog", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(DeliveryView mvpView) {
            mvpView.showDeliveryDialog(message);
        }
    }

    @Override
    public void hideDeliveryDialog() {
        // The hide command has its own tag, so it leaves any queued dialog command in place. Both
        // replay in order to a view that attaches later.
        HideDeliveryDialogCommand hideDeliveryDialogCommand = new HideDeliveryDialogCommand();
        viewCommands.beforeApply(hideDeliveryDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (DeliveryView mvpView : views) {
            mvpView.hideDeliveryDialog();
        }

        viewCommands.afterApply(hideDeliveryDialogCommand);
    }

    public class HideDeliveryDialogCommand extends ViewCommand<DeliveryView> {
        HideDeliveryDialogCommand() {
            super("hideDeliveryDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DeliveryView mvpView) {
            mvpView.hideDeliveryDialog();
        }
    }
}
