/*
 * Shows a list of SBP banks followed by one trailing "another bank" entry, and reports taps
 * through two callbacks. setData swaps the list and redraws everything. getItemCount adds the
 * extra entry only when the list is non-empty, and getItemViewType marks the last position as that
 * entry, so bank positions index straight into the list. Both view types inflate the same layout:
 * the bank holder fills it from a BankDictionary, while the other shows a fixed string and icon.
 */
package com.mirevia.sushimarket.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.databinding.RecyclerViewSbpBankPopularBinding
import com.mirevia.sushimarket.utils.UrlHelper
import sbp.payments.sdk.entity.BankDictionary

class SbpPopularBankAdapter(
    private val onItemClick: (BankDictionary) -> Unit,
    private val onShowMoreClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_BANK = 0

        private const val VIEW_TYPE_SHOW_MORE = 1
    }

    /**
     * Only assigned in setData. Its size decides whether the show-more entry exists.
     */
    private var _bankList: List<BankDictionary> = emptyList()

    /**
     * Any view type other than VIEW_TYPE_SHOW_MORE gets a bank holder, and both reuse the same
     * layout binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SHOW_MORE -> ShowMoreViewHolder(
                RecyclerViewSbpBankPopularBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> BankViewHolder(
                RecyclerViewSbpBankPopularBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        // One extra "show more" item follows a non-empty bank list
        return _bankList.size + (1.takeIf { _bankList.any() } ?: 0)
    }

    /**
     * Dispatches on holder class. A bank holder at position p shows _bankList[p], which always
     * exists because the final position is reserved for show-more. With 3 banks, positions 0 to 2
     * are banks and position 3 is show-more.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BankViewHolder -> holder.bind(_bankList[position])
            is ShowMoreViewHolder -> holder.bind()
        }
    }

    /**
     * With an empty list itemCount is 0, so no position ever matches -1 and nothing is shown.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            itemCount - 1 -> VIEW_TYPE_SHOW_MORE
            else -> VIEW_TYPE_BANK
        }
    }

    /**
     * A full redraw follows, since no item-level change notifications are computed.
     */
    fun setData(bankList: List<BankDictionary>) {
        _bankList = bankList
        notifyDataSetChanged()
    }

    inner class BankViewHolder(private val binding: RecyclerViewSbpBankPopularBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set on each bind so that the listener, created once in init, reports whichever bank the
         * recycled view currently shows.
         */
        private var bank: BankDictionary? = null

        fun bind(bank: BankDictionary) {
            this.bank = bank
            binding.textBankName.text = bank.bankName
            Glide.with(itemView.context).load(UrlHelper.getFullUrl(bank.logoURL)).override(100, 100)
                .into(binding.imageBankLogo)
        }

        init {
            itemView.setOnClickListener {
                // Before the first bind, bank is null and the tap is ignored.
                bank?.let(onItemClick::invoke) ?: return@setOnClickListener
            }
        }
    }

    inner class ShowMoreViewHolder(private val binding: RecyclerViewSbpBankPopularBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context: Context = itemView.context

        fun bind() {
            binding.textBankName.text = context.getString(R.string.another_bank)
            binding.imageBankLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_bank
                )
            )
        }

        init {
            itemView.setOnClickListener {
                onShowMoreClick.invoke()
            }
        }
    }
}
