package com.mirevia.sushimarket.core.extensions

import com.mirevia.sushimarket.managers.Basket

/**
 * Items with a price, each line counted by its quantity.
 */
fun getPaidProductsCount(basket: Basket): Int =
    basket.orderProductList.filter { (it?.price ?: 0.0) > 0 }.sumOf { it.count ?: 0 }

/**
 * Enabled packaging items with a price, counted by quantity.
 */
fun getPaidPackagingCount(basket: Basket): Int =
    basket.enabledPackaging.filter { (it.productPriceRub?.toDouble() ?: 0.0) > 0 }.sumOf { it.count ?: 0 }
