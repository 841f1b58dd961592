/*
 * Lists shops in a picker, puts a check mark on the shop whose id equals selectedShopId, and
 * reports a tapped shop through the ShopsCallback. Two lists are kept: _shops, the full set fixed
 * at construction, and _shopsFilterList, the subset currently shown. The Filter from getFilter
 * always searches _shops, never the shown subset, so narrowing and then widening a search brings
 * shops back. Its result replaces _shopsFilterList and redraws all rows, and every count and bind
 * reads only that shown list.
 */
package com.mirevia.sushimarket.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.view.isVisible
import com.mirevia.sushimarket.core.schemas.StoreOutput
import com.mirevia.sushimarket.databinding.RecyclerViewShopSelectorBinding
import com.mirevia.sushimarket.presentation.dialogs.ShopSelectionBottomSheet
import androidx.recyclerview.widget.RecyclerView

class FeedbackShopSelectionAdapter(
    shops: List<StoreOutput>,
    private val selectedShopId: String?,
    private val onItemClick: ShopSelectionBottomSheet.ShopsCallback?,
) : RecyclerView.Adapter<FeedbackShopSelectionAdapter.ViewHolder>(), Filterable {

    /**
     * Both start as the same list; afterwards only _shopsFilterList is ever reassigned, by
     * publishResults.
     */
    private var _shops = listOf<StoreOutput>()
    private var _shopsFilterList = listOf<StoreOutput>()

    init {
        _shops = shops
        _shopsFilterList = shops
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RecyclerViewShopSelectorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position < itemCount) {
            holder.bind(_shopsFilterList[position])
        }
    }

    override fun getItemCount(): Int = _shopsFilterList.size

    override fun getFilter(): Filter {
        return object : Filter() {

            // Matches the phrase against shop name or address, ignoring case
            override fun performFiltering(searchPhrase: CharSequence?): FilterResults {
                val searchShops = mutableListOf<StoreOutput>()
                // A null phrase is treated as empty and returns every shop, so clearing the search
                // field restores the full list.
                val searchPhraseLocal = searchPhrase?.toString() ?: ""

                if (searchPhraseLocal.isEmpty())
                    searchShops.addAll(_shops)
                else {
                    // Results keep the order of _shops, and a shop matching both name and address
                    // is added once because the two checks are joined by a single OR.
                    for (item in _shops) {
                        if (item.name.contains(searchPhraseLocal, true) ||
                            item.address.contains(searchPhraseLocal, true)
                        ) {
                            searchShops.add(item)
                        }
                    }
                }
                // The shown list is replaced in publishResults, on the main thread, before rows
                // are redrawn.
                val results = FilterResults()
                results.values = searchShops
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // If the results or their values are missing or not a list, the current list is
                // kept rather than cleared, and the rows are still redrawn.
                _shopsFilterList = (results?.values as? List<StoreOutput>) ?: _shopsFilterList
                notifyDataSetChanged()
            }

        }
    }

    inner class ViewHolder(private val binding: RecyclerViewShopSelectorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the shop bound last; the listener set once in init reads it at tap time, so a
         * recycled holder reports its current shop and a tap before any bind does nothing.
         */
        private var storeOutput: StoreOutput? = null

        init {
            itemView.setOnClickListener {
                storeOutput?.let {
                    onItemClick?.onValueSelected(it)
                }
            }
        }

        fun bind(shop: StoreOutput) {
            storeOutput = shop

            binding.address.text = shop.address
            binding.name.text = shop.name
            // The mark depends only on the selectedShopId given at construction, so tapping
            // another row reports that shop but does not move the mark.
            binding.check.isVisible = selectedShopId == shop._id
        }

    }

}
