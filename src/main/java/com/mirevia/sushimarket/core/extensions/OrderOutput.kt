package com.mirevia.sushimarket.core.extensions

import com.mirevia.sushimarket.core.schemas.OrderOutput

/**
 * The order's sum with packaging and delivery, a missing part counting as 0.
 */
fun OrderOutput.getFullPrice(): String =
    ((sumRub ?: 0.0) + (packagingPriceRub ?: 0.0) + (deliveryPriceRub ?: 0.0)).formatPrice()
