package tech.telvimex.crypto

import android.util.Base64
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

internal object CryptogramCipher {
    /**
     *  Функция кодирования данных
     *
     *  @param data - сами данные для кодирования
     *  @param key - открытый ключ RSA, дважды закодированный в Base64
     *
     *  @return [String]
     */
    @JvmStatic
    internal fun encode(data: String, key: String): String {
        // The key is Base64-decoded twice to reach the X.509 SubjectPublicKeyInfo bytes.
        val publicBytes = Base64.decode(Base64.decode(key.toByteArray(), Base64.DEFAULT), Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(publicBytes)
        val keyFactory = KeyFactory.getInstance("RSA")
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING")
        val rnd = SecureRandom()
        cipher.init(Cipher.ENCRYPT_MODE, keyFactory.generatePublic(keySpec), rnd)
        // PKCS#1 padding limits input to the key size minus 11 bytes, 245 for a 2048-bit key.
        // Longer JSON throws. Random padding makes equal input encrypt differently.
        return Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.NO_WRAP)
    }
}
