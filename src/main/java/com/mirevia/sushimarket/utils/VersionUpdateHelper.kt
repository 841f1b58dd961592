package com.mirevia.sushimarket.utils

import android.text.TextUtils
import com.mirevia.sushimarket.BuildConfig
import com.mirevia.sushimarket.core.enumerations.UpdateType
import kotlin.jvm.JvmStatic

object VersionUpdateHelper {

    /**
     * Получить тип обновления
     * @param remoteVersion версия
     * @return тип обновления
     */
    @JvmStatic
    fun getUpdateType(remoteVersion: String): UpdateType {
        var versionCode: UpdateType
        try {
            val list1 = getListVersionNumbers(BuildConfig.VERSION_NAME)
            val list2 = getListVersionNumbers(remoteVersion)
            versionCode = when {
                // Only the major and minor parts are compared, and patch numbers are ignored. The
                // minor part counts only within the same major.
                list2[0] > list1[0] -> UpdateType.REQUIRED // Если мажорный номер удаленной версии выше, обновить до обязательно
                list2[0] == list1[0] && list2[1] > list1[1] -> UpdateType.NOT_REQUIRED // Если минорный номер удаленной версии выше, обновить до необязательно
                else -> UpdateType.NOTHING // В противном случае это не требуется
            }
        } catch (e: Exception) {
            // A version with fewer than two numeric parts fails on indexing and falls back to
            // NOTHING.
            versionCode = UpdateType.NOTHING
        }
        return versionCode
    }

    /**
     * Список числовых значений
     * @param version версия
     * @return the list version numbers
     */
    @JvmStatic
    private fun getListVersionNumbers(version: String): List<Int> {
        // Non-digit parts are dropped, which shifts later positions. For example, "5.x.3" becomes
        // [5, 3]. A number too large for Int throws here and is caught by the caller.
        val versionRaw = version.removeSuffix("-debug")
        return versionRaw
                .split(".")
                .filter({ TextUtils.isDigitsOnly(it) })
                .map { string -> string.toInt() }
    }
}
