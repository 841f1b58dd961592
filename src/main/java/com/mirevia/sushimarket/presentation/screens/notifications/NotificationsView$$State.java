/*
 * Sits between NotificationsPresenter and its attached views. The presenter calls these methods on
 * its view state, and each one wraps its arguments in a command object, passes it through the
 * command queue's before and after hooks, and forwards the call to every attached view. All five
 * commands use SkipStrategy, under which the queue keeps nothing. A call made while no view is
 * attached is therefore dropped rather than replayed when a view attaches later. Each nested
 * command class carries its arguments so that apply can repeat the call on a given view.
 */
package com.mirevia.sushimarket.presentation.screens.notifications;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.core.schemas.NotificationPayload;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.presentation.adapters.NotificationAdapter;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

// This class is generated. Do not modify this file!
public class NotificationsView$$State extends MvpViewState<com.mirevia.sushimarket.presentation.screens.notifications.NotificationsView> implements com.mirevia.sushimarket.presentation.screens.notifications.NotificationsView {

    @Override
    public void setAdapter(NotificationAdapter adapter) {
        SetAdapterCommand setAdapterCommand = new SetAdapterCommand(adapter);
        // The before hook runs ahead of the view check, so the strategy sees every call even when
        // no view is attached.
        viewCommands.beforeApply(setAdapterCommand);

        // With no attached view the method returns here, and under SkipStrategy this adapter
        // hand-off is lost.
        if (hasNotView()) return;

        // Every attached view receives the same adapter instance.
        for(com.mirevia.sushimarket.presentation.screens.notifications.NotificationsView view : views) {
            view.setAdapter(adapter);
        }

        // The after hook runs only when at least one view was present.
        viewCommands.afterApply(setAdapterCommand);
    }

    public class SetAdapterCommand extends ViewCommand<com.mirevia.sushimarket.presentation.screens.notifications.NotificationsView> {
        public final NotificationAdapter adapter;

        SetAdapterCommand(NotificationAdapter adapter) {
            // The tag identifies the command by its method name, and SkipStrategy keeps the
            // command out of the saved state.
            super("setAdapter", SkipStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(com.mirevia.sushimarket.presentation.screens.notifications.NotificationsView view) {
            view.setAdapter(adapter);
        }
    }

    @Override
    public void showLoading(boolean show) {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(show);
        viewCommands.beforeApply(showLoadingCommand);

        // This call is dropped when no view is attached, so a view that attaches later keeps its
        // current loading visibility until the presenter next calls showLoading.
        if (hasNotView()) return;

        for(com.mirevia.sushimarket.presentation.screens.notifications.NotificationsView view : views) {
            view.showLoading(show);
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<com.mirevia.sushimarket.presentation.screens.notifications.NotificationsView> {
        /**
         * The flag is stored so that apply can reproduce the exact visibility on a single view.
         */
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            super("showLoading", SkipStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.mirevia.sushimarket.presentation.screens.notifications.NotificationsView view) {
            view.showLoading(show);
        }
    }

    @Override
    public void showEmptyState(boolean show) {
        ShowEmptyStateCommand showEmptyStateCommand = new ShowEmptyStateCommand(show);
        viewCommands.beforeApply(showEmptyStateCommand);

        // Like the other commands, this one is lost when no view is attached, and the presenter
        // sends true only for an empty first page.
        if (hasNotView()) return;

        for(com.mirevia.sushimarket.presentation.screens.notifications.NotificationsView view : views) {
            view.showEmptyState(show);
        }

        viewCommands.afterApply(showEmptyStateCommand);
    }

    public class ShowEmptyStateCommand extends ViewCommand<com.mirevia.sushimarket.presentation.screens.notifications.NotificationsView> {
        public final boolean show;

        ShowEmptyStateCommand(boolean show) {
            super("showEmptyState", SkipStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.mirevia.sushimarket.presentation.screens.notifications.NotificationsView view) {
            view.showEmptyState(show);
        }
    }

    @Override
    public void showError(boolean show) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(show);
        viewCommands.beforeApply(showErrorCommand);

        // When several views are attached, each one toggles its own error view and list
        // visibility.
        if (hasNotView()) return;

        for(com.mirevia.sushimarket.presentation.screens.notifications.NotificationsView view : views) {
            view.showError(show);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<com.mirevia.sushimarket.presentation.screens.notifications.NotificationsView> {
        public final boolean show;

        ShowErrorCommand(boolean show) {
            super("showError", SkipStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.mirevia.sushimarket.presentation.screens.notifications.NotificationsView view) {
            view.showError(show);
        }
    }

    @Override
    public void navigateFromPush(NotificationPayload payload, ApplicationSettings mApplicationSettings, ServerApiService mServerApiService) {
        NavigateFromPushCommand navigateFromPushCommand = new NavigateFromPushCommand(payload, mApplicationSettings, mServerApiService);
        viewCommands.beforeApply(navigateFromPushCommand);

        // If no view is attached, the navigation is skipped and not queued for later.
        if (hasNotView()) return;

        for(com.mirevia.sushimarket.presentation.screens.notifications.NotificationsView view : views) {
            view.navigateFromPush(payload, mApplicationSettings, mServerApiService);
        }

        viewCommands.afterApply(navigateFromPushCommand);
    }

    public class NavigateFromPushCommand extends ViewCommand<com.mirevia.sushimarket.presentation.screens.notifications.NotificationsView> {
        /**
         * The command keeps the settings and the API service alongside the payload, so apply
         * passes on the same dependencies the presenter supplied.
         */
        public final NotificationPayload payload;
        public final ApplicationSettings mApplicationSettings;
        public final ServerApiService mServerApiService;

        NavigateFromPushCommand(NotificationPayload payload, ApplicationSettings mApplicationSettings, ServerApiService mServerApiService) {
            super("navigateFromPush", SkipStrategy.class);
            this.payload = payload;
            this.mApplicationSettings = mApplicationSettings;
            this.mServerApiService = mServerApiService;
        }

        @Override
        public void apply(com.mirevia.sushimarket.presentation.screens.notifications.NotificationsView view) {
            view.navigateFromPush(payload, mApplicationSettings, mServerApiService);
        }
    }
}
