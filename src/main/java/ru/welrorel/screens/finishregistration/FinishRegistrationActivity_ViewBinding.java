/*
 * Connects FinishRegistrationActivity's mReady field to its layout view, and clears it again on
 * unbind.
 */
package ru.welrorel.screens.finishregistration;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.welrorel.R;

public class FinishRegistrationActivity_ViewBinding implements Unbinder {
  private FinishRegistrationActivity target;

  public FinishRegistrationActivity_ViewBinding(FinishRegistrationActivity target) {
    // With no explicit root, the view is searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FinishRegistrationActivity_ViewBinding(FinishRegistrationActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView.
    target.mReady = Utils.findRequiredViewAsType(source, R.id.activity_finish_registration_ready, "field 'mReady'", TextView.class);
  }

  @Override
  public void unbind() {
    FinishRegistrationActivity target = this.target;
    // A second unbind call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReady = null;
  }
}
