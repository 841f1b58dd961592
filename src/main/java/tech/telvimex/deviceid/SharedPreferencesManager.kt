/*
 * Reads and writes strings in a private SharedPreferences file, applying writes asynchronously.
 */
package tech.telvimex.deviceid

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesManager(
    context: Context,
) {
    private val preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    /**
     * Returns defaultValue, null unless given, when the key is absent.
     */
    fun getString(key: String, defaultValue: String? = null): String? =
        preferences.getString(key, defaultValue)

    companion object {
        private const val FILE_NAME = "device_id_preferences"
    }
}
