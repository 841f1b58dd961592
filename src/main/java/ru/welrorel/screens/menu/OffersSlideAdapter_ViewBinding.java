/*
 * Binds the adapter's mImage field to the required ImageView found in the given view; unbind
 * clears that field and drops the target.
 */
package ru.welrorel.screens.menu;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.welrorel.R;

public class OffersSlideAdapter_ViewBinding implements Unbinder {
  private OffersSlideAdapter target;

  public OffersSlideAdapter_ViewBinding(OffersSlideAdapter target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.view_pager_item_offer_image, "field 'mImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    OffersSlideAdapter target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
  }
}
