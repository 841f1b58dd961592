/*
 * Binds the image and button of the go-to-menu row into GoToMenuViewHolder. Both lookups fail at
 * once if an id is missing or a view has another class. unbind nulls both fields and is allowed
 * only once.
 */
package com.mirevia.sushimarket.presentation.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.presentation.adapters.BasketAdapter.GoToMenuViewHolder;

public class BasketAdapter$GoToMenuViewHolder_ViewBinding implements Unbinder {
  private GoToMenuViewHolder target;

  public BasketAdapter$GoToMenuViewHolder_ViewBinding(GoToMenuViewHolder target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_go_to_menu_image, "field 'mImage'", ImageView.class);
    target.mGoToMenu = Utils.findRequiredViewAsType(source, R.id.recycler_view_basket_go_to_menu_button, "field 'mGoToMenu'", Button.class);
  }

  @Override
  public void unbind() {
    GoToMenuViewHolder target = this.target;
    // Throws on a second unbind instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mGoToMenu = null;
  }
}
