/*
 * Finds the five views of PromoActivity and assigns them to its fields, then clears those fields
 * on unbind. Each lookup throws, naming the field, if the ID is missing or the view has the wrong
 * type. unbind may run only once: a second call throws IllegalStateException because target is
 * already null.
 */
package ru.welrorel.screens.promo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.welrorel.R;

public class PromoActivity_ViewBinding implements Unbinder {
  private PromoActivity target;

  public PromoActivity_ViewBinding(PromoActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PromoActivity_ViewBinding(PromoActivity target, View source) {
    this.target = target;

    target.mPromoContainer = Utils.findRequiredViewAsType(source, R.id.activity_promo_code_container, "field 'mPromoContainer'", NestedScrollView.class);
    target.mNotLogin = Utils.findRequiredViewAsType(source, R.id.activity_promo_code_not_login, "field 'mNotLogin'", TextView.class);
    target.mPromoCode = Utils.findRequiredViewAsType(source, R.id.activity_promo_code, "field 'mPromoCode'", EditText.class);
    target.mReady = Utils.findRequiredViewAsType(source, R.id.activity_promo_ready, "field 'mReady'", Button.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_promo_code_progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PromoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call is caught by the check above.
    this.target = null;

    target.mPromoContainer = null;
    target.mNotLogin = null;
    target.mPromoCode = null;
    target.mReady = null;
    target.mProgressBar = null;
  }
}
