/*
 * Drives an in-app update for one activity, with subclasses supplying the Play Core calls while
 * this class fixes the call order and the Snackbar prompts. Callers set the mode and then call
 * start, which registers the install listener before checking for an update. Lifecycle callbacks
 * continue the update on every onResume and unregister the listener on onDestroy.
 */
package com.mirevia.sushimarket.utils.inAppUpdate

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import com.mirevia.sushimarket.R

abstract class UpdateManager(
    protected val activity: AppCompatActivity,
    private val snackbar: Snackbar
) : DefaultLifecycleObserver {

    /**
     * Defaults to FLEXIBLE. It can only be changed through mode(), which returns this so the call
     * chains before start().
     */
    protected var mode: UpdateManagerType = UpdateManagerType.FLEXIBLE
        private set

    fun mode(mode: UpdateManagerType): UpdateManager {
        this.mode = mode
        return this
    }

    fun start() {
        // Registering first means install-state events from a flow launched by checkUpdate are not
        // missed.
        registerListener()
        checkUpdate()
    }

    protected abstract fun checkUpdate()
    protected abstract fun registerListener()
    protected abstract fun unregisterListener()
    protected abstract fun completeUpdate()
    protected abstract fun continueUpdate()

    protected fun popupSnackbarForCompleteUpdate() {
        // Both prompts reconfigure this single shared Snackbar, so whichever prompt is shown last
        // sets the text and duration.
        snackbar.apply {
            setText(activity.getString(R.string.in_app_update_snackbar_message))
            duration = Snackbar.LENGTH_INDEFINITE
            setAction(activity.getString(R.string.button_restart)) { completeUpdate() }
            show()
        }
    }

    protected fun popupSnackbarForFailedUpdate() {
        snackbar.apply {
            setText(activity.getString(R.string.in_app_update_snackbar_error))
            duration = Snackbar.LENGTH_LONG
            show()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        continueUpdate()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        unregisterListener()
    }
}
