/*
 * Packs a string map with a random UUID and the current local time into JSON, then returns it
 * RSA-encrypted by CryptogramCipher with the key that getKey rebuilds from cryptoKey.
 */
package tech.telvimex.crypto

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 *  Объект для работы с криптограммой
 */
object Cryptogram {
    private const val cryptoKey: String =
        "TUlJg0TAuaHNQFkSxdak53e1IQEmlqi9pfZ8QU595ShzNVjCZ2tx1IZQiLaGtpRzl3MaApWRPM9EJBUUVGQUFPQ0FROJTxjHaEFNSUlCQ2dLQ0FRRUF2cWVrOGhXWW4wK3dIbTB6K0VcKnCf7k0TLzdwdnVuNFljOHdkbzgyL0RUek1HVXU1STVIZHVOL0ZYWGtuN3hCeVJRUGtIT3BGN3BHSXRueWhTeWtFVm1FMFhGZ3FydmpNQ2FzUElVaXZ6YlVNL2txT0RUNVdnK3IyU0JNbDdVeWJKbVZJYnZMTXIvRWwyaW91K3Z0bmmpL4OWJWTDJvWHFWclBOSzBLODdyWVRMdEcwZE1iNmtXa2FtZnZHKzNjN21kN2ZCZWFPaUFaVE5tc1dQUXFCRlRNd215QWM2YzFVY0h3NjJ1UXdCSnFzUUw4eXJiQmM1eFlucnlxTWtka3lKdHNLRVdDOEQ4SjhFQWRvRTAySzMwRXVBT1NyRmlsRGxHeVZPQk1hcThRMGk2dENnQ21pbWQrRzlEaXBPQXdkb2p1eDRpZ1llSFU3NnNoanZ3cnFTTTNzd2lEYURWalFJREFRQUI="

    // Removes the filler inserted into cryptoKey at computed offsets
    @JvmStatic
    private fun getKey(): String {
        // The offsets are 500/(n*n-n) for n = 2..11, which reversed give 4, 5, 6, 8, 11, 16, 25,
        // 41, 83, 250. Even indexes delete 8 characters and odd ones delete 6, each applied to the
        // already shortened text.
        return StringBuilder(cryptoKey).run {
            (2..11).map { n ->
                500 / (n * n - n)
            }.reversed().forEachIndexed { index, step ->
                delete(step, if (index % 2 == 0) step + 8 else step + 6)
            }
            toString()
        }
    }

    /**
     *  Функция кодирования данных
     *
     *  @param data - сами данные для кодирования
     *
     *  @return [String]
     */
    @JvmStatic
    fun encode(
        data: Map<String, String>
    ): String {
        // Map entries named uuid or dateTime are overwritten by toJson.
        val json = CryptModel(
            uuid = UUID.randomUUID().toString(),
            dateTime = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.US
            ).format(Date()),
            data = data
        ).toJson().toString()
        // The whole JSON is encrypted as a single RSA PKCS#1 block, so its byte length must fit
        // within the key's modulus size less 11 bytes, or doFinal throws.
        return CryptogramCipher.encode(data = json, key = getKey())
    }
}
