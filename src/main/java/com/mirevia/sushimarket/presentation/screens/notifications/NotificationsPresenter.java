/*
 * Loads the notification list from the server in pages of 20 and feeds every page into one
 * NotificationAdapter held by the presenter. The first request starts when a view attaches and
 * nothing has been fetched yet. Later pages are triggered by scroll positions or retry taps, both
 * gated by isFetchRequired. Three fields are shared by these paths: isLoadInProgress prevents
 * overlapping requests, fetchedCount is the next offset, and allDownloaded stops paging. After the
 * first non-empty page, the view receives the adapter and the server is told that messages are
 * read up to the first item's creation time.
 */
package com.mirevia.sushimarket.presentation.screens.notifications;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.core.schemas.NotificationMessage;
import com.mirevia.sushimarket.core.schemas.requests.GetNotificationsMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.MarkMessagesAsReadMethodRequest;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.presentation.adapters.NotificationAdapter;
import com.mirevia.sushimarket.presentation.base.BasePresenter;
import com.mirevia.sushimarket.utils.NetworkHelper;
import com.mirevia.sushimarket.utils.rx.RxUtils;

import javax.inject.Inject;

import timber.log.Timber;

public class NotificationsPresenter extends BasePresenter<NotificationsView> {
    private final int LIMIT = 20;
    @Inject
    ApplicationSettings mApplicationSettings;
    @Inject
    ServerApiService mServerApiService;
    private final NotificationAdapter adapter;
    private boolean allDownloaded = false;
    private int fetchedCount = 0;
    private boolean isLoadInProgress = false;


    NotificationsPresenter() {
        super();
        // The click callback reads the injected fields only when an item is tapped, so creating
        // the adapter before injection still passes the injected dependencies.
        adapter = new NotificationAdapter(
                (payload -> getViewState().navigateFromPush(payload, mApplicationSettings, mServerApiService)));
        Application.getComponent().inject(this);
    }

    @Override
    public void attachView(NotificationsView view) {
        super.attachView(view);
        // An empty first page or a failed first request leaves fetchedCount at 0, so reattaching a
        // view requests the first page again.
        if (fetchedCount == 0 && !isLoadInProgress) {
            getNextNotifications(0);
        }
    }

    private void getNextNotifications(int offset) {
        Timber.i("Fetching from offset %d", fetchedCount);
        isLoadInProgress = true;
        getViewState().showLoading(true);
        GetNotificationsMethodRequest request = new GetNotificationsMethodRequest();
        request.setSession(mApplicationSettings.getSession());
        request.setLimit(LIMIT);
        request.setOffset(offset);
        request.setOnlyNew(false);

        unSubscribeOnDestroy(mServerApiService.GetNotificationsMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    isLoadInProgress = false;
                    getViewState().showLoading(false);
                    if (response != null && response.getResult() != null) {
                        getViewState().showError(false);
                        NotificationMessage[] items = response.getResult().getValues();
                        if (items.length != 0) {
                            fetchedCount += items.length;
                            adapter.addItems(items);
                            getViewState().showEmptyState(false);
                            if (offset == 0) {
                                getViewState().setAdapter(adapter);
                                confirmNotificationRead(items[0].getCreated());
                            }
                        } else if (offset == 0) {
                            getViewState().showEmptyState(true);
                        }
                        // Example: 45 notifications arrive as pages of 20, 20 and 5, and the short
                        // third page sets allDownloaded with fetchedCount at 45. With exactly 40
                        // notifications, one more request returning an empty page is needed before
                        // paging stops.
                        if (items.length < LIMIT) {
                            allDownloaded = true;
                        }
                    } else {
                        getViewState().showError(true);
                    }
                }, (e) -> {
                    isLoadInProgress = false;
                    NetworkHelper.logNetworkError(e, this.getClass().getSimpleName());
                    getViewState().showLoading(false);
                    getViewState().showError(true);
                }));
    }

    private void confirmNotificationRead(String timeMark) {
        MarkMessagesAsReadMethodRequest request = new MarkMessagesAsReadMethodRequest();
        request.setEndTime(timeMark);
        request.setSession(mApplicationSettings.getSession());
        // Failures are ignored, and only a successful call resets the locally stored unread count
        // to 0.
        unSubscribeOnDestroy(mServerApiService.MarkMessagesAsReadMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> mApplicationSettings.setUnreadNotifications(0),
                        error -> {
                        }));
    }

    void onLastVisiblePositionChanged(int position) {
        if (isFetchRequired(position)) {
            getNextNotifications(fetchedCount);
        }
    }

    // Next page is needed when the list is scrolled near its end and nothing is pending
    private boolean isFetchRequired(int lastItemPosition) {
        // The position test passes only at the final item: with 20 items, the last visible index
        // must exceed 18, so it must be 19.
        return !isLoadInProgress
                && lastItemPosition > adapter.getItemCount() - 2
                && !allDownloaded;
    }

    void onRetryNotificationRequest() {
        // Here fetchedCount stands in for the position. When the adapter holds exactly the fetched
        // items, 20 > 18 passes, so a retry depends only on no load running and paging not being
        // complete.
        if (isFetchRequired(fetchedCount)) {
            getNextNotifications(fetchedCount);
        }
    }
}
