/*
 * Shows a filterable list of cities in a RecyclerView and marks the row whose _id matches the city
 * stored in ApplicationSettings. _cities holds the full list given through the constructor or
 * setCities. _cityFilterList holds the rows on screen, which getFilter narrows by a name
 * substring. Tapping a row that is not the current city notifies the listener and then redraws all
 * rows.
 */
package com.mirevia.sushimarket.presentation.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.extensions.clearAndAddAll
import com.mirevia.sushimarket.core.schemas.CityOutput
import com.mirevia.sushimarket.databinding.RecyclerViewCityBinding
import com.mirevia.sushimarket.managers.ApplicationSettings
import javax.inject.Inject

class CityAdapter(cities: List<CityOutput>) : RecyclerView.Adapter<CityAdapter.CityHolder>(), Filterable {
    /**
     * Injected in the first init block; isSameCityChecked reads it on every bind, so it must be
     * set before any row is drawn.
     */
    @Inject
    lateinit var applicationSettings: ApplicationSettings
    interface OnCityChangeListener {
        fun onCityChangeListener(cityOutput: CityOutput)
    }

    private val _cityFilterList = ArrayList<CityOutput>()
    private val _cities = ArrayList<CityOutput>()
    private var _onCityChangeListener: OnCityChangeListener? = null

    init {
        Application.getComponent().inject(this)
    }

    /**
     * Runs after the injection block because Kotlin runs init blocks in source order.
     */
    init {
        _cities.clearAndAddAll(cities)
        updateData(cities)
    }

    inner class CityHolder(private val binding: RecyclerViewCityBinding) : RecyclerView.ViewHolder(binding.root) {
        private var _city: CityOutput? = null

        init {
            itemView.setOnClickListener {
                if (_city != null) {
                    selectCity(_city!!)
                    // Redraws every row, so the check mark follows whatever
                    // applicationSettings.city holds at that moment.
                    notifyDataSetChanged()
                }
            }
        }

        fun bind(city: CityOutput) {
            _city = city
            binding.recyclerViewCityName.text = city.name
            if (isSameCityChecked(city)) {
                binding.recyclerViewCityName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0)
            } else {
                binding.recyclerViewCityName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RecyclerViewCityBinding.inflate(inflater, parent, false)
        return CityHolder(binding)
    }

    override fun onBindViewHolder(holder: CityHolder, position: Int) {
        // Guards against a position past the filtered list, since that list is replaced whenever a
        // filter result is published.
        if (position < itemCount){
            holder.bind(_cityFilterList[position])
        }
    }

    override fun getItemCount(): Int {
        return _cityFilterList.size
    }

    /**
     * Diffs the rows now shown against cityList and dispatches the changes, then replaces the
     * shown rows with cityList.
     */
    private fun updateData(cityList: List<CityOutput>) {
        val result = DiffUtil.calculateDiff(CityDiffCallback(_cityFilterList, cityList))
        result.dispatchUpdatesTo(this)
        _cityFilterList.clearAndAddAll(cityList)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filteredList: MutableList<CityOutput> = ArrayList()
                // A null or empty query restores the full list.
                if (constraint == null || constraint.isEmpty()) {
                    filteredList.addAll(_cities)
                } else {
                    for (item in _cities) {
                        // The match ignores case and the query is trimmed, so " mos" matches a
                        // city named "Moscow".
                        if (item.name.contains(constraint.toString().trim(), ignoreCase = true)) {
                            filteredList.add(item)
                        }
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
                // Falls back to the full list when the results are null or their values are not a
                // list.
                val filteredData = filterResults?.values as? List<CityOutput> ?: _cities
                updateData(filteredData)
            }
        }

    }

    /**
     * Returns the index of the checked city within the filtered rows, or -1 when no city is set or
     * the checked city is filtered out.
     */
    fun positionSelectItem(): Int {
        for (i in 0 until _cityFilterList.size) {
            if (isSameCityChecked(_cityFilterList[i])) {
                return i
            }
        }
        return -1
    }

    private fun selectCity(cityOutput: CityOutput) {
        if (!isSameCityChecked(cityOutput)) {
            _onCityChangeListener?.onCityChangeListener(cityOutput)
        }
    }

    /**
     * Cities match only when both are non-null and share a non-empty _id, so two cities with empty
     * _id never count as the same.
     */
    private fun isSameCityChecked(cityOutput: CityOutput?): Boolean {
        val city =  applicationSettings.city
        return city != null && cityOutput != null
                && !TextUtils.isEmpty(cityOutput._id)
                && cityOutput._id == city._id
    }

    fun setCities(cities: List<CityOutput>) {
        _cities.clearAndAddAll(cities)
        updateData(cities)

    }

    /**
     * Empties both the full list and the shown rows.
     */
    fun clear() {
        _cities.clear()
        updateData(_cities)
    }

    fun setOnCityChangeListener(onCityChangeListener: OnCityChangeListener?) {
        _onCityChangeListener = onCityChangeListener
    }
}
