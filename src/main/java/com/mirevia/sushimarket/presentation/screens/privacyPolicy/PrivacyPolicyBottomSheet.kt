/*
 * Shows the privacy policy page in a WebView inside a bottom sheet that opens fully expanded and
 * is dismissed by its close button or by a tap outside. The page loads each time the sheet starts.
 * Links to any address that does not contain the policy address are handed to an outside app
 * instead of being opened in the sheet.
 */
package com.mirevia.sushimarket.presentation.screens.privacyPolicy

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.extensions.setupFullHeight
import com.mirevia.sushimarket.databinding.BottomSheetPrivacyPolicyBinding
import com.mirevia.sushimarket.presentation.base.BaseBindingBottomSheet

class PrivacyPolicyBottomSheet : BaseBindingBottomSheet<BottomSheetPrivacyPolicyBinding>(
    BottomSheetPrivacyPolicyBinding::inflate
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().close.setOnClickListener { dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        // The internal sheet view is looked up only once the dialog is shown, so sizing and
        // expanding wait for the show listener. If the lookup finds nothing, the sheet keeps its
        // default behaviour.
        dialog.setOnShowListener {
            val di = it as BottomSheetDialog
            val bottomSheetInternal = di.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheetInternal?.let {
                val behavior = BottomSheetBehavior.from(it)
                it.setupFullHeight(30)
                // With collapse skipped, dragging the expanded sheet down hides it instead of
                // stopping at a peek height.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()

        // Runs from onStart, so coming back to the sheet reloads the page from its start.
        showPaymentWebView()
    }

    private fun showPaymentWebView() {
        with(requireBinding()) {
            // Drops entries left by an earlier load before the page is loaded again.
            webView.clearHistory()
            webView.settings.javaScriptEnabled = true
            webView.loadUrl("https://shop.example/legal/confidential/index.html")
            webView.webViewClient = object : WebViewClient() {
                // Links leaving the policy page open in an external app
                override fun shouldOverrideUrlLoading(
                    view: WebView?, request: WebResourceRequest?
                ): Boolean {
                    val url = request?.url?.toString() ?: return false
                    return when {
                        // This is a substring match, so the policy address with a fragment or
                        // query appended still loads inside the WebView.
                        url.contains("https://shop.example/legal/confidential/index.html") -> false
                        else -> {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            // If no app can handle the URL, startActivity throws
                            // ActivityNotFoundException, and the link is then ignored.
                            try {
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                            }
                            // Returning true stops the WebView from loading the link, even when no
                            // app could open it.
                            true
                        }
                    }
                }

            }
        }
    }
}
