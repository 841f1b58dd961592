/*
 * Shows the user's saved cards in a bottom sheet and passes taps to MyCardPresenter, which answers
 * through the MyCardView methods below. The adapter's first callback makes a card the main one.
 * Its second callback asks for confirmation before the presenter deletes the card. Tapping the
 * error view retries the load. The change button toggles edit mode, and the presenter sets its
 * label back through changeEditMode.
 */
package com.mirevia.sushimarket.presentation.screens.myCard

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.schemas.CardOutput
import com.mirevia.sushimarket.databinding.BottomSheetMyCardBinding
import com.mirevia.sushimarket.presentation.adapters.CardAdapter
import com.mirevia.sushimarket.presentation.adapters.utils.VerticalSpaceItemDecoration
import com.mirevia.sushimarket.presentation.base.BaseBindingBottomSheet
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory
import com.mirevia.sushimarket.utils.UiUtils
import moxy.presenter.InjectPresenter

class MyCardBottomSheet : BaseBindingBottomSheet<BottomSheetMyCardBinding>(BottomSheetMyCardBinding::inflate), MyCardView {

    @InjectPresenter
    lateinit var presenter: MyCardPresenter

    /**
     * The lambdas read presenter only when a card is tapped, so building the adapter as a field
     * does not touch the lateinit presenter before Moxy binds it.
     */
    private val cardAdapter = CardAdapter(
        { card -> presenter.makeMainCard(card) },
        { card -> deleteCard(card) },
    )

    private var alertDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The error view doubles as a retry button, and loadUserCard hides it again before the new
        // request.
        requireBinding().myCardError.setOnClickListener {
            presenter.loadUserCard()
        }

        requireBinding().buttonChange.setOnClickListener {
            presenter.switchEditMode()
        }

        requireBinding().recyclerCard.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(VerticalSpaceItemDecoration(UiUtils.convertDpToPixels(context, 6)))
            itemAnimator = null
            adapter = cardAdapter
        }
    }

    override fun showLoading(show: Boolean) {
        requireBinding().myCardLoading.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showError(show: Boolean) {
        requireBinding().myCardError.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showSnackbarError(messageId: Int) {
        Snackbar.make(requireBinding().root, getString(messageId), Snackbar.LENGTH_SHORT).show()
    }

    override fun showUserCards(cardList: List<CardOutput>) {
        // With no cards the empty view shows and the change button hides, so edit mode cannot be
        // entered on an empty list.
        requireBinding().myCardEmpty.visibility = if (cardList.isEmpty()) View.VISIBLE else View.GONE
        requireBinding().buttonChange.visibility = if (cardList.isEmpty()) View.GONE else View.VISIBLE
        cardAdapter.setData(cardList)
    }

    /**
     * Called with the presenter's flag. Starting from false, the first tap turns on edit mode in
     * the rows and labels the button "done".
     */
    override fun changeEditMode(editMode: Boolean) {
        cardAdapter.changeEditMode(editMode)
        requireBinding().buttonChange.text = getString(
            if (editMode)
                R.string.button_done
            else
                R.string.button_change
        )
    }

    private fun deleteCard(card: CardOutput) {
        // A second delete tap while the confirmation is still open is ignored, so only one dialog
        // exists at a time.
        if (alertDialog?.isShowing == true) return

        // Only the positive button calls presenter.deleteCard. The negative button has no action,
        // so the card stays.
        alertDialog = AlertDialogFactory.showDeleteAccount(
            context,
            getString(R.string.alert_delete_card_title),
            null,
            getString(R.string.button_delete),
            getString(R.string.button_no),
            { presenter.deleteCard(card) },
            null
        )
    }

}
