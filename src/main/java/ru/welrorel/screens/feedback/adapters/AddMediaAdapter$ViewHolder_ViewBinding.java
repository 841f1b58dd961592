/*
 * Connects an AddMediaAdapter.ViewHolder to the file-name text and the delete icon inside its row
 * view, and clears both fields on unbind.
 */
package ru.welrorel.screens.feedback.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.welrorel.R;

public class AddMediaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddMediaAdapter.ViewHolder target;

  public AddMediaAdapter$ViewHolder_ViewBinding(AddMediaAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view has the wrong
    // class, and the quoted field name appears in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.activity_feedback_card_media_file_name, "field 'mTitle'", TextView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.activity_feedback_card_media_file_delete, "field 'mDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddMediaAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDelete = null;
  }
}
