/*
 * Compares two BankDictionary lists for DiffUtil using equals both for identity and for contents.
 * Because of this, an entry whose fields changed is treated as a different item and shows up as a
 * removal plus an insertion rather than as an in-place change.
 */
package com.mirevia.sushimarket.presentation.adapters

import androidx.recyclerview.widget.DiffUtil
import sbp.payments.sdk.entity.BankDictionary

class SbpBankDiffCallback(
    private val oldBankDictionary: List<BankDictionary>,
    private val newBankDictionary: List<BankDictionary>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldBankDictionary.size

    override fun getNewListSize(): Int = newBankDictionary.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldBankDictionary[oldItemPosition] == newBankDictionary[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldBankDictionary[oldItemPosition] == newBankDictionary[newItemPosition]
    }
}
