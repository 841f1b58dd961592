/*
 * Compares an old and a new card list for DiffUtil: rows are paired by id, and a paired row is
 * rebound only when the two CardOutput objects are not equal. DiffUtil can then report moves,
 * changes, inserts and removals instead of redrawing the whole list.
 */
package com.mirevia.sushimarket.presentation.adapters

import androidx.recyclerview.widget.DiffUtil
import com.mirevia.sushimarket.core.schemas.CardOutput

class CardDiffCallback(private val oldCardList: List<CardOutput>, private val newCardList: List<CardOutput>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldCardList.size
    }

    override fun getNewListSize(): Int {
        return newCardList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Rows are matched by id, so a card that only becomes primary is redrawn in place.
        return oldCardList[oldItemPosition].id == newCardList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Equality is decided by CardOutput's own equals, so whatever fields it compares decide
        // whether a paired row is rebound.
        return oldCardList[oldItemPosition] == newCardList[newItemPosition]
    }
}
