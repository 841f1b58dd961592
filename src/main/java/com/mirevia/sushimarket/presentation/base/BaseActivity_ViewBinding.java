/*
 * Finds the banner and its two text views under a root view and assigns them to a BaseActivity's
 * fields. unbind clears them again. Each binding object can be unbound only once.
 */
package com.mirevia.sushimarket.presentation.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.NotificationBanner;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // With no root given, the search starts from the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // Optional lookup: a missing id leaves the field null rather than failing.
    target.mNotificationBanner = Utils.findOptionalViewAsType(source, R.id.notification_banner, "field 'mNotificationBanner'", NotificationBanner.class);
    target.mBannerTitle = Utils.findOptionalViewAsType(source, R.id.banner_title, "field 'mBannerTitle'", TextView.class);
    target.mBannerBody = Utils.findOptionalViewAsType(source, R.id.banner_body, "field 'mBannerBody'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotificationBanner = null;
    target.mBannerTitle = null;
    target.mBannerBody = null;
  }
}
