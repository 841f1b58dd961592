/*
 * Looks up the activity's list, empty-state text and order container in a root view, after the
 * base binding runs, and assigns them to its fields. The one-argument constructor uses the
 * activity window's decor view as that root. unbind clears the fields and then the base bindings.
 */
package ru.welrorel.screens.addresses;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.welrorel.R;
import ru.welrorel.screens.navigation.NavigationActivity_ViewBinding;

public class AddressesActivity_ViewBinding extends NavigationActivity_ViewBinding {
  private AddressesActivity target;

  public AddressesActivity_ViewBinding(AddressesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressesActivity_ViewBinding(AddressesActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with the quoted field description if the id is missing or the view has another type.
    target.mAddresses = Utils.findRequiredViewAsType(source, R.id.activity_addresses, "field 'mAddresses'", RecyclerView.class);
    target.mEmptyAddresses = Utils.findRequiredViewAsType(source, R.id.activity_addresses_is_empty, "field 'mEmptyAddresses'", TextView.class);
    target.activeOrderContainer = Utils.findRequiredViewAsType(source, R.id.activeOrderContainer, "field 'activeOrderContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AddressesActivity target = this.target;
    // unbind works once; target is cleared just below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddresses = null;
    target.mEmptyAddresses = null;
    target.activeOrderContainer = null;

    super.unbind();
  }
}
