/*
 * Acts as the AddressesView the presenter talks to. Each call wraps its arguments in a command,
 * records it in viewCommands, then forwards the call to every attached view. Each method's command
 * class uses AddToEndSingleStrategy, which keeps the latest command per tag. When a view attaches
 * later, Moxy replays the kept commands through their apply methods, so a recreated activity gets
 * back its list, visibility and dialog state.
 */
package ru.welrorel.screens.addresses;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import ru.welrorel.managers.adresses.Address;

// Generated code from Moxy. Do not modify!
public class AddressesView$$State extends MvpViewState<AddressesView> implements AddressesView {
    @Override
    public void setAddresses(List<Address> addresses) {
        SetAddressesCommand setAddressesCommand = new SetAddressesCommand(addresses);
        // Recorded before the view check, so the command is kept even with no view attached and
        // reaches the next view that attaches.
        viewCommands.beforeApply(setAddressesCommand);

        // No view attached: stop here, and the command waits in viewCommands for replay.
        if (hasNotView())
            return;

        // Delivered to each attached view in turn.
        for(AddressesView view: views) {
            view.setAddresses(addresses);
        }

        // Runs only after delivery, letting the strategy update the queue for the command just
        // applied.
        viewCommands.afterApply(setAddressesCommand);
    }

    @Override
    public void showEmptyList(boolean show) {
        ShowEmptyListCommand showEmptyListCommand = new ShowEmptyListCommand(show);
        viewCommands.beforeApply(showEmptyListCommand);

        if (hasNotView())
            return;

        for(AddressesView view: views) {
            view.showEmptyList(show);
        }

        viewCommands.afterApply(showEmptyListCommand);
    }

    @Override
    public void showAddresses(boolean show) {
        ShowAddressesCommand showAddressesCommand = new ShowAddressesCommand(show);
        viewCommands.beforeApply(showAddressesCommand);

        if (hasNotView())
            return;

        for(AddressesView view: views) {
            view.showAddresses(show);
        }

        viewCommands.afterApply(showAddressesCommand);
    }

    @Override
    public void showAddressesDialog(String message) {
        ShowAddressesDialogCommand showAddressesDialogCommand = new ShowAddressesDialogCommand(message);
        viewCommands.beforeApply(showAddressesDialogCommand);

        if (hasNotView())
            return;

        for(AddressesView view: views) {
            view.showAddressesDialog(message);
        }

        viewCommands.afterApply(showAddressesDialogCommand);
    }

    @Override
    public void hideAddressesDialog() {
        HideAddressesDialogCommand hideAddressesDialogCommand = new HideAddressesDialogCommand();
        viewCommands.beforeApply(hideAddressesDialogCommand);

        if (hasNotView())
            return;

        for(AddressesView view: views) {
            view.hideAddressesDialog();
        }

        viewCommands.afterApply(hideAddressesDialogCommand);
    }

    public class SetAddressesCommand extends ViewCommand<AddressesView> {
        /**
         * Holds the list reference passed in, with no copy made here.
         */
        public final List<Address> addresses;

        SetAddressesCommand(List<Address> addresses) {
            // The tag identifies this command for the strategy, which drops any earlier command
            // with the same tag and appends this one. For example, setAddresses(A) then
            // setAddresses(B) leaves only B to replay.
            super("setAddresses", AddToEndSingleStrategy.class);
            this.addresses = addresses;
        }

        @Override
        public void apply(AddressesView mvpView) {
            mvpView.setAddresses(addresses);
        }
    }

    public class ShowEmptyListCommand extends ViewCommand<AddressesView> {
        public final boolean show;

        ShowEmptyListCommand(boolean show) {
            // showEmptyList(true) followed by showEmptyList(false) leaves only the false command
            // in the queue.
            super("showEmptyList", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(AddressesView mvpView) {
            mvpView.showEmptyList(show);
        }
    }

    public class ShowAddressesCommand extends ViewCommand<AddressesView> {
        public final boolean show;

        ShowAddressesCommand(boolean show) {
            super("showAddresses", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(AddressesView mvpView) {
            mvpView.showAddresses(show);
        }
    }

    public class ShowAddressesDialogCommand extends ViewCommand<AddressesView> {
        public final String message;

        ShowAddressesDialogCommand(String message) {
            // Show and hide dialog commands have different tags, so both can stay queued. Replay
            // follows the order of their latest calls: after show then hide, replay opens the
            // dialog and then cancels it.
            super("showAddressesDialog", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AddressesView mvpView) {
            mvpView.showAddressesDialog(message);
        }
    }

    public class HideAddressesDialogCommand extends ViewCommand<AddressesView> {
        HideAddressesDialogCommand() {
            super("hideAddressesDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AddressesView mvpView) {
            mvpView.hideAddressesDialog();
        }
    }
}
