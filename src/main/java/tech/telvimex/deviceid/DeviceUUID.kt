/*
 * Returns a stable device identifier: the first call takes the advertising ID, or a random UUID
 * when that ID is missing, equals ZERO_ID or tracking is limited, and stores it for every later
 * call.
 */
package tech.telvimex.deviceid

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.UUID

class DeviceUUID(private val context: Context) {

    private val sharedPreferencesManager = SharedPreferencesManager(context)

    private fun getDeviceUuid(): String = sharedPreferencesManager.getString(KEY_DEVICE_UUID) ?: ""
    private fun setDeviceUuid(value: String) = sharedPreferencesManager.putString(KEY_DEVICE_UUID, value)

    /**
     * An empty stored value counts as missing, so once an id is saved it is returned unchanged
     * even if the advertising ID changes.
     */
    fun getDeviceId(): String {
        var deviceUuid = getDeviceUuid()

        if (deviceUuid.isEmpty()) {
            deviceUuid = getAdsIdentification(context)
            setDeviceUuid(deviceUuid)
        }

        return deviceUuid
    }

    private fun getAdsIdentification(context: Context): String {
        val (adId, isLimitAdTrackingEnabled) = getAdsId(context)
        // Example: with tracking limited, a valid advertising ID is ignored and a random UUID is
        // used instead.
        return if (adId.isNullOrEmpty() || adId == ZERO_ID || isLimitAdTrackingEnabled) {
            generateRandomUuid()
        } else {
            adId
        }
    }

    private fun getAdsId(context: Context): Pair<String?, Boolean> {
        return try {
            val adInfo: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            adInfo.id to adInfo.isLimitAdTrackingEnabled
        } catch (e: Exception) {
            // Any failure yields a null id, so the caller falls back to a random UUID.
            null to false
        }
    }

    private fun generateRandomUuid(): String = UUID.randomUUID().toString()

    companion object {
        private const val ZERO_ID = "00000000-0000-0000-0000-000000000000"
        private const val KEY_DEVICE_UUID = "key_device_uuid"
    }
}
