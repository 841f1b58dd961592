// Stand-in for the card-tokenisation SDK (net.cyrenor sdk-core, served by no registry): a token, or
// the error codes of the fields that failed (by field name).
package net.cyrenor.mobile.payment.sdk.core

class TokenResult(val token: String?, val errors: Map<String, String>)
