/*
 * Binds the four views of one offer row to the fields of its ViewHolder, and clears them again on
 * unbind. The constructor looks each view up by id in the row and checks its type, failing if a
 * view is missing or has another type. unbind nulls the fields and may run only once.
 */
package ru.welrorel.screens.offers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.welrorel.R;

public class OffersActivity$OffersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OffersActivity.OffersAdapter.ViewHolder target;

  public OffersActivity$OffersAdapter$ViewHolder_ViewBinding(
      OffersActivity.OffersAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.recycler_item_offer_image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.recycler_item_offer_title, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.recycler_item_offer_description, "field 'mDescription'", TextView.class);
    target.mExpandableContainer = Utils.findRequiredViewAsType(source, R.id.recycler_item_offer_expandable_container, "field 'mExpandableContainer'", ExpandableLayout.class);
  }

  @Override
  public void unbind() {
    OffersActivity.OffersAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mDescription = null;
    target.mExpandableContainer = null;
  }
}
