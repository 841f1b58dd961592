/*
 * Connects FinishRegistrationActivity's ready TextView to its layout and clears it again on
 * unbind. The parent class binds and releases its own fields first and last, and a second unbind
 * fails instead of running twice.
 */
package com.mirevia.sushimarket.presentation.screens.authorization.finishRegistration;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.presentation.base.BaseActivity_ViewBinding;

public class FinishRegistrationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FinishRegistrationActivity target;

  public FinishRegistrationActivity_ViewBinding(FinishRegistrationActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public FinishRegistrationActivity_ViewBinding(FinishRegistrationActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception naming field mReady if the layout has no view with that id or it is
    // not a TextView.
    target.mReady = Utils.findRequiredViewAsType(source, R.id.ready, "field 'mReady'", TextView.class);
  }

  @Override
  public void unbind() {
    FinishRegistrationActivity target = this.target;
    // Clearing target first makes any later unbind reach this throw instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReady = null;

    super.unbind();
  }
}
