/*
 * Fills the four view fields of DeliveryActivity from views found by id under a root view. unbind
 * clears them again and may be called only once.
 */
package ru.welrorel.screens.delivery;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.welrorel.R;

public class DeliveryActivity_ViewBinding implements Unbinder {
  private DeliveryActivity target;

  @UiThread
  public DeliveryActivity_ViewBinding(DeliveryActivity target) {
    // The single-argument form uses the window's decor view as the root, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryActivity_ViewBinding(DeliveryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.mStreet = Utils.findRequiredViewAsType(source, R.id.activity_delivery_street, "field 'mStreet'", EditText.class);
    target.mBuilding = Utils.findRequiredViewAsType(source, R.id.activity_delivery_building, "field 'mBuilding'", EditText.class);
    target.mCheck = Utils.findRequiredViewAsType(source, R.id.activity_delivery_check, "field 'mCheck'", Button.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_delivery_progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryActivity target = this.target;
    // A second unbind throws because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields. The local copy is still used to null them.
    this.target = null;

    target.mStreet = null;
    target.mBuilding = null;
    target.mCheck = null;
    target.mProgressBar = null;
  }
}
