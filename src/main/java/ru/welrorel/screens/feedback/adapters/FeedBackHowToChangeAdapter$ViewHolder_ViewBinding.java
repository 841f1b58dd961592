/*
 * Connects a FeedBackHowToChangeAdapter.ViewHolder to the icon and title views of its row, and
 * clears both fields on unbind.
 */
package ru.welrorel.screens.feedback.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.welrorel.R;

public class FeedBackHowToChangeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedBackHowToChangeAdapter.ViewHolder target;

  public FeedBackHowToChangeAdapter$ViewHolder_ViewBinding(FeedBackHowToChangeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.icon or R.id.title is missing or has the wrong view
    // class, naming the field in the error.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedBackHowToChangeAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
  }
}
