/*
 * Connects a CitiesAdapter.CityHolder to its row layout: the constructor finds the city name
 * TextView by id in the row and assigns it to the holder, and unbind() clears it again.
 */
package ru.welrorel.screens.cities.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.welrorel.R;

public class CitiesAdapter$CityHolder_ViewBinding implements Unbinder {
    private CitiesAdapter.CityHolder target;

    public CitiesAdapter$CityHolder_ViewBinding(CitiesAdapter.CityHolder target, View source) {
        this.target = target;

        target.mCityName = Utils.findRequiredViewAsType(source, R.id.recycler_view_city_name, "field 'mCityName'", TextView.class);
    }

    @Override
    public void unbind() {
        CitiesAdapter.CityHolder target = this.target;
        // A second unbind() fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCityName = null;
    }
}
