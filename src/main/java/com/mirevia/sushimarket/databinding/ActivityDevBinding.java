/*
 * Binds the developer settings layout, exposing its ConstraintLayout root, a nested
 * ConstraintLayout, a checkbox, two image buttons, an edit field and a text view. Both inflate
 * overloads build the tree and call bind, which looks up six child ids in order and throws on the
 * first one missing. devPanel is not looked up: bind assigns the root itself to it, so devPanel
 * and getRoot return the same object.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class ActivityDevBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id, distinct from the root even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout changeHost;

  @NonNull
  public final CheckBox checkUseLocalHost;

  @NonNull
  public final ImageButton close;

  /**
   * The same object as the private rootView, so a change made through either reference shows on
   * both.
   */
  @NonNull
  public final ConstraintLayout devPanel;

  @NonNull
  public final EditText hostName;

  @NonNull
  public final TextView restartApp;

  @NonNull
  public final ImageButton saveHost;

  /**
   * Private; bind passes rootView for both rootView and devPanel.
   */
  private ActivityDevBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout changeHost, @NonNull CheckBox checkUseLocalHost,
      @NonNull ImageButton close, @NonNull ConstraintLayout devPanel, @NonNull EditText hostName,
      @NonNull TextView restartApp, @NonNull ImageButton saveHost) {
    this.rootView = rootView;
    this.changeHost = changeHost;
    this.checkUseLocalHost = checkUseLocalHost;
    this.close = close;
    this.devPanel = devPanel;
    this.hostName = hostName;
    this.restartApp = restartApp;
    this.saveHost = saveHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root is returned; a true attachToParent then requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id first, so a break reports the first missing child in field order.
    missingId: {
      id = R.id.change_host;
      ConstraintLayout changeHost = ViewBindings.findChildViewById(rootView, id);
      if (changeHost == null) {
        break missingId;
      }

      id = R.id.check_use_local_host;
      CheckBox checkUseLocalHost = ViewBindings.findChildViewById(rootView, id);
      if (checkUseLocalHost == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root layout itself serves as the dev panel
      ConstraintLayout devPanel = (ConstraintLayout) rootView;

      // No lookup occurs for devPanel, so between close and here id still holds the close id, and
      // nothing in that span can break.
      id = R.id.host_name;
      EditText hostName = ViewBindings.findChildViewById(rootView, id);
      if (hostName == null) {
        break missingId;
      }

      id = R.id.restart_app;
      TextView restartApp = ViewBindings.findChildViewById(rootView, id);
      if (restartApp == null) {
        break missingId;
      }

      id = R.id.save_host;
      ImageButton saveHost = ViewBindings.findChildViewById(rootView, id);
      if (saveHost == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through devPanel, as a field.
      return new ActivityDevBinding((ConstraintLayout) rootView, changeHost, checkUseLocalHost,
          close, devPanel, hostName, restartApp, saveHost);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
