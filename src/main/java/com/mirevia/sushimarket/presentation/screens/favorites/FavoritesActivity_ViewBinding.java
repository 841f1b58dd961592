/*
 * Finds the favorites screen's recycler, empty-list message, failure message and progress bar by
 * id and assigns them to the activity's fields, after the NavigationActivity binding has set its
 * own views; unbind clears them and then passes on to the base class.
 */
package com.mirevia.sushimarket.presentation.screens.favorites;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.presentation.screens.navigation.NavigationActivity_ViewBinding;

public class FavoritesActivity_ViewBinding extends NavigationActivity_ViewBinding {
  private FavoritesActivity target;

  public FavoritesActivity_ViewBinding(FavoritesActivity target) {
    // The activity's window decor view is the root searched for every view.
    this(target, target.getWindow().getDecorView());
  }

  public FavoritesActivity_ViewBinding(FavoritesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.activity_favorite_recycler, "field 'mRecycler'", RecyclerView.class);
    target.mEmptyList = Utils.findRequiredViewAsType(source, R.id.activity_favorite_empty_list, "field 'mEmptyList'", TextView.class);
    target.mFailLoad = Utils.findRequiredViewAsType(source, R.id.activity_favorite_fail_load, "field 'mFailLoad'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_favorite_progressbar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FavoritesActivity target = this.target;
    // Unbinding twice throws here, before the base unbind is reached, so the base unbind also runs
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mEmptyList = null;
    target.mFailLoad = null;
    target.mProgressBar = null;

    super.unbind();
  }
}
