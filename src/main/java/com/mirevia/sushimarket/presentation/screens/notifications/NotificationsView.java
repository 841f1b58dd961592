/*
 * Contract that the notifications presenter uses to drive its screen. The interface-level
 * SkipStrategy applies to every method, so none of these calls is kept for a view that attaches
 * later.
 */
package com.mirevia.sushimarket.presentation.screens.notifications;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.core.schemas.NotificationPayload;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.presentation.adapters.NotificationAdapter;

import moxy.MvpView;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(SkipStrategy.class)
public interface NotificationsView extends MvpView {

    void setAdapter(NotificationAdapter adapter);

    void showLoading(boolean show);

    void showEmptyState(boolean show);

    void showError(boolean show);

    /**
     * The dependencies arrive with the payload because the implementing view passes them on to the
     * screen-opening helper.
     */
    void navigateFromPush(NotificationPayload notificationPayload, ApplicationSettings mApplicationSettings, ServerApiService mServerApiService);
}
