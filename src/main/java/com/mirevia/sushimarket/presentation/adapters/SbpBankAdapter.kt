/*
 * Lets the user pick a bank from an SBP bank dictionary, with search and a collapsible list.
 * setData keeps the full list, and updateData diffs the shown rows against a new list and then
 * swaps it in. While needShowMoreButton is set, the new list is cut to the first seven banks and
 * one extra "show more" row is appended at the end. Tapping that row, or publishing a search
 * result, clears the flag and reveals every bank. Tapping a bank calls onItemClick and then
 * dismissDialog with the bank's dboLink.
 */
package com.mirevia.sushimarket.presentation.adapters

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.databinding.RecyclerViewSbpBankBinding
import com.mirevia.sushimarket.utils.UrlHelper
import sbp.payments.sdk.entity.BankDictionary

class SbpBankAdapter(
    private val onItemClick: (BankDictionary) -> Unit,
    private val dismissDialog: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Full unfiltered list from setData; it is the source for both search and show more.
     */
    private var _bankList = listOf<BankDictionary>()
    /**
     * Rows currently displayed, excluding the show-more row; it always holds the list last passed
     * to DiffUtil as "new".
     */
    private var _filteredBankList = listOf<BankDictionary>()
    /**
     * setData only ever sets this to true; it is cleared by showMoreBanks or by a published
     * search.
     */
    private var needShowMoreButton = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SHOW_MORE -> {
                ShowMoreViewHolder(
                    RecyclerViewSbpBankBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                BankViewHolder(
                    RecyclerViewSbpBankBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * For example, 10 banks with the flag set give 7 bank rows plus 1 button row, so 8 in total.
     */
    override fun getItemCount(): Int = _filteredBankList.size + if (needShowMoreButton) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BankViewHolder -> {
                holder.bind(_filteredBankList[position])
            }
            is ShowMoreViewHolder -> {
                holder.bind()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The button is always the last position, index 7 in the 10-bank example; every other
        // position indexes _filteredBankList.
        return if (needShowMoreButton && position == itemCount - 1) {
            VIEW_TYPE_SHOW_MORE
        } else {
            VIEW_TYPE_BANK
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(bankList: List<BankDictionary>) {
        _bankList = bankList
        // 10 banks exceed 7 and set the flag, while exactly 7 banks are shown in full with no
        // button.
        if (bankList.size > INITIAL_NUMBER_BANKS) {
            needShowMoreButton = true
        }
        updateData(bankList)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateData(bankList: List<BankDictionary>) {
        var newList = bankList
        if (needShowMoreButton) {
            newList = bankList.take(INITIAL_NUMBER_BANKS)
        }

        // The old list must match what the adapter last reported. That is why callers remove the
        // button row before reaching here.
        val result = DiffUtil.calculateDiff(SbpBankDiffCallback(_filteredBankList, newList))
        result.dispatchUpdatesTo(this)
        _filteredBankList = newList
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs off the main thread and only reads _bankList. Adapter state is changed only in
             * publishResults.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterList = mutableListOf<BankDictionary>()
                // A null or empty query yields every bank.
                if (constraint.isNullOrEmpty()) {
                    filterList.addAll(_bankList)
                } else {
                    for (bank in _bankList) {
                        // Case-insensitive substring match against the trimmed query, so
                        // surrounding spaces do not block a match.
                        if (bank.bankName.contains(constraint.toString().trim(), true)) {
                            filterList.add(bank)
                        }
                    }
                }
                return FilterResults().apply {
                    values = filterList
                }
            }

            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
                // Clearing the flag here, on the main thread, means every match is shown without
                // trimming to the first seven.
                if (needShowMoreButton) {
                    needShowMoreButton = false // при поиске убираем кнопку "показать еще"
                    // With 7 banks shown, the button sits at index 7, which equals
                    // _filteredBankList.size; removing it first keeps the counts consistent for
                    // the diff.
                    notifyItemRemoved(_filteredBankList.size)
                }
                // If values is missing or is not a list, the full list is shown instead.
                updateData(filterResults?.values as? List<BankDictionary> ?: _bankList)
            }
        }
    }

    inner class BankViewHolder(private val binding: RecyclerViewSbpBankBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = itemView.context
        private var bank: BankDictionary? = null

        /**
         * The listener is installed once per holder and reads the bank field set in bind, so
         * recycling does not need a new listener.
         */
        init {
            itemView.setOnClickListener {
                val bank = bank ?: return@setOnClickListener
                // If onItemClick throws ActivityNotFoundException, dismissDialog is skipped and
                // the dialog stays open, showing the inline error.
                try {
                    onItemClick(bank)
                    dismissDialog(bank.dboLink)
                } catch (exception: ActivityNotFoundException) {
                    binding.error.visibility = View.VISIBLE
                }

            }
            // Error text is built once per holder from two strings, and stays hidden until a
            // failed tap.
            binding.error.text = context.getString(
                R.string.bank_application_not_installed,
                context.getString(R.string.bank_application_not_installed_2)
            )
        }

        fun bind(bank: BankDictionary) {
            this.bank = bank
            // Hides any error left over from a bank previously shown by this recycled holder.
            binding.error.visibility = View.GONE
            binding.bankName.text = bank.bankName
            // The logo URL is resolved through UrlHelper and loaded at 50 by 50 pixels.
            Glide.with(itemView.context)
                .load(UrlHelper.getFullUrl(bank.logoURL))
                .override(50, 50)
                .into(binding.bankLogo)
        }
    }

    /**
     * Reuses the bank-row layout, replacing its name and logo with the show-more text and icon.
     */
    inner class ShowMoreViewHolder(private val binding: RecyclerViewSbpBankBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = itemView.context

        init {
            itemView.setOnClickListener {
                showMoreBanks()
            }
        }

        fun bind() {
            binding.error.visibility = View.GONE
            binding.bankName.text = context.getString(R.string.show_more_banks)
            binding.bankLogo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_more))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showMoreBanks() {
        // The order matters: clear the flag, remove the button row at the end, then diff from the
        // seven shown banks to the full list, which inserts the rest.
        needShowMoreButton = false
        notifyItemRemoved(_filteredBankList.size)
        updateData(_bankList)
    }

    companion object {
        private const val VIEW_TYPE_BANK = 0
        private const val VIEW_TYPE_SHOW_MORE = 1
        private const val INITIAL_NUMBER_BANKS = 7
    }
}
