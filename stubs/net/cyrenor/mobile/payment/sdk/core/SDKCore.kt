// Stand-in for the card-tokenisation SDK (net.cyrenor sdk-core, served by no registry): checks the
// card parameters and makes a token of them, RSA-encrypted with the given public key, in Base64.
package net.cyrenor.mobile.payment.sdk.core

import android.content.Context
import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.UUID
import javax.crypto.Cipher
import net.cyrenor.mobile.payment.sdk.core.model.CardParams
import net.cyrenor.mobile.payment.sdk.core.validation.CardExpiryValidator
import net.cyrenor.mobile.payment.sdk.core.validation.OrderNumberValidator
import net.cyrenor.mobile.payment.sdk.core.validation.PubKeyValidator

class SDKCore(private val context: Context) {

    /** The token is "timestamp/uuid/pan/cvc/YYYYMM/mdOrder", encrypted. */
    fun generateWithCard(params: CardParams, timestamp: Long): TokenResult {
        val errors = mapOf(
            "mdOrder" to OrderNumberValidator(context).validate(params.mdOrder),
            "expiry" to CardExpiryValidator(context).validate(params.expiryMMYY),
            "pubKey" to PubKeyValidator(context).validate(params.pubKey)
        ).filterValues { !it.isValid }.mapValues { it.value.errorCode!! }
        if (errors.isNotEmpty()) return TokenResult(null, errors)

        val expiry = "20" + params.expiryMMYY.substring(3, 5) + params.expiryMMYY.substring(0, 2)
        val data = "$timestamp/${UUID.randomUUID()}/${params.pan}/${params.cvc}/$expiry/${params.mdOrder}"
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(params.pubKey, Base64.DEFAULT)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, key) }
        return TokenResult(Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.NO_WRAP), emptyMap())
    }
}
