/*
 * Shows the saved delivery addresses in a bottom sheet and lets the user pick, edit or add one.
 * onCreate reads selectAddressMode from the arguments. onViewCreated wires the add button and asks
 * the presenter to load, and the presenter answers through showAddresses, which attaches the
 * adapter and applies the mode. Item taps either close the sheet or show a warning dialog, while
 * edits and additions open AddEditAddressBottomSheet as a child sheet.
 */
package com.mirevia.sushimarket.presentation.screens.addresses

import android.app.AlertDialog
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.extensions.increaseTouchArea
import com.mirevia.sushimarket.databinding.BottomSheetAddressesBinding
import com.mirevia.sushimarket.managers.addresses.Address
import com.mirevia.sushimarket.presentation.adapters.AddressAdapter
import com.mirevia.sushimarket.presentation.base.BaseBindingBottomSheet
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory
import com.mirevia.sushimarket.presentation.screens.address.AddEditAddressBottomSheet
import com.mirevia.sushimarket.utils.YandexMetricaHelper
import com.yandex.metrica.YandexMetrica
import moxy.presenter.InjectPresenter

class AddressesBottomSheet : BaseBindingBottomSheet<BottomSheetAddressesBinding>(BottomSheetAddressesBinding::inflate), AddressesView {
    @InjectPresenter
    lateinit var addressesPresenter: AddressesPresenter

    /**
     * The adapter reports whether the tapped address matches the current city. Taps are ignored
     * once the sheet is detached, since both branches need the fragment's host.
     */
    private val addressAdapter = AddressAdapter(
        onItemClick = { addressMatch ->
            if (!isDetached) {
                if (addressMatch)
                    dismiss()
                else
                    showAddressesDialog(getString(R.string.activity_addresses_address_not_match_city))
            }
        },
        onEdit = { address, position ->
            openAddEditAddressBottomSheet(editMode = true, index = position, address = address)
        }
    )
    /**
     * Stays false unless the arguments say otherwise, and must be set before showAddresses runs.
     * It decides whether the add button is visible and whether a selected address is passed to the
     * adapter.
     */
    private var selectAddressMode = false
    private var alertDialog: AlertDialog? = null
    /**
     * elapsedRealtime of the last accepted tap on the add button; the starting value of zero lets
     * the first tap through.
     */
    private var lastClickTime: Long = 0
    private var addEditAddressBottomSheet: AddEditAddressBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        YandexMetrica.reportEvent(YandexMetricaHelper.OpenScreenEvent.OpenAddressesScreen.name)
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Missing arguments or a missing key leave the mode false; getInstance always sets the
            // key.
            selectAddressMode = if (it.containsKey(SELECT_ADDRESS_MODE)) it.getBoolean(SELECT_ADDRESS_MODE) else false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().apply {
            addNewAddress.increaseTouchArea(40)
            addNewAddress.setOnClickListener {
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return@setOnClickListener
                }
                lastClickTime = SystemClock.elapsedRealtime()

                openAddEditAddressBottomSheet(false)
            }
        }

        // Runs after the button is wired, because the presenter calls showAddresses straight away,
        // and that uses the binding.
        addressesPresenter.loadAddresses()
    }

    override fun showAddresses(addresses: List<Address>, selectedAddress: Address?) {
        addressAdapter.selectAddressMode = selectAddressMode

        requireBinding().apply {
            // A new layout manager is attached on every call, but the adapter instance stays the
            // same.
            recyclerAddresses.layoutManager = LinearLayoutManager(context)
            recyclerAddresses.adapter = addressAdapter
            addNewAddress.visibility = if (selectAddressMode) View.VISIBLE else View.GONE
            emptyAddresses.visibility = if (addresses.isNotEmpty()) View.GONE else View.VISIBLE
        }

        // Outside select mode no address is passed as selected, so nothing is highlighted even
        // when the presenter found one.
        addressAdapter.setAddresses(addresses, if (selectAddressMode) selectedAddress else null)
    }

    private fun showAddressesDialog(message: String) {
        alertDialog = AlertDialogFactory.show(
            context,
            getString(R.string.attention),
            message,
            getString(R.string.button_ok),
            null,
            { hideAddressesDialog() },
            null
        )
    }

    private fun hideAddressesDialog() {
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog!!.cancel()
        }
    }

    private fun openAddEditAddressBottomSheet(editMode: Boolean, index: Int = -1, address: Address? = null) {
        // A new instance is created on each call, so the isAdded check always passes for it; index
        // -1 and a null address are the defaults for adding.
        addEditAddressBottomSheet = AddEditAddressBottomSheet.getInstance(editMode = editMode, addressIndex = index, address = address)
        if (!addEditAddressBottomSheet!!.isAdded) {
            addEditAddressBottomSheet!!.show(childFragmentManager, "AddEditAddressBottomSheet")
        }
    }

    /**
     * Left empty, so the presenter's loading calls have no visible effect on this sheet.
     */
    override fun showLoading(show: Boolean) {
    }

    companion object {
        private const val SELECT_ADDRESS_MODE = "selectAddressMode"

        @JvmStatic
        fun getInstance(selectAddressMode: Boolean): AddressesBottomSheet {
            val addressesFragment = AddressesBottomSheet()
            val bundle = Bundle()
            bundle.putBoolean(SELECT_ADDRESS_MODE, selectAddressMode)
            addressesFragment.arguments = bundle
            return addressesFragment
        }
    }
}
