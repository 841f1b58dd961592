/*
 * Polls the server on one shared java.util.Timer in one of two modes: fetching the user's active
 * orders, or posting a GET_ORDER notification every 20 seconds. Each start method first calls
 * stopTimer, which cancels the current timer and clears both started flags, so only one mode runs
 * at a time. The active-order mode posts at most two orders under ACTIVE_ORDER. Polling stops
 * itself when there is no session or the server returns no order values.
 */
package ru.welrorel.managers;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import ru.welrorel.application.AppController;
import ru.welrorel.core.NotificationCenter;
import ru.welrorel.core.ServerApiService;
import ru.welrorel.core.schemas.OrderOutput;
import ru.welrorel.core.schemas.requests.GetMyActiveOrdersRequest;
import ru.welrorel.utils.NetworkHelper;
import ru.welrorel.utils.rx.RxUtils;

public class TimerRequestManager {

    @Inject
    ApplicationSettings mApplicationSettings;

    @Inject
    ServerApiService mServerApiService;

    /**
     * Replaced with a fresh Timer by every stopTimer call, because a cancelled java.util.Timer
     * cannot schedule new tasks.
     */
    Timer timer = new Timer();
    /**
     * Each flag is true only while its polling mode is scheduled, and stopTimer clears both.
     */
    boolean activeOrderStarted = false;
    boolean getOrderStarted = false;


    public TimerRequestManager() {
        AppController.getComponent().inject(this);
    }

    public void startGetMyActiveOrderTimer() {
        if (!activeOrderStarted)
            synchronized (this) {
                // Checked again under the lock so that a caller who waited on the lock returns
                // instead of scheduling a second task.
                if (activeOrderStarted)
                    return;
                stopTimer();
                activeOrderStarted = true;
                // Delay 0 and period 20000 ms: the first fetch runs at once and then every 20
                // seconds. Fixed-rate scheduling runs delayed executions back to back to catch up.
                timer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        getActiveOrders();
                    }
                }, 0, 20000);
            }
    }

    public void startGetOrder() {
        if (!getOrderStarted)
            synchronized (this) {
                if (getOrderStarted)
                    return;
                stopTimer();
                getOrderStarted = true;
                timer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        NotificationCenter.INSTANCE.postNotificationName(NotificationCenter.NotificationType.GET_ORDER, null);
                    }
                }, 0, 20000);
            }
    }

    /**
     * Both start methods call this before scheduling, which is what switches from one mode to the
     * other.
     */
    public synchronized void stopTimer() {
        try {
            timer.cancel();
            timer.purge();
            timer = new Timer();
            getOrderStarted = false;
            activeOrderStarted = false;
        } catch (Exception e) {

        }
    }


    public void getActiveOrders() {
        // Without a session no request is built and polling ends; a later start call is needed to
        // resume it.
        if (TextUtils.isEmpty(mApplicationSettings.getSession())) {
            stopTimer();
            return;
        }

        GetMyActiveOrdersRequest inputData = new GetMyActiveOrdersRequest();
        inputData.setSession(mApplicationSettings.getSession());

        mServerApiService.GetMyActiveOrdersMethod(inputData)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    // An invalid response posts nothing and leaves the timer running. Network
                    // errors are only logged, so polling also continues after them.
                    if (NetworkHelper.isResponseValid(response)) {
                        OrderOutput[] orderOutputs = response.getResult().getValues();
                        if (orderOutputs != null) {

                            // At most the first two active orders are published
                            HashMap<String, Object> hashMap = new HashMap<>();

                            // Keys are "order0" and "order1". Three orders give both keys, one
                            // order gives only "order0", and an empty array posts an empty map.
                            if (orderOutputs.length >= 2) {
                                for (int i = 0; i < 2; i++) {
                                    hashMap.put("order" + i, orderOutputs[i]);
                                }
                            } else if (orderOutputs.length == 1)
                                hashMap.put("order" + 0, orderOutputs[0]);

                            NotificationCenter.INSTANCE.postNotificationName(NotificationCenter.NotificationType.ACTIVE_ORDER, hashMap);
                        } else {
                            // A null values array is taken as no active orders and stops polling.
                            stopTimer();
                        }
                    }
                }, throwable -> NetworkHelper.logNetworkError(throwable, this.getClass().getSimpleName()));
    }
}
