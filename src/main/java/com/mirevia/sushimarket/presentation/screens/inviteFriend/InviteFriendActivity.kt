/*
 * Shows the invite-a-friend screen: the user's promo code, an optional gift with an HTML
 * description and image, and buttons to copy or share the code. Taps go to InviteFriendPresenter.
 * The screen changes only through the InviteFriendView methods, which receive the values to show,
 * share or copy. Picasso is injected in onCreate and must be set before showPromo runs.
 */
package com.mirevia.sushimarket.presentation.screens.inviteFriend

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast
import androidx.core.app.ShareCompat
import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.extensions.getShimmerDrawable
import com.mirevia.sushimarket.core.schemas.GiftOutput
import com.mirevia.sushimarket.databinding.ActivityInviteFriendBinding
import com.mirevia.sushimarket.presentation.base.BaseBindingActivity
import com.mirevia.sushimarket.utils.UiUtils
import com.mirevia.sushimarket.utils.UrlHelper
import com.mirevia.sushimarket.utils.YandexMetricaHelper
import com.squareup.picasso.Picasso
import com.yandex.metrica.YandexMetrica
import javax.inject.Inject
import moxy.presenter.InjectPresenter

class InviteFriendActivity :
    BaseBindingActivity<ActivityInviteFriendBinding>(ActivityInviteFriendBinding::inflate),
    InviteFriendView {
    @Inject
    lateinit var picasso: Picasso

    @InjectPresenter
    lateinit var presenter: InviteFriendPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The event is reported before super.onCreate, so it is sent on every creation, including
        // recreation after a configuration change.
        YandexMetrica.reportEvent(YandexMetricaHelper.OpenScreenEvent.OpenInviteFriendScreen.name)

        super.onCreate(savedInstanceState)
        // Fills the lateinit picasso field; reading it before this line throws
        // UninitializedPropertyAccessException.
        Application.getComponent().inject(this)

        UiUtils.actionBar(
            supportActionBar,
            R.string.activity_invite_friend_title,
            R.drawable.ic_arrow_left
        )
        // The buttons only notify the presenter; the actual copy and share happen in copyPromocode
        // and sharePromocode, which receive the values.
        requireBinding().copyPromocodeButton.setOnClickListener({ presenter.copyPromocode() })
        requireBinding().sharePromocodeButton.setOnClickListener({ presenter.sharePromocode() })
    }

    override fun showProgressBar(show: Boolean) {
        requireBinding().progressbar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showError(errorMessage: Int) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun showPromo(promocodeStr: String, gift: GiftOutput?) {
        val binding = requireBinding()
        // The content stays hidden until a promo arrives. With a null gift, the name and
        // description keep their layout values and only the image becomes the stub.
        binding.mainContent.visibility = View.VISIBLE
        binding.promocode.text = promocodeStr
        if (gift != null) {
            binding.giftName.text = gift.name
            binding.giftContent.text =
                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
                    Html.fromHtml(gift.description, Html.FROM_HTML_MODE_COMPACT)
                else
                    Html.fromHtml(gift.description)
            picasso.load(UrlHelper.getFullUrl(gift.imageUrl))
                .placeholder(applicationContext.getShimmerDrawable())
                .error(R.drawable.ic_stub)
                .into(binding.giftPhoto)
        } else {
            binding.giftPhoto.setImageResource(R.drawable.ic_stub)
        }
    }

    override fun sharePromocode(promocode: String, iosLink: String, androidLink: String) {
        // Fills the string mask with the code, the iOS link and the Android link in that order,
        // then opens the system chooser.
        ShareCompat.IntentBuilder(this)
            .setType("text/plain")
            .setText(
                getString(
                    R.string.activity_invite_friend_share_promo_mask,
                    promocode,
                    iosLink,
                    androidLink
                )
            )
            .startChooser()
    }

    override fun copyPromocode(promocode: String) {
        // The cast allows null. With no clipboard service the copy is skipped, but the toast still
        // appears.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip: ClipData = ClipData.newPlainText(promocode, promocode)
        clipboard?.setPrimaryClip(clip)
        Toast.makeText(
            this,
            R.string.activity_invite_friend_promo_copied,
            Toast.LENGTH_SHORT
        ).show()
    }
}
