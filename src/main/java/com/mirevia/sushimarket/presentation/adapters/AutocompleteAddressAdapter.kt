/*
 * Shows address suggestions as ArrayAdapter rows, putting each item's name in the first text line
 * and its address in the second; rows are built from the platform's drop-down view and then filled
 * from the bound AddressByStringOutput.
 */
package com.mirevia.sushimarket.presentation.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.view.isVisible
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.schemas.AddressByStringOutput

class AutocompleteAddressAdapter(context: Context, resource: Int, textViewResourceId: Int, list:List<AddressByStringOutput>)
    : ArrayAdapter<AddressByStringOutput>(context, resource, textViewResourceId, list) {
    override fun addAll(collection: Collection<AddressByStringOutput>) {
        super.addAll(collection)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The drop-down view is also used for the main view, so both are inflated from the
        // adapter's drop-down layout and that layout must contain text1 and text2.
        val view: View = super.getDropDownView(position, convertView, parent)
        val address = getItem(position) ?: return view
        val text1 = view.findViewById<View>(R.id.text1) as TextView
        val text2 = view.findViewById<View>(R.id.text2) as TextView
        text1.text = address.name
        text2.text = address.address
        // An empty address hides the second line, so the row shows the name alone.
        text2.isVisible = address.address.isNotEmpty()
        return view
    }
}
