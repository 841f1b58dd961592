/*
 * Binds the three views ProductsFragment needs from the inflated layout and clears them on unbind.
 * findRequiredViewAsType fails with a message naming the field when an id is missing or has the
 * wrong view type, so layout mismatches surface at bind time.
 */
package ru.welrorel.fragments.products;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.welrorel.R;

public class ProductsFragment_ViewBinding implements Unbinder {
  private ProductsFragment target;

  @UiThread
  public ProductsFragment_ViewBinding(ProductsFragment target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.fragment_products_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_products_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.fragment_products_message, "field 'mMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductsFragment target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mRecyclerView = null;
    target.mMessage = null;
  }
}
