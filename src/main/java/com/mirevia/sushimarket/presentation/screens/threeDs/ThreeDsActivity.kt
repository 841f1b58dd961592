/*
 * Runs a 3-D Secure card check in an embedded D3SView and hands the outcome back to the activity
 * that started it. Callers build the launch intent with getIntent, onCreate reads those extras
 * into the fields, picks the v1 or v2 parameter set and starts authorization. The view then
 * reports back through the listener methods. Each completion callback adds its results to the
 * launch intent, sets the result code and finishes.
 */
package com.mirevia.sushimarket.presentation.screens.threeDs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.schemas.RedirectParams
import com.mirevia.sushimarket.databinding.ActivityThreeDsBinding
import com.mirevia.sushimarket.presentation.base.BaseBindingActivity
import com.mirevia.sushimarket.utils.UiUtils
import com.mirevia.sushimarket.views.d3s.D3SSViewAuthorizationListener
import com.mirevia.sushimarket.views.d3s.D3SView
import com.mirevia.sushimarket.views.d3s.D3Sv1RedirectParams
import com.mirevia.sushimarket.views.d3s.D3Sv2RedirectParams

class ThreeDsActivity :
    BaseBindingActivity<ActivityThreeDsBinding>(ActivityThreeDsBinding::inflate),
    D3SSViewAuthorizationListener {

    /**
     * Both URLs stay empty when the intent or its extras are missing.
     */
    private var acsUrl: String = ""
    private var termUrl: String = ""
    private var md: String? = null
    private var paReq: String? = null
    private var cReq: String? = null
    private var threeDSSessionData: String? = null

    companion object {
        private const val ACS_URL: String = "acs_url"
        private const val REDIRECT_PARAMS: String = "redirect_params"
        const val PA_RES: String = "pa_res"
        const val CRES: String = "cres"

        const val TRANSACTION_ID: String = "transaction_id"

        /**
         * The ACS URL and params are stored under the private keys that onCreate reads back.
         * Results come back under the public keys below.
         */
        fun getIntent(
            activity: Activity,
            acsUrl: String,
            redirectParams: RedirectParams,
        ): Intent = Intent(activity, ThreeDsActivity::class.java).apply {
            putExtra(ACS_URL, acsUrl)
            putExtra(REDIRECT_PARAMS, redirectParams)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        UiUtils.actionBar(
            supportActionBar,
            R.string.activity_bank_card_title,
            R.drawable.ic_arrow_left
        )

        intent?.let {
            // A missing extra casts to null, so termUrl falls back to "" and md, paReq, cReq and
            // threeDSSessionData stay null.
            val redirectParams = it.getSerializableExtra(REDIRECT_PARAMS) as RedirectParams?

            acsUrl = (it.getStringExtra(ACS_URL) ?: "")
            termUrl = redirectParams?.termUrl ?: ""
            md = redirectParams?.md
            paReq = redirectParams?.paReq
            cReq = redirectParams?.cReq
            threeDSSessionData = redirectParams?.threeDSSessionData
        }

        // A PaReq means 3-D Secure v1; otherwise the v2 parameters are used
        if (paReq.isNullOrEmpty()) {
            // For example, paReq null or "" sends cReq and threeDSSessionData. Any non-empty paReq
            // sends md with it instead.
            requireBinding().d3sView.authorize(acsUrl, D3Sv2RedirectParams(cReq, threeDSSessionData), termUrl)
        } else {
            requireBinding().d3sView.authorize(acsUrl, D3Sv1RedirectParams(md, paReq), termUrl)
        }

        requireBinding().d3sView.setAuthorizationListener(this)
    }

    override fun onDestroy() {
        // Blanks the web view before the base class is torn down.
        requireBinding().d3sView.loadUrl("about:blank")

        super.onDestroy()
    }

    override fun onAuthorizationStarted(view: D3SView) = Unit

    override fun onAuthorizationWebPageLoadingProgressChanged(progress: Int) = Unit

    override fun onAuthorizationCompleted3dsV1(md: String?, paRes: String?) {
        // The result is the launch intent itself, so it still carries the original ACS URL and
        // redirect params. For v1, TRANSACTION_ID holds md.
        intent.putExtra(TRANSACTION_ID, md)
        intent.putExtra(PA_RES, paRes)
        setResult(RESULT_OK, intent)

        finish()
    }

    override fun onAuthorizationCompleted3dsV2(cres: String?, threeDSSessionData: String?) {
        // For v2, TRANSACTION_ID holds the session data rather than md.
        intent.putExtra(TRANSACTION_ID, threeDSSessionData)
        intent.putExtra(CRES, cres)
        setResult(RESULT_OK, intent)

        finish()
    }

    override fun onAuthorizationWebPageLoadingError(
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        // No result extras are added. The caller tells failure apart only by RESULT_CANCELED.
        setResult(RESULT_CANCELED, intent)

        finish()
    }
}
