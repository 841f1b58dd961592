/*
 * Supplies ClientGender values to a dropdown, showing each by the localized name getName returns
 * for the adapter's context. Count and items are read from the list given at construction, and
 * filtering is replaced by one that never narrows it.
 */
package com.mirevia.sushimarket.presentation.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.mirevia.sushimarket.core.enumerations.ClientGender

class GenderAdapter(
    context: Context,
    resourceId: Int,
    val items: List<ClientGender>,
) :
    ArrayAdapter<ClientGender>(context, resourceId, items) {

    override fun getFilter(): Filter = DisabledFilter()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The layout for resourceId must be a plain TextView, since the base view is cast to one;
        // the dropdown rows get the same label so closed and open states match.
        return (super.getView(position, convertView, parent) as TextView).apply {
            text = getItem(position).getName(this@GenderAdapter.context)
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return (super.getDropDownView(position, convertView, parent) as TextView).apply {
            text = getItem(position).getName(this@GenderAdapter.context)
        }
    }

    /**
     * Count and items read the items list directly rather than the base adapter's storage, so
     * whatever a filter publishes cannot change what is shown.
     */
    override fun getCount() = items.size

    override fun getItem(index: Int) = items[index]

    // Always returns the full list so the dropdown is never narrowed by typed text
    private inner class DisabledFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?) = FilterResults().apply {
            values = items
            count = items.size
        }

        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            notifyDataSetChanged()
        }
    }
}
