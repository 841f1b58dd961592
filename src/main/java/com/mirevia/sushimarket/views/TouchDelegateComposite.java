/*
 * Lets one parent route touches to several children with enlarged hit areas, since a View holds
 * only one TouchDelegate. The composite forwards each event to every added delegate and reports
 * true if any of them handled it. expandClickArea builds a padded hit rect for a view and installs
 * it on the parent. If a delegate is already installed, it wraps that delegate and the new one
 * into a composite.
 */
package com.mirevia.sushimarket.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class TouchDelegateComposite extends TouchDelegate {

  /**
   * Because onTouchEvent is overridden, the base class bounds are never consulted, and this empty
   * rect only satisfies the constructor.
   */
  private static final Rect emptyRect = new Rect();

  private final List<TouchDelegate> delegates = new ArrayList<>();

  public TouchDelegateComposite(View view) {
    super(emptyRect, view);
  }

  public void addDelegate(TouchDelegate delegate) {
    // Null delegates are dropped here, so onTouchEvent needs no null check.
    if (delegate != null) {
      delegates.add(delegate);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    float x = event.getX();
    float y = event.getY();
    boolean res = false;
    for(TouchDelegate delegate : delegates) {
      // Each delegate may offset the event, so restore the original location first.
      event.setLocation(x, y);
      // Every delegate is called even after an earlier one returned true, because the call sits
      // before the || res check.
      if (delegate.onTouchEvent(event) || res) {
        res = true;
      }
    }
    return res;
  }

  public static void expandClickArea(final View view, View anchorView, final int paddingToAddInDP) {
    // Posting runs this later on the UI message queue, typically after layout, so getHitRect
    // returns laid-out bounds.
    anchorView.post(new Runnable() {
      @Override
      public void run() {
        Rect bounds = new Rect();
        view.getHitRect(bounds);
        // Each side grows by the dp amount in pixels. For example, 10 dp at density 2.0 adds 20 px
        // per side, turning a 100 px wide view into a 140 px hit area.
        bounds.right += convertToPx(view.getContext(), paddingToAddInDP);
        bounds.bottom += convertToPx(view.getContext(), paddingToAddInDP);
        bounds.top -= convertToPx(view.getContext(), paddingToAddInDP);
        bounds.left -= convertToPx(view.getContext(), paddingToAddInDP);
        // If the parent isn't a View, nothing is installed.
        if (view.getParent() instanceof View) {
          TouchDelegate touchDelegate = ((View) view.getParent()).getTouchDelegate();
          TouchDelegate newDelegate = new TouchDelegate(bounds, view);
          if (touchDelegate != null) {
            // An existing composite is extended in place, so each call adds another delegate, even
            // a second one for the same view.
            if (touchDelegate instanceof TouchDelegateComposite) {
              ((TouchDelegateComposite) touchDelegate).addDelegate(newDelegate);
            } else {
              // A plain existing delegate is wrapped together with the new one, so both keep
              // receiving touches.
              TouchDelegateComposite composite = new TouchDelegateComposite(view);
              composite.addDelegate(touchDelegate);
              composite.addDelegate(newDelegate);
              touchDelegate = composite;
            }
          } else {
            touchDelegate = newDelegate;
          }
          ((View) view.getParent()).setTouchDelegate(touchDelegate);
        }
      }
    });
  }


  public static int convertToPx(Context context, int dp) {
    // Adding 0.5 before the int cast rounds non-negative values to the nearest pixel; for example,
    // 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px.
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }
}
