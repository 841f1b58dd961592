/*
 * Declares two commands for the order history screen, one after a successful delete and one that
 * shows an int-coded error.
 */
package ru.welrorel.screens.ordershistory.adapters;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Under AddToEndStrategy, Moxy queues each command and replays the queue to a view that attaches
 * again.
 */
@StateStrategyType(AddToEndStrategy.class)
public interface OrderHistoryView extends MvpView {
    void notifyDeleteSuccess();
    void showError(int message);
}
