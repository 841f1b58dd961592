/*
 * Shows the app version and, for the city stored in applicationSettings, a support phone number
 * and social network buttons. onCreate reports an open-screen event, sets up the action bar, fills
 * in the version text and then the city fields. Tapping the phone number opens the dialer. A
 * social network button becomes visible only when the city has a link of that type, and tapping it
 * opens the link's URL in a browser.
 */
package com.mirevia.sushimarket.presentation.screens.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.mirevia.sushimarket.BuildConfig
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.enumerations.SocialNetworkType
import com.mirevia.sushimarket.core.schemas.SocialNetworkLink
import com.mirevia.sushimarket.databinding.ActivityAboutBinding
import com.mirevia.sushimarket.presentation.base.BaseBindingActivity
import com.mirevia.sushimarket.utils.UiUtils
import com.mirevia.sushimarket.utils.YandexMetricaHelper
import com.yandex.metrica.YandexMetrica

class AboutActivity : BaseBindingActivity<ActivityAboutBinding>(ActivityAboutBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        YandexMetrica.reportEvent(YandexMetricaHelper.OpenScreenEvent.OpenAboutScreen.name)
        super.onCreate(savedInstanceState)

        UiUtils.actionBar(supportActionBar, R.string.activity_about_title, R.drawable.ic_close_big)

        requireBinding().textVersion.text = getString(R.string.activity_about_version, BuildConfig.VERSION_NAME)

        setCityField()
    }

    private fun setCityField() {
        // With no city set, the method returns here and the phone text and social buttons stay as
        // the layout defines them.
        val city = applicationSettings.city ?: return

        requireBinding().textSupportPhone.text = city.phone
        requireBinding().textSupportPhone.setOnClickListener {
            // ACTION_DIAL with a tel: URI built by Uri.fromParts fills the number into the dialer
            // without placing the call.
            startActivityWithException(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", city.phone, null)))
        }

        // Keeps one link per known type; if a type appears more than once, the last one in the
        // list wins, and other types are ignored.
        var vk: SocialNetworkLink? = null
        var fb: SocialNetworkLink? = null
        var ok: SocialNetworkLink? = null
        var inst: SocialNetworkLink? = null
        city.socialNetworkLinks.forEach {
            when (it.type) {
                SocialNetworkType.FACEBOOK -> fb = it
                SocialNetworkType.INSTAGRAM -> inst = it
                SocialNetworkType.VKONTAKTE -> vk = it
                SocialNetworkType.ODNOKLASSNIKI -> ok = it
                else -> {}
            }
        }
        vk?.let {
            requireBinding().buttonVk.visibility = View.VISIBLE
            requireBinding().buttonVk.setOnClickListener { _ -> openInBrowser(it.url) }
        }
        fb?.let {
            requireBinding().buttonFb.visibility = View.VISIBLE
            requireBinding().buttonFb.setOnClickListener { _ -> openInBrowser(it.url) }
        }
        ok?.let {
            requireBinding().buttonOk.visibility = View.VISIBLE
            requireBinding().buttonOk.setOnClickListener { _ -> openInBrowser(it.url) }
        }
        inst?.let {
            requireBinding().buttonInst.visibility = View.VISIBLE
            requireBinding().buttonInst.setOnClickListener { _ -> openInBrowser(it.url) }
        }
    }

    private fun openInBrowser(url: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        // CATEGORY_BROWSABLE limits the match to activities that can be opened from a browser
        // link.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        startActivityWithException(intent)
    }
}
