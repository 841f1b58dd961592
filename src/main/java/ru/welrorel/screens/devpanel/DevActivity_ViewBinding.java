/*
 * Fills the developer panel's seven view fields on a DevActivity with views looked up by id in a
 * source view, and clears them again on unbind. Each lookup is required and typed, so a missing id
 * or a view of the wrong class fails while the binding is being constructed. unbind works once: it
 * drops its target before nulling the fields.
 */
package ru.welrorel.screens.devpanel;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.welrorel.R;

public final class DevActivity_ViewBinding implements Unbinder {
  private DevActivity target;

  public DevActivity_ViewBinding(DevActivity target) {
    // The decor view is the root of the activity's window, so every id in the activity layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public DevActivity_ViewBinding(DevActivity target, View source) {
    this.target = target;

    // A CheckBox, an EditText and ImageButtons are cast to their exact classes, so the layout must
    // declare those widget types for these ids.
    target.container = Utils.findRequiredViewAsType(source, R.id.dev_panel, "field 'container'", ConstraintLayout.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'btnClose'", ImageButton.class);
    target.btnRestartApp = Utils.findRequiredViewAsType(source, R.id.restart_app, "field 'btnRestartApp'", TextView.class);
    target.checkUseLocalHost = Utils.findRequiredViewAsType(source, R.id.check_use_local_host, "field 'checkUseLocalHost'", CheckBox.class);
    target.changeHost = Utils.findRequiredViewAsType(source, R.id.change_host, "field 'changeHost'", ConstraintLayout.class);
    target.hostName = Utils.findRequiredViewAsType(source, R.id.host_name, "field 'hostName'", EditText.class);
    target.saveHost = Utils.findRequiredViewAsType(source, R.id.save_host, "field 'saveHost'", ImageButton.class);
  }

  @Override
  public void unbind() {
    DevActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a second unbind hits the exception above instead of silently
    // nulling fields again.
    this.target = null;

    target.container = null;
    target.btnClose = null;
    target.btnRestartApp = null;
    target.checkUseLocalHost = null;
    target.changeHost = null;
    target.hostName = null;
    target.saveHost = null;
  }
}
