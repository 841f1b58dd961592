/*
 * Shows a fixed list of countries, each row holding the flag text and the country name. A tap on a
 * row passes its Country to the CountryBottomSheet callback. The list is given once in the
 * constructor, and the adapter has no method to replace it.
 */
package com.mirevia.sushimarket.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirevia.sushimarket.core.schemas.Country
import com.mirevia.sushimarket.databinding.ItemCountryRowBinding
import com.mirevia.sushimarket.presentation.dialogs.CountryBottomSheet

class CountryAdapter(private val countryList: List<Country>,
                     private val onItemClick:  CountryBottomSheet.CountryCallback?
)
    : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemCountryRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(country: Country) {
            binding.countryFlag.text = country.flagImageUnicode
            binding.countryName.text = country.name
            // The listener is set again on every bind, so a recycled row always reports the
            // country bound to it most recently.
            itemView.setOnClickListener {
                // With a null callback, taps on a row do nothing.
                onItemClick?.onValueSelected(country)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCountryRowBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(countryList[position])
    }

    override fun getItemCount(): Int {
        return countryList.size
    }


}
