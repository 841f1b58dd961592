/*
 * Binds LoginActivity's three view fields by id and clears them again. The one-argument
 * constructor searches the activity's decor view, and unbind sets the fields back to null.
 */
package ru.welrorel.screens.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.welrorel.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if an id is missing or the
    // view has a different type.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_login_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.activity_login_phone, "field 'mPhone'", EditText.class);
    target.mOnwards = Utils.findRequiredViewAsType(source, R.id.activity_login_onwards, "field 'mOnwards'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mPhone = null;
    target.mOnwards = null;
  }
}
