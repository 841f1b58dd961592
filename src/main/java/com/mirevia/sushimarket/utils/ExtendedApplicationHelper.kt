/*
 * Implements the helper contract with Firebase Remote Config, Crashlytics and Analytics, and
 * reports payment errors to Sentry. initialize must run before any other method because it assigns
 * the lateinit clients, and reading them earlier throws. It then applies the config settings and
 * defaults and starts a fetch whose values are activated on success. Until then, getters return
 * the defaults or previously activated values.
 */
package com.mirevia.sushimarket.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.network.PaymentException
import com.mirevia.sushimarket.core.schemas.Profile
import io.sentry.Sentry
import io.sentry.SentryLevel

class ExtendedApplicationHelper : ApplicationHelper() {

    private lateinit var remoteConfig: FirebaseRemoteConfig
    private lateinit var crashlytics: FirebaseCrashlytics
    private lateinit var analytics: FirebaseAnalytics

    override fun initialize(context: Context) {
        FirebaseApp.initializeApp(context)
        remoteConfig = FirebaseRemoteConfig.getInstance()
        crashlytics = FirebaseCrashlytics.getInstance()
        analytics = FirebaseAnalytics.getInstance(context)
        initRemoteConfig()
        fetchRemoteConfig()
    }

    override fun getRemoteConfigString(key: String): String {
        return remoteConfig.getString(key)
    }

    override fun getRemoteConfigBoolean(key: String): Boolean {
        return remoteConfig.getBoolean(key)
    }

    override fun setCustomKey(key: String, value: String) {
        crashlytics.setCustomKey(key, value)
    }

    override fun recordException(message: String) {
        crashlytics.recordException(Exception(message))
    }

    override fun recordPaymentError(throwable: Throwable?, profile: Profile?, request: io.sentry.protocol.Request?) {
        // Payment reporting is switched on or off by the log_payment_errors remote flag, which is
        // read on each call.
        if (!logPaymentErrors()) return

        // A null throwable records nothing. Otherwise one ERROR-level event carries the profile
        // phone as user id and the given request, and these scope settings apply only to this
        // capture.
        throwable?.let { exception ->
            Sentry.withScope { scope ->
                scope.level = SentryLevel.ERROR
                scope.user = io.sentry.protocol.User().apply {
                    id = profile?.phone
                }
                scope.request = request
                Sentry.captureException(PaymentException(exception))
            }
        }
    }

    override fun recordPaymentError(message: String?, profile: Profile?, request: io.sentry.protocol.Request?) {
        if (!logPaymentErrors()) return

        // Works like the throwable overload, except that the message is passed to
        // PaymentException; a null message records nothing.
        message?.let { exception ->
            Sentry.withScope { scope ->
                scope.level = SentryLevel.ERROR
                scope.user = io.sentry.protocol.User().apply {
                    id = profile?.phone
                }
                scope.request = request
                Sentry.captureException(PaymentException(exception))
            }
        }
    }

    override fun sendEvent(name: String, bundle: Bundle) {
        analytics.logEvent(name, bundle)
    }

    override fun initRemoteConfig() {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    override fun fetchRemoteConfig() {
        // A minimum fetch interval of zero requests fresh values on every call instead of reusing
        // cached ones. Fetched values take effect only after activate succeeds.
        remoteConfig.fetch(0L).addOnCompleteListener { completedTask ->
            if (completedTask.isSuccessful) {
                remoteConfig.activate()
            }
        }
    }
}
