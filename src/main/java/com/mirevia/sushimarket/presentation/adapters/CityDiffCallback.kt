/*
 * Tells DiffUtil how two city lists differ: rows are the same item when their _id is equal, and
 * their contents are unchanged when the CityOutput objects are equal.
 */
package com.mirevia.sushimarket.presentation.adapters

import androidx.recyclerview.widget.DiffUtil
import com.mirevia.sushimarket.core.schemas.CityOutput

class CityDiffCallback(private val oldCityDictionary: List<CityOutput>, private val newCityDictionary: List<CityOutput>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldCityDictionary.size
    }

    override fun getNewListSize(): Int {
        return newCityDictionary.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldCityDictionary[oldItemPosition]._id == newCityDictionary[newItemPosition]._id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses CityOutput's equals, so the outcome depends on how that class defines equality.
        return oldCityDictionary[oldItemPosition] == newCityDictionary[newItemPosition]
    }
}
