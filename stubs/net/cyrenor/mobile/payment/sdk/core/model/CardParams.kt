// Stand-in for the card-tokenisation SDK's model (net.cyrenor sdk-core, served by no registry):
// the card data that a token is made of.
package net.cyrenor.mobile.payment.sdk.core.model

class CardParams(
    val mdOrder: String,
    val pan: String,
    val cvc: String,
    val expiryMMYY: String,
    val cardHolder: String?,
    val pubKey: String
)
