/*
 * Defines the contract for remote configuration, crash reporting, payment-error reporting and
 * analytics, and derives typed feature settings from the two abstract remote-config getters.
 * Subclasses supply the backend. The derived properties read the config on every access instead of
 * caching it, so they reflect whatever values are active at that moment.
 */
package com.mirevia.sushimarket.utils

import android.content.Context
import android.os.Bundle
import com.bluelinelabs.logansquare.LoganSquare
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.core.schemas.BonusSettings
import com.mirevia.sushimarket.core.schemas.Profile
import java.io.IOException
import java.util.Locale

abstract class ApplicationHelper {

    abstract fun initialize(context: Context)

    abstract fun initRemoteConfig()

    abstract fun fetchRemoteConfig()

    abstract fun getRemoteConfigString(key: String): String

    abstract fun getRemoteConfigBoolean(key: String): Boolean

    abstract fun setCustomKey(key: String, value: String)

    abstract fun recordException(message: String)


    abstract fun recordPaymentError(throwable: Throwable?, profile: Profile?, request: io.sentry.protocol.Request?)

    abstract fun recordPaymentError(message: String?, profile: Profile?, request: io.sentry.protocol.Request?)
    abstract fun sendEvent(name: String, bundle: Bundle)

    /**
     * Always false; no config key is consulted.
     */
    fun isConfirmedByCall(): Boolean {
        return false
    }

    val version: String
        get() = getRemoteConfigString("android_version_prod")

    val bonusSettings: BonusSettings?
        get() {
            // The remote string is parsed as JSON into BonusSettings. A parse IOException is
            // logged and yields null, so callers must handle a missing setting.
            return try {
                LoganSquare.parse(getRemoteConfigString("feature_bonus_prod"), BonusSettings::class.java)
            } catch (ex: IOException) {
                NetworkHelper.logParsingError(ex, Application::class.simpleName)
                ex.printStackTrace()
                null
            }
        }

    val featureRepeatOrder: Boolean
        get() = getRemoteConfigBoolean("feature_repeat_order_prod")

    val featureActiveOrder: Boolean
        get() = getRemoteConfigBoolean("feature_active_order_prod")

    val splashImageTag: String
        get() = getRemoteConfigString("splash_tag")

    fun logPaymentErrors(): Boolean = getRemoteConfigBoolean("log_payment_errors")

    /**
     * Expects the config value to be a JSON array of strings, so ["RU","Kz"] becomes ["ru","kz"].
     * Lower-casing with Locale.ROOT keeps the result independent of the device locale.
     */
    fun countriesNotAvailableForInviteFriend(): List<String> {
            val jsonCountries = getRemoteConfigString("hide_invite_friend")

            val gson = Gson()
            val arrayListOfStrings = object : TypeToken<List<String>>() {}.type

            return try {
                gson.fromJson<List<String>>(jsonCountries, arrayListOfStrings).map { it.lowercase(Locale.ROOT) }
            } catch (ex: Exception) {
                // Any failure, such as a malformed value, yields a list holding one empty string
                // rather than an empty list.
                return listOf("")
            }
        }
}
