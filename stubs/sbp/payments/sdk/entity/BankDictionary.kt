// Stand-in for the SBP bank-list SDK (sbp.payments.sdk, served by no registry): one bank of the list.
package sbp.payments.sdk.entity

data class BankDictionary(
    val bankName: String,
    val logoURL: String,
    /** The link that opens the payment in the bank's app. */
    val dboLink: String
)
