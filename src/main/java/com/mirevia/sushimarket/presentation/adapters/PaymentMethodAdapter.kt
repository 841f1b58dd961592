/*
 * Shows payment options as cards, highlights the selected one with a primary-colored stroke, and
 * reports a tapped option through onItemSelect. setPaymentMethods builds the shown list from base
 * methods and saved cards and can restore an earlier selection. setDelivery changes title text but
 * triggers no redraw, so its effect shows only on rows bound afterwards. Selection is tracked by
 * position in two fields, and selectItem refreshes only the previously selected row and the newly
 * selected one.
 */
package com.mirevia.sushimarket.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType
import com.mirevia.sushimarket.core.enumerations.PaymentMethod
import com.mirevia.sushimarket.databinding.RecyclerViewPaymentMethodBinding

class PaymentMethodAdapter(
    private val onItemSelect: ((PaymentMethod) -> Unit),
) : RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder>() {

    private var _paymentMethods = listOf<PaymentMethod>()
    private var _isDelivery = false

    /**
     * Both index _paymentMethods, with -1 meaning none; lastSelectedItemPos names the row whose
     * highlight must be cleared on the next selection.
     */
    private var lastSelectedItemPos: Int = -1
    private var selectedItemPos: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RecyclerViewPaymentMethodBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int = _paymentMethods.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(_paymentMethods[position])
    }

    fun setPaymentMethods(
        paymentMethods: List<PaymentMethod.BasePayment>,
        savedCards: List<PaymentMethod.SavedCardPayment>,
        selectedItem: PaymentMethod?,
    ) {
        // Widening the element type to PaymentMethod lets SavedCardPayment entries be inserted
        // into the same list.
        val localItems = paymentMethods.toMutableList<PaymentMethod>()

        // Saved cards are placed right before the online card payment option
        val cardOnlineIndex = localItems.indexOfFirst { it.type == OrderPaymentType.CARD_ONLINE }
        // Example: methods [A, CARD_ONLINE] with two saved cards become [A, card1, card2,
        // CARD_ONLINE]. With no CARD_ONLINE entry, saved cards are not shown at all.
        if (cardOnlineIndex != -1 && savedCards.isNotEmpty()) {
            localItems.addAll(cardOnlineIndex, savedCards)
        }

        _paymentMethods = localItems

        // A null selectedItem leaves both positions as they were, even though the list may have
        // changed; if no entry matches, both become -1 and nothing is highlighted.
        if (selectedItem != null) {
            selectedItemPos = _paymentMethods.indexOfFirst {
                // Matching on card id as well lets entries of the same type be told apart; when
                // neither side has a card, the two null ids compare equal.
                it.type == selectedItem.type && it.card?.id == selectedItem.card?.id
            }
            lastSelectedItemPos = selectedItemPos
        }

        notifyDataSetChanged()
    }

    fun setDelivery(isDelivery: Boolean) {
        _isDelivery = isDelivery
    }

    private fun selectItem(position: Int) {
        // Rejects -1, which bindingAdapterPosition returns for a holder that is no longer bound,
        // as well as positions past the end.
        if (position < 0 || position >= itemCount) return

        selectedItemPos = position
        // The callback fires even when the tapped row was already selected.
        onItemSelect(_paymentMethods[selectedItemPos])
        // On the first selection there is no old row to clear. Example: moving from row 1 to row 3
        // redraws rows 1 and 3 and leaves lastSelectedItemPos at 3.
        lastSelectedItemPos = when (lastSelectedItemPos) {
            -1 -> selectedItemPos
            else -> {
                notifyItemChanged(lastSelectedItemPos)
                selectedItemPos
            }
        }

        notifyItemChanged(selectedItemPos)
    }

    private fun isSelection(position: Int): Boolean = position == selectedItemPos

    inner class ViewHolder(private val binding: RecyclerViewPaymentMethodBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = itemView.context

        fun bind(paymentMethod: PaymentMethod) {
            // Inside onBindViewHolder this position equals the position argument, so the highlight
            // follows selectedItemPos.
            val isSelection = isSelection(bindingAdapterPosition)

            binding.title.text = paymentMethod.getText(_isDelivery, context)
            binding.image.setImageDrawable(paymentMethod.getDrawable(context))
            // The plus icon appears only on the generic online card entry, never on saved cards.
            binding.imagePlus.isVisible = paymentMethod is PaymentMethod.BasePayment &&
                    paymentMethod.type == OrderPaymentType.CARD_ONLINE
            binding.description.text = paymentMethod.getDescription(context)
            binding.description.isVisible = binding.description.text.isNotBlank()

            (itemView as MaterialCardView).strokeColor = ContextCompat.getColor(
                context,
                if (isSelection) R.color.color_primary else R.color.grey
            )

            // The position is read at tap time rather than captured at bind, so the tap still
            // picks the right row after items shift.
            itemView.setOnClickListener {
                selectItem(bindingAdapterPosition)
            }
        }

    }

}
