/*
 * Registers the device's push token with the server for an authorized session. It reads the
 * Firebase Messaging token asynchronously and, once that task completes, builds a device-info
 * request from the stored session and sends it on the schedulers supplied by RxUtils, ignoring the
 * response.
 */
package com.mirevia.sushimarket.utils

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.mirevia.sushimarket.core.network.ServerApiService
import com.mirevia.sushimarket.core.schemas.requests.SetDeviceInfoMethodRequest
import com.mirevia.sushimarket.managers.ApplicationSettings
import com.mirevia.sushimarket.utils.rx.RxUtils

fun setDeviceInfo(
    emptyString: String, context: Context, mApplicationSettings: ApplicationSettings,
    mServerApiService: ServerApiService
) {
    // Without authorization there is no session to attach the token to, so nothing is requested.
    if (!mApplicationSettings.isAuthorized) {
        return
    }
    FirebaseMessaging.getInstance().token
        .addOnSuccessListener {
        }
        .addOnFailureListener {
        }
        .addOnCanceledListener {
        }
        .addOnCompleteListener { task: Task<String> ->
            try {
                val request = SetDeviceInfoMethodRequest().apply {
                    session = mApplicationSettings.session
                    platform = "android"
                    isDebug = false
                    // Reading the result of a failed token task throws, and the surrounding catch
                    // then ends the attempt without sending anything.
                    pushId = task.result
                }
                mServerApiService.SetDeviceInfoMethod(request)
                    .compose(RxUtils.applySchedulers())
                    .subscribe({
                    }, {
                    })
            } catch (ex: Exception) {
            }
        }
}
