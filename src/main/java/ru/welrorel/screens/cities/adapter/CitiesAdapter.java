/*
 * Shows a list of cities in a RecyclerView, marks the city stored in ApplicationSettings with a
 * check icon and reports taps on other cities to an OnCityChangeListener. The adapter keeps two
 * lists: mCities is what is displayed and mSearchCities holds the full set. Both list objects are
 * handed to SearchCityFilter, which filters the display by rewriting mCities. The check state is
 * read from settings on every bind, so a tap only calls the listener and redraws the rows.
 */
package ru.welrorel.screens.cities.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.managers.ApplicationSettings;

public class CitiesAdapter extends RecyclerView.Adapter<CitiesAdapter.CityHolder> {

    @Inject
    ApplicationSettings mApplicationSettings;
    private List<CityOutput> mCities = new ArrayList<>();
    private List<CityOutput> mSearchCities = new ArrayList<>();

    private SearchCityFilter mFilter;
    private OnCityChangeListener mOnCityChangeListener;

    public CitiesAdapter(List<CityOutput> cities) {

        // Injection runs first because isSameCityChecked reads mApplicationSettings on every bind.
        AppController.getComponent().inject(this);

        // With a null list both lists stay empty and mFilter stays null, so getFilter() then
        // returns null.
        if (cities != null) {
            mCities.addAll(cities);
            mSearchCities.addAll(cities);

            mFilter = new SearchCityFilter(this, mCities, mSearchCities);

        }
    }

    public Filter getFilter() {
        return mFilter;
    }

    @Override
    public CityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_city, parent, false));
    }

    @Override
    public void onBindViewHolder(CityHolder holder, int position) {

        // A position outside mCities binds nothing, and a null entry is skipped too, leaving the
        // holder's previous text and icon.
        if (position < mCities.size()) {

            CityOutput cityOutput = mCities.get(position);

            if (cityOutput != null) {
                holder.mCityName.setText(cityOutput.getName());

                if (isSameCityChecked(cityOutput)) {
                    holder.mCityName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
                } else {
                    holder.mCityName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        }
    }

    /**
     * Returns the index of the stored city in the displayed list, or -1 if it is absent; with rows
     * [A, B, C] and B stored it returns 1. After filtering, the index refers to the filtered list.
     */
    public int positionSelectItem() {
        int vSize = mCities.size();

        for (int i = 0; i < vSize; i++) {

            CityOutput cityOutput = mCities.get(i);

            if (isSameCityChecked(cityOutput)) {

                return i;
            }
        }

        return -1;
    }

    private void selectCity(CityOutput cityOutput) {

        // Nothing is reported when no listener is set or when the tapped city is already the
        // stored one.
        if (mOnCityChangeListener != null && !isSameCityChecked(cityOutput)) {

            mOnCityChangeListener.onCityChangeListener(cityOutput);
        }
    }

    private boolean isSameCityChecked(CityOutput cityOutput) {

        // Matches by _id only: a null city, an empty id or no stored city all count as not
        // selected, so such a city is never shown with the check icon.
        CityOutput cityOutputStorage = mApplicationSettings.getCity();

        return cityOutputStorage != null && cityOutput != null
                && !TextUtils.isEmpty(cityOutput.get_id())
                && cityOutput.get_id().equals(cityOutputStorage.get_id());
    }

    @Override
    public int getItemCount() {

        return mCities == null ? 0 : mCities.size();
    }

    /**
     * Empties both lists; the filter holds these same list objects, so later filtering also finds
     * nothing.
     */
    public void clear() {

        if (mCities != null) {

            mCities.clear();
        }

        if (mSearchCities != null) {

            mSearchCities.clear();
        }

        notifyDataSetChanged();
    }

    public void setOnCityChangeListener(final OnCityChangeListener onCityChangeListener) {

        mOnCityChangeListener = onCityChangeListener;
    }

    public interface OnCityChangeListener {

        void onCityChangeListener(CityOutput cityOutput);
    }

    public class CityHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_view_city_name)
        TextView mCityName;

        CityHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            // getAdapterPosition() is negative when the row has no current position, so such taps
            // are ignored; the full redraw lets the check marks follow the stored city once it
            // changes.
            view.setOnClickListener(mView -> {

                if (getAdapterPosition() >= 0) {

                    selectCity(mCities.get(getAdapterPosition()));
                    notifyDataSetChanged();
                }
            });
        }
    }
}
