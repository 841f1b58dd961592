/*
 * Shows phone-number masks in a dropdown-style list, where each row has flag text, dial code and
 * country name, plus a check icon for the entry that matches selectedItem. getCount and getItem
 * read straight from items. The filter always returns the whole list, so typing into an attached
 * text field never narrows the rows.
 */
package com.mirevia.sushimarket.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import android.widget.ImageView
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.schemas.Mask

class PhoneCodeAdapter(
    context: Context,
    val items: List<Mask>
) : ArrayAdapter<Mask>(context, 0, items) {

    /**
     * The setter only stores the value and does not refresh any rows, so a changed check mark
     * appears only when rows are next bound.
     */
    var selectedItem: Mask? = null
        set(value) {
            field = value
        }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView

        // A recycled convertView is reused, and a row is inflated only when none is given;
        // attachToRoot is false because the list attaches the row itself.
        if (view == null) {
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(R.layout.item_phone_code, parent, false)
        }
        getItem(position).apply {
            view.findViewById<TextView>(R.id.country_flag).text = flagImageUnicode
            view.findViewById<TextView>(R.id.country_code).text = code
            view.findViewById<TextView>(R.id.country_name).text = name

            view.findViewById<ImageView>(R.id.country_select).apply {
                // Rows are matched by countryCode rather than by object identity. A null
                // selectedItem gives null here, which matches only a row whose countryCode is
                // itself null.
                visibility = if (countryCode == selectedItem?.countryCode) View.VISIBLE
                else View.GONE
            }
        }

        return view
    }

    /**
     * Size and items come from items directly, not from ArrayAdapter's internal copy, which its
     * own filtering could shrink.
     */
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Mask {
        return items[position]
    }

    override fun getFilter(): Filter {

        return DisabledFilter()
    }

    /**
     * Ignores the constraint and reports every item, then only notifies, so the shown list stays
     * the full list.
     */
    private inner class DisabledFilter: Filter(){
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            results.values = items
            results.count = items.size
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            notifyDataSetChanged()
        }
    }
}
