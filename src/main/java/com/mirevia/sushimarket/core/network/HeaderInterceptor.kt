/*
 * Adds a fixed set of headers to every outgoing OkHttp request and then passes the rebuilt request
 * down the chain. Header values come from ApplicationSettings, the device OS version and the
 * current clock, and they are read again on each request, so settings changes show up on the next
 * call.
 */
package com.mirevia.sushimarket.core.network

import android.os.Build

import com.mirevia.sushimarket.core.schemas.Country
import com.mirevia.sushimarket.managers.ApplicationSettings
import com.mirevia.sushimarket.utils.DateTimeHelper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(private val applicationSettings: ApplicationSettings) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any value already set under the same name, so a caller cannot send a
        // second copy of these headers.
        val request = chain.request().newBuilder()
            .header("Content-Language", applicationSettings.lang)
            .header("X-Country-Code", getLocation(applicationSettings))
            .header("X-Platform", "android")
            .header("X-Platform-OS", "Android ${Build.VERSION.RELEASE}")
            .header("X-App-Version", "5.14.11")
            .header("qs-timestamp", getTimeStamp())
            .header("qs-local-timestamp", getLocalTimeStamp())
            .header("X-ORDER-ID", applicationSettings.orderId)
            .header("X-DEVICE-ID", applicationSettings.deviceUuid)
            .header("X-Payment-Version", "2")
            .build()

        return chain.proceed(request)
    }

    private fun getTimeStamp(): String {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe, and
        // Locale.US keeps the digits ASCII.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = Date()
        return dateFormat.format(date)
    }

    private fun getLocalTimeStamp(): String {
        return DateTimeHelper.getLocalTime()
    }

    private fun getLocation(applicationSettings: ApplicationSettings): String {
        val country: Country? = applicationSettings.country
        // A country with a non-empty code sends that code, except that "TRY" is sent as "best".
        return if (country != null && country.codeString != "") {
            if (country.codeString == "TRY")
                "best"
            else
                country.codeString
        } else {
            // With no country or an empty code, the language is sent upper-cased, so "en" becomes
            // "EN".
            applicationSettings.lang.uppercase(Locale.ROOT)
        }
    }
}
