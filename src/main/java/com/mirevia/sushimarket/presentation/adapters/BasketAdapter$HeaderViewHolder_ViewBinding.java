/*
 * Binds the single title text view of a section header row into HeaderViewHolder and clears it in
 * unbind, which throws if it is called a second time.
 */
package com.mirevia.sushimarket.presentation.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.presentation.adapters.BasketAdapter.HeaderViewHolder;

public class BasketAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private HeaderViewHolder target;

  public BasketAdapter$HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
    this.target = target;

    // The header layout must hold a TextView with this id, or creating the row fails.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
