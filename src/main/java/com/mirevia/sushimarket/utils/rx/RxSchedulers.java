/*
 * Declares five named accessors, each returning an RxJava Scheduler for a kind of work.
 */
package com.mirevia.sushimarket.utils.rx;

import io.reactivex.Scheduler;

public interface RxSchedulers {

  Scheduler runOnBackground();

  Scheduler compute();

  Scheduler internet();

  Scheduler androidThread();

  Scheduler io();

}
