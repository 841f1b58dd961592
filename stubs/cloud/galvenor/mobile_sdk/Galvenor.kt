// Stand-in for the Galvenor mobile SDK (cloud.galvenor, served by no registry): init keeps a device
// id (made once, kept in the app's preferences) and hands it to each subscriber.
package cloud.galvenor.mobile_sdk

import android.content.Context
import java.util.UUID

object Galvenor {
    private const val KEY_DEVICE_UUID = "device_uuid"
    private var deviceUuid: String? = null
    private val subscriptions = mutableListOf<(String) -> Unit>()

    fun init(context: Context, configuration: GalvenorConfiguration, pushServices: List<GalvenorPushService>) {
        val preferences = context.getSharedPreferences("galvenor", Context.MODE_PRIVATE)
        val uuid = preferences.getString(KEY_DEVICE_UUID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_DEVICE_UUID, it).apply() }
        deviceUuid = uuid
        subscriptions.forEach { it(uuid) }
        subscriptions.clear()
    }

    /** Calls the subscription with the device id, at once or when init has made it; returns the subscription's id. */
    fun subscribeDeviceUuid(subscription: (String) -> Unit): String {
        deviceUuid?.let(subscription) ?: subscriptions.add(subscription)
        return UUID.randomUUID().toString()
    }
}
