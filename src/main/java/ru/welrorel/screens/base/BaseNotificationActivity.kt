/*
 * Base activity that shows a push-notification dialog from three sources: an intent carrying a
 * Payload, a JSON payload stored in SharedPreferences, and a GotNewNotificationEvent posted on
 * EventBus. Each path calls showPushDialog and then clears the stored payload, so preferences do
 * not show it again. EventBus registration happens in onStart and unregistration in onStop, so
 * events arrive only while the activity is started.
 */
package ru.welrorel.screens.base

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils

import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import ru.welrorel.core.cloudmessage.Payload
import ru.welrorel.dialogs.AlertDialogFactory
import ru.welrorel.events.GotNewNotificationEvent
import ru.welrorel.screens.cart.CartActivity
import ru.welrorel.screens.splash.SplashActivity

import timber.log.Timber

abstract class BaseNotificationActivity : BaseActivity() {

    private lateinit var notificationPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notificationPreferences = getSharedPreferences(PREFS, Context.MODE_PRIVATE)

        // SplashActivity skips the intent check, while every other subclass handles the push
        // intent on creation.
        if (javaClass != SplashActivity::class.java) {
            if (isIntentContainsPushPayload() && !isFinishing) {
                val payload = intent.getSerializableExtra("payload") as Payload
                showPushDialog(payload)
                clearNotificationPreferences()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // Errors from register, such as a repeat registration, are logged instead of thrown.
            EventBus.getDefault().register(this)
        } catch (ex: Exception) {
            Timber.e(ex)
        }
        // A pending payload saved as JSON under NOTIFICATION_KEY is shown on each start until it
        // is cleared.
        val payloadString = notificationPreferences.getString(NOTIFICATION_KEY, null)
        if (payloadString != null) {
            try {
                val payload = LoganSquare.parse(payloadString, Payload::class.java)
                showPushDialog(payload)
                clearNotificationPreferences()
            } catch (e: IOException) {
                // If parsing fails, the string stays stored, so the next onStart parses it again.
                e.printStackTrace()
            }

        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    open fun onNewPush(event: GotNewNotificationEvent) {
        // EventBus delivers on the posting thread by default, so the dialog work is moved to the
        // UI thread.
        runOnUiThread {
            val payload = event.payload
            showPushDialog(payload)
            clearNotificationPreferences()
        }
    }

    protected open fun showPushDialog(alertInfo: Payload?) {
        // The dialog appears only when screenId, button text, title and text are all non-empty.
        // The image URL may be missing.
        if (alertInfo != null &&
                !TextUtils.isEmpty(alertInfo.screenId) &&
                !TextUtils.isEmpty(alertInfo.notificationButtonText) &&
                !TextUtils.isEmpty(alertInfo.notificationTitle) &&
                !TextUtils.isEmpty(alertInfo.notificationText)
        ) {
            AlertDialogFactory.getInstance().showAlertFromPush(
                    this,
                    alertInfo.notificationTitle,
                    alertInfo.notificationText,
                    alertInfo.notificationButtonText,
                    {
                        // The button opens CartActivity and closes this screen.
                        startActivity(Intent(this, CartActivity::class.java))
                        finish()
                    },
                    alertInfo.notificationImageUrl
            )
        }
    }

    private fun isIntentContainsPushPayload(): Boolean {
        return (intent != null
                && intent.action != null
                && intent.action == "ru.welrorel.ACTION_OPEN_WITH_PUSH"
                && intent.getSerializableExtra("payload") is Payload)
    }

    private fun clearNotificationPreferences() {
        // commit writes synchronously, so the key is gone before the next read of the preferences.
        notificationPreferences.edit().remove(NOTIFICATION_KEY).commit()
    }

    companion object {
        const val NOTIFICATION_KEY = "NOTIFICATION_KEY"
        const val PREFS = "Notification"
    }

}
