/*
 * Declares the calls a presenter makes on the notifications screen; the AddToEnd annotation makes
 * its state class queue every call in order and replay them to views that attach later.
 */
package ru.welrorel.screens.notifications;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.welrorel.core.schemas.NotificationPayload;

@StateStrategyType(AddToEndStrategy.class)
interface NotificationsView extends MvpView {
    void setAdapter(NotificationAdapter adapter);

    void showLoading(boolean show);

    void navigateToHistory(NotificationPayload payload);

    void showEmptyState(boolean show);

    void showError(boolean show);
}
