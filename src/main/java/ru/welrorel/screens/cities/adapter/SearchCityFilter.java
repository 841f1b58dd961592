package ru.welrorel.screens.cities.adapter;

import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import com.mirevia.sushimarket.core.schemas.CityOutput;
import com.mirevia.sushimarket.presentation.adapters.CityAdapter;

/**
 * Filters in place: mCities is rebuilt from mSearchCities, which keeps the full list.
 */
public class SearchCityFilter extends Filter {

    private CityAdapter mAdapter;
    private List<CityOutput> mCities;
    private List<CityOutput> mSearchCities;

    public SearchCityFilter(CityAdapter adapter, List<CityOutput> cities, List<CityOutput> searchCities) {
        mAdapter = adapter;
        mCities = cities;
        mSearchCities = searchCities;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {

        FilterResults filterResults = new FilterResults();

        // A null query leaves the list untouched and returns empty results.
        if (charSequence != null && mCities != null && mSearchCities != null) {

            // The matches are collected on the filter's worker thread; publishResults copies them
            // into mCities, the adapter's list, on the UI thread.
            List<CityOutput> vResult = new ArrayList<>();

            // An empty query restores the full list; a query of only spaces matches every name,
            // since the quoted empty pattern is found everywhere.
            if (charSequence.length() == 0) {

                vResult.addAll(mSearchCities);

            } else {

                // The query is matched literally, so characters like "(" don't break the search
                Pattern vPattern = Pattern.compile(Pattern.quote(charSequence.toString().toLowerCase().trim()));

                for (CityOutput value : mSearchCities) {

                    if (value != null && !TextUtils.isEmpty(value.getName()) && vPattern.matcher(value.getName().toLowerCase()).find()) {

                        vResult.add(value);
                    }
                }
            }

            filterResults.values = vResult;
            filterResults.count = vResult.size();
        }

        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

        // The adapter shares mCities, so it is rewritten here from the results and the adapter
        // only needs a redraw.
        if (filterResults != null && filterResults.values != null && mCities != null) {

            mCities.clear();
            mCities.addAll((List<CityOutput>) filterResults.values);
        }

        if (mAdapter != null) {

            mAdapter.notifyDataSetChanged();
        }
    }
}
