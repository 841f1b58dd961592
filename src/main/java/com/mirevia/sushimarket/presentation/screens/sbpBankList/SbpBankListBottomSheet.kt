/*
 * Shows a full-height bottom sheet of SBP banks that the search text filters, each opening the
 * bank's own link when tapped. The sbp link argument set by newInstance goes to the presenter once
 * the view exists, and the presenter answers through showLoading, showBankList and showError. A
 * tapped bank is saved through the presenter only after its link opens. The adapter's dismiss path
 * passes a string to the host through SbpBankListCallback, then closes the sheet.
 */
package com.mirevia.sushimarket.presentation.screens.sbpBankList

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.extensions.setupFullHeight
import com.mirevia.sushimarket.databinding.BottomSheetSbpBankListBinding
import com.mirevia.sushimarket.presentation.adapters.SbpBankAdapter
import com.mirevia.sushimarket.presentation.base.BaseBindingBottomSheet
import moxy.presenter.InjectPresenter
import sbp.payments.sdk.entity.BankDictionary

class SbpBankListBottomSheet : BaseBindingBottomSheet<BottomSheetSbpBankListBinding>(
    BottomSheetSbpBankListBinding::inflate
), SbpBankListView {

    companion object {
        private const val SBP_LINK = "sbp_link"
        private const val DEEPLINK = "deeplink"

        fun newInstance(sbpLink: String, deeplink: String): SbpBankListBottomSheet {
            return SbpBankListBottomSheet().apply {
                arguments = bundleOf(
                    SBP_LINK to sbpLink,
                    DEEPLINK to deeplink,
                )
            }
        }
    }

    private var callback: SbpBankListCallback? = null

    /**
     * Read on first use in onViewCreated; a sheet built without this argument fails there with
     * IllegalStateException.
     */
    private val sbpLink: String by lazy {
        arguments?.getString(SBP_LINK)
            ?: throw IllegalStateException("SbpBankListBottomSheetDialog require $SBP_LINK argument")
    }

    @InjectPresenter
    lateinit var presenter: SbpBankListPresenter

    private val sbpBankAdapter  = SbpBankAdapter(
        onItemClick = { bank ->
            val dboLink =
                Intent(Intent.ACTION_VIEW, Uri.parse(bank.dboLink))
            try {
                // startActivity throws ActivityNotFoundException when no app handles the link,
                // which skips saveBank, so a bank is saved only after its link opened.
                startActivity(dboLink)
                presenter.saveBank(bank)
            } catch (e: ActivityNotFoundException) {
            }
        },
        dismissDialog = {
            callback?.onValueSelected(it)
            dismiss()
        }
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        // The design_bottom_sheet view is looked up only once the dialog is shown; skipCollapsed
        // makes a downward drag hide the sheet instead of stopping at the collapsed height.
        dialog.setOnShowListener { dlg ->
            val bottomSheet = (dlg as BottomSheetDialog)
                .findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                it.setupFullHeight()
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Without an item animator, rows change immediately when the filter narrows the list.
            itemAnimator = null
            adapter = sbpBankAdapter
        }

        requireBinding().searchField.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                sbpBankAdapter.filter.filter(s)
                // The clear button hides only for empty text; a null s gives null == 0, which is
                // false, so the button stays visible.
                requireBinding().clearText.visibility = when (s?.length == 0) {
                    true -> View.GONE
                    else -> View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        })

        requireBinding().clearText.setOnClickListener {
            // Clearing the field triggers onTextChanged with empty text, which resets the filter
            // and hides this button.
            requireBinding().searchField.text.clear()
        }

        presenter.loadBankList(sbpLink)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the callback leaves it null, so a selection only
        // dismisses the sheet.
        callback = context as? SbpBankListCallback
    }

    override fun showLoading(show: Boolean) {
        // The error text is hidden while loading, so a retry does not show an old error next to
        // the progress bar.
        requireBinding().error.visibility = View.GONE
        requireBinding().progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showBankList(banks: List<BankDictionary>) {
        requireBinding().error.visibility = View.GONE
        sbpBankAdapter.setData(banks)
    }

    override fun showError(messageId: Int) {
        requireBinding().error.visibility = View.VISIBLE
        requireBinding().error.setText(messageId)
    }

    interface SbpBankListCallback {
        fun onValueSelected(link: String)
    }
}
