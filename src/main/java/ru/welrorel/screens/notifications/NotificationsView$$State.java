/*
 * Records every NotificationsView call as a command object and forwards it to each attached view,
 * so the presenter can call the view at any time. Each method builds a command, hands it to
 * viewCommands.beforeApply, where the AddToEnd strategy appends it to the queue, then calls the
 * same method on every view in the views set and finally calls afterApply. When no view is
 * attached, the call is still queued and the method returns early. Queued commands are later
 * replayed to newly attached views through their apply methods. Each nested command class holds
 * one argument and uses its method name as its tag.
 */
package ru.welrorel.screens.notifications;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

import ru.welrorel.core.schemas.NotificationPayload;

public class NotificationsView$$State extends MvpViewState<NotificationsView> implements NotificationsView {
    @Override
    public void setAdapter(NotificationAdapter adapter) {
        // The command is built and queued before the no-view check, so a call made while the
        // screen is detached is still replayed later.
        SetAdapterCommand setAdapterCommand = new SetAdapterCommand(adapter);
        this.viewCommands.beforeApply(setAdapterCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            NotificationsView view = (NotificationsView)viewIterator.next();
            view.setAdapter(adapter);
        }

        // afterApply runs only after every attached view has been updated; the early return above
        // skips it when no view is attached.
        this.viewCommands.afterApply(setAdapterCommand);
    }

    @Override
    public void showLoading(boolean show) {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(show);
        this.viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            NotificationsView view = (NotificationsView)viewIterator.next();
            view.showLoading(show);
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void navigateToHistory(NotificationPayload payload) {
        // With AddToEnd this navigation command is never dropped from the queue, so it is replayed
        // again to each newly attached view, not just once.
        NavigateToHistoryCommand navigateToHistoryCommand = new NavigateToHistoryCommand(payload);
        this.viewCommands.beforeApply(navigateToHistoryCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            NotificationsView view = (NotificationsView)viewIterator.next();
            view.navigateToHistory(payload);
        }

        this.viewCommands.afterApply(navigateToHistoryCommand);
    }

    @Override
    public void showEmptyState(boolean show) {
        ShowEmptyStateCommand showEmptyStateCommand = new ShowEmptyStateCommand(show);
        this.viewCommands.beforeApply(showEmptyStateCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            NotificationsView view = (NotificationsView)viewIterator.next();
            view.showEmptyState(show);
        }

        this.viewCommands.afterApply(showEmptyStateCommand);
    }

    @Override
    public void showError(boolean show) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(show);
        this.viewCommands.beforeApply(showErrorCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            NotificationsView view = (NotificationsView)viewIterator.next();
            view.showError(show);
        }

        this.viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Replays showError with the flag captured at call time, so the replayed call has the same
     * value the presenter passed.
     */
    public class ShowErrorCommand extends ViewCommand<NotificationsView> {
        public final boolean show;

        ShowErrorCommand(boolean show) {
            super("showError", AddToEndStrategy.class);
            this.show = show;
        }

        public void apply(NotificationsView mvpView) {
            mvpView.showError(this.show);
        }
    }

    public class ShowEmptyStateCommand extends ViewCommand<NotificationsView> {
        public final boolean show;

        ShowEmptyStateCommand(boolean show) {
            super("showEmptyState", AddToEndStrategy.class);
            this.show = show;
        }

        public void apply(NotificationsView mvpView) {
            mvpView.showEmptyState(this.show);
        }
    }

    public class NavigateToHistoryCommand extends ViewCommand<NotificationsView> {
        public final NotificationPayload payload;

        NavigateToHistoryCommand(NotificationPayload payload) {
            super("navigateToHistory", AddToEndStrategy.class);
            this.payload = payload;
        }

        public void apply(NotificationsView mvpView) {
            mvpView.navigateToHistory(this.payload);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<NotificationsView> {
        public final boolean show;

        /**
         * Each call adds its own command, so showLoading(true) followed by showLoading(false)
         * replays both, in that order.
         */
        ShowLoadingCommand(boolean show) {
            super("showLoading", AddToEndStrategy.class);
            this.show = show;
        }

        public void apply(NotificationsView mvpView) {
            mvpView.showLoading(this.show);
        }
    }

    /**
     * Holds the adapter instance itself, so the queue keeps a reference to it for as long as the
     * command stays queued.
     */
    public class SetAdapterCommand extends ViewCommand<NotificationsView> {
        public final NotificationAdapter adapter;

        SetAdapterCommand(NotificationAdapter adapter) {
            super("setAdapter", AddToEndStrategy.class);
            this.adapter = adapter;
        }

        public void apply(NotificationsView mvpView) {
            mvpView.setAdapter(this.adapter);
        }
    }
}
