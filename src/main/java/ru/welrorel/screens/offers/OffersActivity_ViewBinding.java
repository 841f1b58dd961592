/*
 * Binds the six views OffersActivity uses to its fields, on top of the bindings made by its
 * NavigationActivity parent binding, and clears them on unbind. The one-argument constructor
 * searches the window's decor view. Each lookup fails if the id is missing or the view has another
 * type.
 */
package ru.welrorel.screens.offers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import ru.welrorel.R;
import ru.welrorel.screens.navigation.NavigationActivity_ViewBinding;

public class OffersActivity_ViewBinding extends NavigationActivity_ViewBinding {
  private OffersActivity target;

  public OffersActivity_ViewBinding(OffersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OffersActivity_ViewBinding(OffersActivity target, View source) {
    // The parent's bindings are made first, so its fields are set before this class looks up its
    // own.
    super(target, source);

    this.target = target;

    target.offersRecycler = Utils.findRequiredViewAsType(source, R.id.activity_offers_recycler, "field 'offersRecycler'", RecyclerView.class);
    target.mEmptyList = Utils.findRequiredViewAsType(source, R.id.activity_offers_empty_list, "field 'mEmptyList'", TextView.class);
    target.mFailLoad = Utils.findRequiredViewAsType(source, R.id.activity_offers_fail_load, "field 'mFailLoad'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_offers_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.activeOrderContainer = Utils.findRequiredViewAsType(source, R.id.activeOrderContainer, "field 'activeOrderContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OffersActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offersRecycler = null;
    target.mEmptyList = null;
    target.mFailLoad = null;
    target.progressBar = null;
    target.mSwipeRefreshLayout = null;
    target.activeOrderContainer = null;

    // The parent's fields are cleared last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
