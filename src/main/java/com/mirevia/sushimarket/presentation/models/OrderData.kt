/*
 * Serializable value holding an order's name, phone, optional date, confirmation type, delivery
 * price, cash change and a reassignable discount.
 */
package com.mirevia.sushimarket.presentation.models

import com.mirevia.sushimarket.core.enumerations.OrderConfirmType
import java.io.Serializable
import java.util.Date

data class OrderData(
    val name: String,
    val phone: String,
    val orderDate: Date?,
    val orderConfirmType: OrderConfirmType,
    val deliveryPriceRub: Double?,
    val cashChange: Int?,
    var discount: Int?
) : Serializable
