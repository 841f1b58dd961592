/*
 * Binds the five views of an address row to the fields of AddressesAdapter.ViewHolder and clears
 * them again. The constructor looks up each id in the row view and casts it, failing when a view
 * is missing. unbind nulls the same fields once, and a second call throws.
 */
package ru.welrorel.screens.addresses.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.welrorel.R;

public class AddressesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressesAdapter.ViewHolder target;

  public AddressesAdapter$ViewHolder_ViewBinding(AddressesAdapter.ViewHolder target, View source) {
    this.target = target;

    // The description string names the field in the error that is thrown when the id is absent or
    // has the wrong type.
    target.mAddressTitle = Utils.findRequiredViewAsType(source, R.id_2.recycler_view_address_title, "field 'mAddressTitle'", TextView.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id_2.recycler_view_address_city, "field 'mCity'", TextView.class);
    target.mNameAndPhone = Utils.findRequiredViewAsType(source, R.id_2.recycler_view_address_name_and_phone, "field 'mNameAndPhone'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id_2.recycler_view_address, "field 'mAddress'", FrameLayout.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id_2.recycler_view_address_delete, "field 'mDelete'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AddressesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means only the first unbind succeeds; any later call hits the null
    // check above.
    this.target = null;

    target.mAddressTitle = null;
    target.mCity = null;
    target.mNameAndPhone = null;
    target.mAddress = null;
    target.mDelete = null;
  }
}
