/*
 * Ties card reading to the host activity's lifecycle. onResume and onPause switch foreground
 * dispatch on and off, and onNewIntent takes the tag, runs readCard and reports once through the
 * listener. readCard talks to the card through command, select and gpo, and extracts data with
 * cardData, which relies on findAll for TLV search and expiry for dates. The listener is the only
 * state, so a listener set after onResume misses that call's errors.
 */
package com.mirevia.sushimarket.utils.nfc

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Build
import com.github.devnied.emvnfccard.exception.CommunicationException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads the number and expiry of a contactless bank card through the platform's NfcAdapter: the
 * host activity gets the tag by foreground dispatch and hands it over in onNewIntent. The card is
 * read the EMV way: PPSE, the application, GET PROCESSING OPTIONS, then the records it lists, until
 * Track 2 or the PAN with its expiry turns up. On a device without NFC, onResume reports the error.
 */
class NFCReadDelegate(private val nfcAdapter: NfcAdapter) {

    interface NFCCardListener {
        fun onCardReadSuccess(cardNumber: String, expirationDate: Date?)

        fun onCardReadError(error: Exception)
    }

    private var listener: NFCCardListener? = null

    fun setNfcCardListener(listener: NFCCardListener) {
        this.listener = listener
    }

    fun onResume(activity: Activity, activityClass: Class<*>) {
        // SINGLE_TOP makes the running activity receive the tag in onNewIntent instead of a new
        // copy of the activity being started.
        val intent = Intent(activity, activityClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // The platform adds the tag to the intent, so it must stay mutable from Android 12 on.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        try {
            // Null filters and tech lists send every tag to this activity while it is in the
            // foreground.
            nfcAdapter.enableForegroundDispatch(activity, PendingIntent.getActivity(activity, 0, intent, flags), null, null)
        } catch (e: UnsupportedOperationException) {
            listener?.onCardReadError(e)
        } catch (e: IllegalStateException) {
            listener?.onCardReadError(e)
        }
    }

    fun onPause(activity: Activity) {
        try {
            nfcAdapter.disableForegroundDispatch(activity)
        } catch (_: RuntimeException) {
        }
    }

