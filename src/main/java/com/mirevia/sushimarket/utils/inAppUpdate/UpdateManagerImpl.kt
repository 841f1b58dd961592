/*
 * Implements the update steps with Play Core's AppUpdateManager. The update-info task is requested
 * once at construction, and each check attaches a success listener to it. Install-state events and
 * resume checks both pass through checkUpdateStatus, which picks the Snackbar prompt. Starting an
 * update launches the Play flow with a request code that depends on the mode.
 */
package com.mirevia.sushimarket.utils.inAppUpdate

import android.content.IntentSender
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.mirevia.sushimarket.utils.inAppUpdate.UpdateManagerConstant.FLEXIBLE_UPDATE_REQ_CODE
import com.mirevia.sushimarket.utils.inAppUpdate.UpdateManagerConstant.IMMEDIATE_UPDATE_REQ_CODE

class UpdateManagerImpl(
    activity: AppCompatActivity,
    snackbar: Snackbar
) : UpdateManager(activity, snackbar) {

    private val appUpdateManager = AppUpdateManagerFactory.create(activity)
    /**
     * This is fetched only once. Listeners added after the task completes receive its stored
     * result, so resume checks see the info from construction time.
     */
    private val appUpdateInfoTask = appUpdateManager.appUpdateInfo
    private val listener = InstallStateUpdatedListener { state ->
        checkUpdateStatus(state.installStatus())
    }

    init {
        // Registering itself as an observer makes the base class's onResume and onDestroy fire
        // without extra wiring by the caller.
        activity.lifecycle.addObserver(this)
    }

    override fun checkUpdate() {
        // Only UPDATE_AVAILABLE starts a flow, and every other availability value leaves the app
        // alone.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                startUpdate(appUpdateInfo)
            }
        }
    }

    override fun registerListener() = appUpdateManager.registerListener(listener)
    override fun unregisterListener() = appUpdateManager.unregisterListener(listener)

    override fun completeUpdate() {
        appUpdateManager.completeUpdate()
    }

    override fun continueUpdate() {
        if (mode == UpdateManagerType.FLEXIBLE) continueUpdateForFlexible()
        else continueUpdateForImmediate()
    }

    private fun continueUpdateForFlexible() {
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            checkUpdateStatus(appUpdateInfo.installStatus())
        }
    }

    private fun continueUpdateForImmediate() {
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlow(
                    appUpdateInfo,
                    activity,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                )
            }
        }
    }

    private fun checkUpdateStatus(status: Int) {
        when {
            // The restart prompt appears only in flexible mode once the download has finished.
            // FAILED shows the error prompt in either mode, and all other statuses are ignored.
            mode == UpdateManagerType.FLEXIBLE && status == InstallStatus.DOWNLOADED -> popupSnackbarForCompleteUpdate()
            status == InstallStatus.FAILED -> popupSnackbarForFailedUpdate()
        }
    }

    private fun startUpdate(appUpdateInfo: AppUpdateInfo) {
        try {
            // For example, IMMEDIATE gives code 782 and IMMEDIATE options through toAppUpdateType.
            val reqCode = if (mode == UpdateManagerType.FLEXIBLE) FLEXIBLE_UPDATE_REQ_CODE else IMMEDIATE_UPDATE_REQ_CODE
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                activity,
                AppUpdateOptions.newBuilder(mode.toAppUpdateType).build(),
                reqCode
            )
        } catch (e: IntentSender.SendIntentException) {
            // A failure to launch the flow is reported with the same error Snackbar as a failed
            // install.
            popupSnackbarForFailedUpdate()
        }
    }
}
