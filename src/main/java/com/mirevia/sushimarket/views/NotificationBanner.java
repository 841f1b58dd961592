/*
 * A card that appears with an animation on show() and hides itself after five seconds or when
 * swiped up. The one pending RxJava timer is held in notificationDisposable. show() cancels any
 * earlier timer before starting a new one, so repeated calls restart the countdown. Swiping up or
 * calling removeView also cancels it, so a stale timer can't hide the banner later.
 */
package com.mirevia.sushimarket.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.mirevia.sushimarket.core.extensions.ViewKt;
import com.mirevia.sushimarket.utils.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class NotificationBanner extends CardView {

  private Disposable notificationDisposable = null;

  public NotificationBanner(Context context) {
    super(context);
    init();
  }

  public NotificationBanner(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public NotificationBanner(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {

    // Only an upward swipe does anything; the other three directions are deliberate no-ops.
    OnSwipeTouchListener onSwipeTouchListener = new OnSwipeTouchListener(getContext()) {
      @Override
      public void onSwipeUp() {
        if (notificationDisposable != null) {
          // Disposing stops the pending timer, so it won't run a second hide after the swipe has
          // already hidden the card.
          notificationDisposable.dispose();
        }
        ViewKt.setAnimationVisibility(NotificationBanner.this, false);
      }

      @Override
      public void onSwipeDown() {
      }

      @Override
      public void onSwipeLeft() {
      }

      @Override
      public void onSwipeRight() {
      }
    };
    setOnTouchListener(onSwipeTouchListener);

  }

  @Override
  public void removeView(View view) {
    super.removeView(view);
    if (notificationDisposable != null) {
      notificationDisposable.dispose();
    }
  }

  public void show() {
    // Cancelling the previous countdown means a second show() within five seconds restarts the
    // full 5000 ms instead of hiding early.
    if (notificationDisposable != null) {
      notificationDisposable.dispose();
    }

    ViewKt.setAnimationVisibility(this, true);

    // Observable.timer emits once after 5000 ms, and the hide runs in the success callback while
    // errors are ignored.
    notificationDisposable = Observable
        .timer(5000, TimeUnit.MILLISECONDS)
        .compose(RxUtils.applySchedulers())
        .subscribe(
            mills -> {
              ViewKt.setAnimationVisibility(NotificationBanner.this, false);
            },
            error -> {

            }
        );

  }
}
