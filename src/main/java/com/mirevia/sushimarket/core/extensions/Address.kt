package com.mirevia.sushimarket.core.extensions

import com.mirevia.sushimarket.core.schemas.AddressByStringOutput
import com.mirevia.sushimarket.managers.addresses.Address

/**
 * A street with a building.
 */
fun Address.isFullAddress(): Boolean = !street.isNullOrBlank() && !building.isNullOrBlank()

/**
 * A found address names a building when its name holds a number, e.g. "улица Ленина, 5".
 */
fun AddressByStringOutput.isFullAddress(): Boolean = name.orEmpty().any { it.isDigit() }
