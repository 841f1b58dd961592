/*
 * Shows the account deletion screen. A tap on the request button opens a confirmation dialog, and
 * only the confirm action calls the presenter, which then drives this activity back through
 * DeleteAccountView. The presenter shows and hides the progress bar around the server call and
 * ends with either an error dialog or a success dialog whose OK closes the screen.
 */
package com.mirevia.sushimarket.presentation.screens.deleteAccount

import android.os.Bundle
import android.view.View
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.databinding.ActivityDeleteAccountBinding
import com.mirevia.sushimarket.presentation.base.BaseBindingActivity
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory
import com.mirevia.sushimarket.utils.UiUtils
import moxy.presenter.InjectPresenter

class DeleteAccountActivity : BaseBindingActivity<ActivityDeleteAccountBinding>(ActivityDeleteAccountBinding::inflate), DeleteAccountView {

    @InjectPresenter
    lateinit var presenter: DeleteAccountPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiUtils.actionBar(supportActionBar, R.string.delete_account, R.drawable.ic_arrow_left)
        requireBinding().accountDeletionRequest.setOnClickListener {
            showAccountDeleteConfirmation()
        }
    }

    private fun showAccountDeleteConfirmation() {
        AlertDialogFactory.showDeleteAccount(
            this,
            getString(R.string.activity_profile_delete_account_title),
            getString(R.string.activity_profile_delete_account_message),
            getString(R.string.delete_account_ok),
            getString(R.string.button_cancel),
            {
                // Cancel passes null, so dismissing the dialog sends no request; deletion starts
                // only when the user confirms.
                presenter.deleteAccount()
            },
            null
        )
    }

    override fun showLoading(show: Boolean) {
        // GONE rather than INVISIBLE, so the bar takes no layout space when hidden.
        requireBinding().progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showError(messageId: Int) {
        AlertDialogFactory.show(
            this,
            getString(R.string.attention),
            getString(messageId),
            getString(R.string.button_ok),
            null,
            null,
            null
        )
    }

    override fun successfulDelete() {
        AlertDialogFactory.show(
            this,
            getString(R.string.activity_profile_account_deleted_title),
            getString(R.string.activity_profile_delete_account_accepted),
            getString(R.string.button_ok),
            null,
            { finish() },
            null
        )
    }
}
