/*
 * Maps the RxSchedulers roles onto RxJava's shared schedulers. runOnBackground, internet and io
 * all return the same io scheduler, so their work shares one pool.
 */
package com.mirevia.sushimarket.utils.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's schedulers: background work on io, computation on the computation pool, results on
 * the main thread.
 */
public class AppRxSchedulers implements RxSchedulers {

    @Override
    public Scheduler runOnBackground() {
        return Schedulers.io();
    }

    @Override
    public Scheduler compute() {
        return Schedulers.computation();
    }

    @Override
    public Scheduler internet() {
        return Schedulers.io();
    }

    /**
     * Work observed on this scheduler runs on the Android main looper, where views may be touched.
     */
    @Override
    public Scheduler androidThread() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }
}
