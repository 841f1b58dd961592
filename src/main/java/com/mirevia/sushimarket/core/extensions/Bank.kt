/*
 * Moves the banks a user paid with before to the head of an SBP bank list.
 */
package com.mirevia.sushimarket.core.extensions

import sbp.payments.sdk.entity.BankDictionary

/**
 * The banks used before come first, in the order of savedBankNames (latest first), then the rest
 * in their order.
 */
fun List<BankDictionary>.sortedBanksWithPreviously(savedBankNames: List<String>): List<BankDictionary> {
    // A saved name with no bank in this list is dropped, and only the first bank with a given name
    // is matched.
    val saved = savedBankNames.mapNotNull { name -> firstOrNull { it.bankName == name } }
    return saved + filterNot { it in saved }
}
