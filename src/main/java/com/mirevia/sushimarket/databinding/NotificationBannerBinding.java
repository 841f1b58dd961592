/*
 * Binds the notification banner layout, whose root is a NotificationBanner view containing title
 * and body text views. inflate creates the tree from R.layout.notification_banner and passes it to
 * bind. bind finds the body first, then the title, and throws a NullPointerException naming the
 * first one absent. The notificationBanner field holds the root itself, so it and getRoot return
 * the same object.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.NotificationBanner;

public final class NotificationBannerBinding implements ViewBinding {
  @NonNull
  private final NotificationBanner rootView;

  @NonNull
  public final TextView bannerBody;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final NotificationBanner notificationBanner;

  private NotificationBannerBinding(@NonNull NotificationBanner rootView,
      @NonNull TextView bannerBody, @NonNull TextView bannerTitle,
      @NonNull NotificationBanner notificationBanner) {
    this.rootView = rootView;
    this.bannerBody = bannerBody;
    this.bannerTitle = bannerTitle;
    this.notificationBanner = notificationBanner;
  }

  @Override
  @NonNull
  public NotificationBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate addView call, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.notification_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBannerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.banner_body;
      TextView bannerBody = ViewBindings.findChildViewById(rootView, id);
      if (bannerBody == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      // No lookup here: the banner is the root view itself, and the cast fails with
      // ClassCastException if bind receives any other view type.
      NotificationBanner notificationBanner = (NotificationBanner) rootView;

      // The same root reference fills both rootView and notificationBanner.
      return new NotificationBannerBinding((NotificationBanner) rootView, bannerBody, bannerTitle,
          notificationBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
