/*
 * Accepts a VIEW intent carrying a URI, passes that URI to DeeplinkHelper to open the ordering
 * screen, and then closes without showing its own content.
 */
package com.mirevia.sushimarket.presentation.screens

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.mirevia.sushimarket.utils.DeeplinkHelper

class DeeplinkActivity : AppCompatActivity() {

    override fun onStart() {
        super.onStart()
        processIntent()
    }

    private fun processIntent() {
        val action = intent?.action
        val data: Uri? = intent?.data

        if (Intent.ACTION_VIEW == action && data != null) {
            DeeplinkHelper.openOrderingScreen(this, data)
        }
        // Runs whether or not the intent matched, so a launch without a VIEW action or URI simply
        // closes.
        finish()
    }
}
