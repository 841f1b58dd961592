/*
 * Lists payment cards in a RecyclerView with two modes: in normal mode a tap on a row or its radio
 * button asks to make that card primary, and in edit mode the radio hides and a delete button
 * appears instead. The adapter keeps its own copy of the list, which setData diffs against new
 * data. changeEditMode flips a flag that every bind reads. Actions go out through the two
 * callbacks; the adapter never changes which card is primary itself.
 */
package com.mirevia.sushimarket.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mirevia.sushimarket.core.schemas.CardOutput
import com.mirevia.sushimarket.databinding.RecyclerViewCardBinding
import com.mirevia.sushimarket.views.TouchDelegateComposite

class CardAdapter(
    private val onMakeMain: (cardObject: CardOutput) -> Unit,
    private val onDelete: (cardObject: CardOutput) -> Unit
) : RecyclerView.Adapter<CardAdapter.ViewHolder>() {
    /**
     * Holds copies of what was last passed to setData. Copying keeps the old items as they were
     * when the next diff runs.
     */
    private val _cardList: MutableList<CardOutput> = ArrayList()
    private var editMode = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RecyclerViewCardBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(_cardList[position])
    }

    override fun getItemCount(): Int {
        return _cardList.size
    }

    fun setData(cardList: List<CardOutput>) {
        // The diff is computed before the list is cleared, because the callback reads the old
        // contents of _cardList.
        val result = DiffUtil.calculateDiff(CardDiffCallback(_cardList, cardList))
        _cardList.clear()
        _cardList.addAll(cardList.map { it.copy() })
        result.dispatchUpdatesTo(this)
    }

    fun changeEditMode(editMode: Boolean) {
        this.editMode = editMode
        // Rebinds every visible row so each one picks up the new mode flag.
        notifyItemRangeChanged(0, itemCount)
    }

    inner class ViewHolder(val binding: RecyclerViewCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
            val context: Context = itemView.context
            var card: CardOutput? = null
            init {
                binding.deleteCard.let {
                    // Widens the touch target of the delete button and radio by 16 within their
                    // parent, so the small controls are easier to tap.
                    TouchDelegateComposite.expandClickArea(it, it.parent as View, 16)
                }
                binding.radioMain.let {
                    TouchDelegateComposite.expandClickArea(it, it.parent as View, 16)
                }
                binding.radioMain.setOnClickListener {
                    // Unchecks the radio right after the tap, so it only shows as checked once new
                    // data arrives with this card marked primary.
                    binding.radioMain.isChecked = false
                    card?.let { onMakeMain(it) }
                }
                binding.deleteCard.setOnClickListener {
                    card?.let { onDelete(it) }
                }

            }

        fun bind(card: CardOutput) {
            this.card = card
            binding.cardNumber.text = card.name
            binding.cardIcon.setImageDrawable(card.getDrawable(context))
            binding.mainCard.isVisible = card.primary
            binding.radioMain.isChecked = card.primary
            binding.radioMain.isInvisible = editMode
            binding.radioMain.isEnabled = !editMode
            binding.deleteCard.isInvisible = !editMode
            binding.deleteCard.isEnabled = editMode
            // In edit mode the row itself is disabled and its click listener removed, so only the
            // delete button reacts.
            if (editMode) {
                binding.root.isEnabled = false
                binding.root.setOnClickListener(null)
            } else {
                binding.root.isEnabled = true
                binding.root.setOnClickListener {
                    onMakeMain(card)
                }
            }
        }
    }

}
