/*
 * Holds a reusable transformer, applied with compose, that moves an Observable's work to io and
 * its results to the main thread.
 */
package com.mirevia.sushimarket.utils.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxUtils {

    private RxUtils() {
    }

    /**
     * Subscribes on the io scheduler and delivers the results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // A subscribeOn already placed nearer the source takes precedence over this one.
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
