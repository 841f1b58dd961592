/*
 * Runs a one-second countdown from 40 and publishes each value through a BehaviorSubject. New
 * subscribers to tick() get the latest value at once. startTimer must be called before tick()
 * emits anything.
 */
package com.mirevia.sushimarket.managers

import com.mirevia.sushimarket.utils.rx.RxUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

class TimerManager {

    private val timerObservable: Observable<Long> = Observable
        .intervalRange(0 + TIMER_SECONDS, TIMER_SECONDS + 2, 0, 1, TimeUnit.SECONDS)
    private val timerSubject: BehaviorSubject<Long> = BehaviorSubject.create()
    private var timerDisposable: Disposable? = null

    fun tick(): Observable<Long> {
        return timerSubject
    }

    fun startTimer() {
        timerDisposable = timerObservable
            .compose(RxUtils.applySchedulers())
            .map { t -> TIMER_SECONDS * 2 - t }
            .subscribe { t ->
                timerSubject.onNext(t)
                // On -1, stopTimer publishes a final 0 and ends the subscription.
                if (t < 0) {
                    stopTimer()
                }
            }
    }

    fun stopTimer() {
        // Subscribers see 0 whenever the timer is stopped, even if it was never started.
        timerSubject.onNext(0)
        timerDisposable?.dispose()
    }

    companion object {
        private const val TIMER_SECONDS: Long = 40
    }
}
