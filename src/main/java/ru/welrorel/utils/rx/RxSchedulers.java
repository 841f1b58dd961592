/*
 * Declares five named RxJava schedulers that implementations provide for threading.
 */
package ru.welrorel.utils.rx;

import io.reactivex.Scheduler;

public interface RxSchedulers {
    Scheduler io();
    Scheduler androidThread();
    Scheduler compute();
    Scheduler internet();
    Scheduler runOnBackground();
}
