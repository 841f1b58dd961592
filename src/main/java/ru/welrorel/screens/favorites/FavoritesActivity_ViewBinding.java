/*
 * Binds the favorites screen's widgets into FavoritesActivity fields by resource id, after the
 * parent binding has bound its own views, and clears them again on unbind.
 * Utils.findRequiredViewAsType looks up each id under the source view and casts it, failing when
 * the view is missing or has the wrong type; the quoted string names the field in that error.
 * Child fields are cleared first, then the parent's.
 */
package ru.welrorel.screens.favorites;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.welrorel.R;
import ru.welrorel.screens.navigation.NavigationActivity_ViewBinding;

public class FavoritesActivity_ViewBinding extends NavigationActivity_ViewBinding {
  private FavoritesActivity target;

  public FavoritesActivity_ViewBinding(FavoritesActivity target) {
    // The decor view is the search root, so the activity's layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public FavoritesActivity_ViewBinding(FavoritesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.activity_favorite_recycler, "field 'mRecycler'", RecyclerView.class);
    target.mEmptyList = Utils.findRequiredViewAsType(source, R.id.activity_favorite_empty_list, "field 'mEmptyList'", TextView.class);
    target.mFailLoad = Utils.findRequiredViewAsType(source, R.id.activity_favorite_fail_load, "field 'mFailLoad'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_favorite_progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.activeOrderContainer = Utils.findRequiredViewAsType(source, R.id.activeOrderContainer, "field 'activeOrderContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FavoritesActivity target = this.target;
    // A second unbind call throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mEmptyList = null;
    target.mFailLoad = null;
    target.mProgressBar = null;
    target.activeOrderContainer = null;

    super.unbind();
  }
}