    fun onNewIntent(intent: Intent) {
        @Suppress("DEPRECATION")
        val tag: Tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG) ?: return
        val isoDep = IsoDep.get(tag)
        // Only ISO-DEP tags can be bank cards; any other tag is reported as an error.
        if (isoDep == null) {
            listener?.onCardReadError(IllegalArgumentException("Not a bank card"))
            return
        }
        try {
            isoDep.connect()
            val card = readCard(isoDep)
            listener?.onCardReadSuccess(card.first, card.second)
        } catch (e: IOException) {
            // I/O failures reach the listener as a CommunicationException. An existing one is
            // passed through unchanged, and a null message becomes empty.
            listener?.onCardReadError(e as? CommunicationException ?: CommunicationException(e.message ?: ""))
        } catch (e: Exception) {
            listener?.onCardReadError(e)
        } finally {
            try {
                isoDep.close()
            } catch (_: IOException) {
            }
        }
    }

    private fun readCard(isoDep: IsoDep): Pair<String, Date?> {
        val ppse = command(isoDep, select("2PAY.SYS.DDF01".toByteArray())) ?: throw IllegalStateException("No PPSE")
        // Each application listed in the PPSE under tag 4F is tried in turn. If its SELECT, GPO or
        // record reads fail, the loop moves on to the next application.
        for (aid in findAll(ppse, 0x4F)) {
            val fci = command(isoDep, select(aid)) ?: continue
            val gpo = command(isoDep, gpo(findAll(fci, 0x9F38).firstOrNull())) ?: continue
            // The GPO response is searched first; card data found there ends the search before any
            // record is read.
            cardData(gpo)?.let { return it }
            // Format 2 carries the file locator in tag 94; format 1 has it after the 2-byte AIP.
            val afl = findAll(gpo, 0x94).firstOrNull()
                ?: findAll(gpo, 0x80).firstOrNull()?.let { it.copyOfRange(2.coerceAtMost(it.size), it.size) }
                ?: continue
            // Each AFL entry is four bytes: the SFI in the top five bits of the first byte, then
            // the first and last record numbers. Trailing bytes that do not fill an entry are
            // ignored. Example: 08 01 03 00 gives SFI 1 and records 1 to 3, read with P2 (1 shl 3)
            // or 4, which is 0C.
            for (i in 0 until afl.size / 4) {
                val sfi = (afl[i * 4].toInt() and 0xFF) shr 3
                for (record in (afl[i * 4 + 1].toInt() and 0xFF)..(afl[i * 4 + 2].toInt() and 0xFF)) {
                    val data = command(isoDep, byteArrayOf(0x00, 0xB2.toByte(), record.toByte(), ((sfi shl 3) or 4).toByte(), 0x00))
                        ?: continue
                    cardData(data)?.let { return it }
                }
            }
        }
        throw IllegalStateException("Card data not found")
    }

    /** The response without its status word, or null unless the status is 90 00. */
    private fun command(isoDep: IsoDep, apdu: ByteArray): ByteArray? {
        val response = isoDep.transceive(apdu)
        val size = response.size
        return if (size >= 2 && response[size - 2] == 0x90.toByte() && response[size - 1] == 0x00.toByte())
            response.copyOf(size - 2) else null
    }

    private fun select(name: ByteArray): ByteArray =
        byteArrayOf(0x00, 0xA4.toByte(), 0x04, 0x00, name.size.toByte()) + name + byteArrayOf(0x00)

    /** GET PROCESSING OPTIONS with the data the card's PDOL asks for: zeros, but a terminal qualifier. */
    private fun gpo(pdol: ByteArray?): ByteArray {
        var data = ByteArray(0)
        var index = 0
        // The PDOL lists tags and lengths but no values. Example: 9F 66 04 9F 02 06 yields the 4
        // qualifier bytes plus 6 zeros, 10 bytes in all.
        while (pdol != null && index < pdol.size) {
            val tagStart = index
            if (pdol[index++].toInt() and 0x1F == 0x1F) {
                while (index < pdol.size && pdol[index++].toInt() and 0x80 != 0) Unit
            }
            val tag = pdol.copyOfRange(tagStart, index)
            val length = if (index < pdol.size) pdol[index++].toInt() and 0xFF else 0
            data += if (tag.contentEquals(byteArrayOf(0x9F.toByte(), 0x66)) && length == 4)
                byteArrayOf(0x36, 0x20, 0x40, 0x00) else ByteArray(length)
        }
        // Lc counts the 83 tag and its length byte as well as the data, so the 10-byte example
        // sends Lc 0C; with no PDOL the template is empty and Lc is 02.
        return byteArrayOf(0x80.toByte(), 0xA8.toByte(), 0x00, 0x00, (data.size + 2).toByte(), 0x83.toByte(), data.size.toByte()) +
            data + byteArrayOf(0x00)
    }

    /** Number and expiry from Track 2 (tag 57), else from the PAN (5A) and expiry date (5F24). */
    private fun cardData(data: ByteArray): Pair<String, Date?>? {
        findAll(data, 0x57).firstOrNull()?.let { track2 ->
            val hex = track2.toHex()
            // The PAN runs up to the D separator, and the four digits after it are YYMM. A D at
            // the start, or no D at all, falls back to tags 5A and 5F24.
            val separator = hex.indexOf('D')
            if (separator > 0) return hex.substring(0, separator) to expiry(hex.substring(separator + 1).take(4))
        }
        // An odd-length PAN is padded with an F nibble in its bytes, so trailing F characters are
        // trimmed.
        val pan = findAll(data, 0x5A).firstOrNull()?.toHex()?.trimEnd('F') ?: return null
        return pan to findAll(data, 0x5F24).firstOrNull()?.toHex()?.take(4)?.let(::expiry)
    }

    private fun expiry(yymm: String): Date? = try {
        // The result is the first of that month at midnight in the default time zone. Two-digit
        // years resolve as SimpleDateFormat does, and text that does not parse gives null.
        SimpleDateFormat("yyMM", Locale.ROOT).parse(yymm)
    } catch (e: Exception) {
        null
    }

    /** Values of every occurrence of the tag, constructed tags searched through. */
    private fun findAll(data: ByteArray, tag: Int): List<ByteArray> {
        val result = ArrayList<ByteArray>()
        var index = 0
        while (index < data.size) {
            val first = data[index].toInt() and 0xFF
            if (first == 0x00 || first == 0xFF) {
                index++
                continue
            }
            var current = first
            index++
            if (first and 0x1F == 0x1F) {
                do {
                    if (index >= data.size) return result
                    val next = data[index++].toInt() and 0xFF
                    // Tag bytes are packed into one int, so 9F 38 reads as 0x9F38 and matches the
                    // tag argument as written.
                    current = (current shl 8) or next
                } while (next and 0x80 != 0)
            }
            if (index >= data.size) return result
            var length = data[index++].toInt() and 0xFF
            // Above 80, the low bits give how many length bytes follow; for example, 81 C8 means a
            // length of 200 bytes.
            if (length > 0x80) {
                val count = length and 0x7F
                length = 0
                repeat(count) { if (index < data.size) length = (length shl 8) or (data[index++].toInt() and 0xFF) }
            }
            if (index + length > data.size) return result
            val value = data.copyOfRange(index, index + length)
            if (current == tag) result.add(value)
            // The 0x20 bit of the first tag byte marks a constructed object, whose value is
            // searched as well. An outer match is therefore listed before any match nested inside
            // it.
            if (first and 0x20 != 0) result.addAll(findAll(value, tag))
            index += length
        }
        return result
    }

    private fun ByteArray.toHex(): String = joinToString("") { "%02X".format(it) }
}
