/*
 * Bottom sheet for adding or editing a delivery address. It reads its mode, list index and
 * optional starting address from the fragment arguments, fills the form, and passes the checked
 * result to the presenter to calculate delivery. Street typing is debounced into presenter
 * lookups, and the overridden view methods update the suggestion list, the spinners, the errors,
 * and the closing after a save. Picking a suggestion, or opening with an existing address, stores
 * coordinates and completeness in the presenter. A match that has coordinates or is a full address
 * hides the building field; otherwise the building field stays shown and is required. Any edit to
 * the street or building fields hides the no-delivery notice and re-enables saving.
 */
package com.mirevia.sushimarket.presentation.screens.address

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding.widget.RxTextView
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.extensions.increaseTouchArea
import com.mirevia.sushimarket.core.extensions.isFullAddress
import com.mirevia.sushimarket.core.extensions.setupFullHeight
import com.mirevia.sushimarket.core.schemas.AddressByStringOutput
import com.mirevia.sushimarket.databinding.BottomSheetAddressBinding
import com.mirevia.sushimarket.managers.addresses.Address
import com.mirevia.sushimarket.presentation.adapters.AutocompleteAddressAdapter
import com.mirevia.sushimarket.presentation.base.BaseBindingBottomSheet
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory
import com.mirevia.sushimarket.screens.addressmap.AddressMapActivity
import com.mirevia.sushimarket.utils.KeyboardHelper
import com.mirevia.sushimarket.utils.YandexMetricaHelper
import com.yandex.metrica.YandexMetrica
import java.io.Serializable
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import moxy.presenter.InjectPresenter
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class AddEditAddressBottomSheet : BaseBindingBottomSheet<BottomSheetAddressBinding>
    (BottomSheetAddressBinding::inflate), AddEditAddressView {

    companion object {

        private const val EDIT_MODE = "editMode"
        private const val ADDRESS_INDEX = "addressIndex"
        private const val ADDRESS = "address"

        /**
         * Packs the values that onCreate reads back. addressIndex is stored even when editMode is
         * false, but saving passes it to the presenter only in edit mode. address may be null.
         */
        fun getInstance(editMode: Boolean, addressIndex: Int, address: Address?) =
            AddEditAddressBottomSheet().apply {
                arguments = Bundle().apply {
                    putBoolean(EDIT_MODE, editMode)
                    putInt(ADDRESS_INDEX, addressIndex)
                    putSerializable(ADDRESS, address as Serializable?)
                }
            }
    }

    /**
     * The adapter is lazy without locking and calls requireContext(), so it must not be touched
     * before the fragment is attached. It starts with an empty list that updateAutoCompleteAdapter
     * replaces.
     */
    private val autoCompleteAdapter by lazy(LazyThreadSafetyMode.NONE) {
        AutocompleteAddressAdapter(
                requireContext(), R.layout.dropdown_item_address_street, R.id.text1,
                ArrayList()
        )
    }

    @InjectPresenter
    lateinit var presenter: AddEditAddressPresenter

    /**
     * Holds the last dialog shown by showError or showAlert. hideDialog cancels it only while it
     * is still showing.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Holds the debounced street subscription. It is replaced on each init and released in
     * onDestroyView, so it does not outlive the view binding.
     */
    private var streetSubscription: Subscription? = null
    private var editMode = false
    /**
     * -1 means no index was supplied.
     */
    private var addressIndex = -1
    private var address: Address? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        YandexMetrica.reportEvent(YandexMetricaHelper.OpenScreenEvent.OpenAddressScreen.name)
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing key falls back to add mode, index -1 and no prefilled address. A null
            // arguments bundle keeps the field defaults, which are the same values.
            editMode = if (it.containsKey(EDIT_MODE)) it.getBoolean(EDIT_MODE) else false
            addressIndex = if (it.containsKey(ADDRESS_INDEX)) it.getInt(ADDRESS_INDEX) else -1
            address = if (it.containsKey(ADDRESS)) it.getSerializable(ADDRESS) as Address? else null
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Outside taps cannot close the sheet, and the show listener below turns off dragging, so
        // neither gesture dismisses it.
        dialog.setCanceledOnTouchOutside(false)
        // The bottom sheet view can only be found once the dialog is shown, so the behavior is set
        // up here. The sheet is made full height, starts expanded, skips the collapsed state, and
        // cannot be dragged.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            if (null != bottomSheet) {
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheet.setupFullHeight()
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.skipCollapsed = true
                bottomSheetBehavior.isDraggable = false
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prefilling runs before the text listeners are attached, so setting the saved street and
        // building does not fire textChangeListener.
        showAddress()
        initStreetFieldWithAuthoComplete()
        requireBinding().apply {
            back.increaseTouchArea(40)
            saveAddress.increaseTouchArea(40)
            streetInput.addTextChangedListener(textChangeListener)
            buildingInput.addTextChangedListener(textChangeListener)
            // Tapping empty space in the container hides the keyboard.
            container.setOnClickListener { KeyboardHelper.hideKeyboard(requireContext(), it) }
            back.setOnClickListener { dismiss() }
            saveAddress.setOnClickListener {
                saveAddressDelivery()
            }
        }
    }

    override fun onDestroyView() {
        // Unsubscribing before the view is gone stops late debounced events from reaching a
        // binding that no longer exists.
        streetSubscription?.unsubscribe()
        streetSubscription = null
        super.onDestroyView()
    }

    /**
     * Shared by the street and building fields. Editing either one hides the no-delivery notice
     * and enables save again.
     */
    private val textChangeListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            showNoDeliveryThisAddress(false)
            enableSaveButton(true)
        }
    }

    override fun initStreetFieldWithAuthoComplete() {
        val binding = requireBinding()
        binding.streetInput.setAdapter(autoCompleteAdapter)
        // Drops any earlier subscription so that repeated calls leave only one active.
        streetSubscription?.unsubscribe()
        // Acts only after 300 ms without a change, so one burst of typing leads to one lookup.
        // Results are handled on the main thread because they change views.
        streetSubscription = RxTextView.textChanges(binding.streetInput).debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { address ->
                if (address.isNotEmpty()) {
                    presenter.findAddressByString(address.toString())
                    // Reads the presenter's coordinates and street-with-building flag as they
                    // stand right after the lookup call. With no coordinates and no building in
                    // the street, the building field is shown; otherwise it is cleared and hidden.
                    if (presenter.coordinates.isEmpty() && !presenter.isStreetWithBuilding) {
                        unlockEnterStreetAndBuilding()
                    } else {
                        blockEnterStreetAndBuilding()
                    }
                } else {
                    // Empty street text forgets any chosen address and shows the building field
                    // again.
                    presenter.clearAddressParams()
                    unlockEnterStreetAndBuilding()
                }
            }
        // Choosing a suggestion stores its coordinates and completeness, then writes back "name,
        // address", or only the name when the address is empty. For example, name "Main St 5" with
        // address "Springfield" gives "Main St 5, Springfield".
        binding.streetInput.setOnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
            autoCompleteAdapter.getItem(position)?.let { mapAddress ->
                presenter.setAddressParams(mapAddress.coordinates, mapAddress.isFullAddress())
                val addressName = mapAddress.name
                val addressStreet = mapAddress.address
                requireBinding().apply {
                    // Clearing and then appending leaves the cursor at the end. The new text also
                    // goes through the debounced lookup above.
                    streetInput.text.clear()
                    streetInput.append(
                        addressName +
                                if (addressStreet.isNotEmpty()) ", ${mapAddress.address}" else ""
                    )
                    streetInputLayout.clearFocus()

                    // A suggestion without coordinates that is not a full address still needs a
                    // building, so focus moves there. Otherwise the building field is hidden and
                    // focus jumps to the flat field.
                    if (mapAddress.coordinates.isEmpty() && !mapAddress.isFullAddress()) {
                        unlockEnterStreetAndBuilding()
                        buildingInput.requestFocus()
                    } else {
                        blockEnterStreetAndBuilding()
                        flatInput.requestFocus()
                    }
                }
            }
        }

        // Focusing the street again clears the stored coordinates and completeness, so a later
        // edit is not tied to the earlier pick.
        binding.streetInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                presenter.clearAddressParams()
            }
        }
    }

    /**
     * Empties and hides the building field. saveAddressDelivery then skips the building check,
     * because that check only applies while the field is visible.
     */
    private fun blockEnterStreetAndBuilding() {
        requireBinding().apply {
            buildingInput.text?.clear()
            buildingInputLayout.visibility = View.GONE
        }
    }

    /**
     * Only shows the field; any building text it holds is kept.
     */
    private fun unlockEnterStreetAndBuilding() {
        requireBinding().buildingInputLayout.visibility = View.VISIBLE
    }

    override fun updateAutoCompleteAdapter(data: List<AddressByStringOutput>) {
        // Replaces the suggestions, then runs the adapter's filter with no prefix so the dropdown
        // picks up the new list.
        autoCompleteAdapter.clear()
        autoCompleteAdapter.addAll(ArrayList(data))
        autoCompleteAdapter.filter.filter(null)
    }

    override fun showLoadingStreet(show: Boolean) {
        val binding = requireBinding()
        binding.progressBarStreet.visibility = if (show) View.VISIBLE else View.GONE

        // The end icon is set after a post to the layout, always opposite to the spinner, so the
        // two never show together.
        binding.streetInputLayout.post {
            binding.streetInputLayout.isEndIconVisible = !show
        }
    }

    override fun showLoading(show: Boolean) {
        requireBinding().progressBarAddress.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun enableSaveButton(enable: Boolean) {
        requireBinding().saveAddress.isEnabled = enable
    }

    /**
     * Resolves the string resource and delegates to the String overload.
     */
    override fun showError(message: Int) {
        showError(getString(message))
    }

    override fun showError(message: String) {
        // The reference is kept so that the OK handler can cancel this dialog through hideDialog.
        alertDialog = AlertDialogFactory.show(
            requireContext(),
            getString(R.string.attention),
            message,
            getString(R.string.button_ok),
            null,
            { hideDialog() },
            null
        )
    }

    override fun showNoDeliveryThisAddress(show: Boolean) {
        requireBinding().error.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun saveSuccessfully() {
        // On success this dismisses every DialogFragment in the activity's fragment manager, not
        // only this sheet.
        activity?.supportFragmentManager?.fragments?.let {
            if (it.isNotEmpty()) {
                for (fragment in it) {
                    (fragment as? DialogFragment)?.dismiss()
                }
            }
        }
    }

    /**
     * Offers two paths for the given address. Skip calls calculateDelivery with the stored index
     * and true as the last argument. Specify opens AddressMapActivity with the address and the
     * index under request code 989. Because it is started from the activity, the result goes to
     * the activity's onActivityResult.
     */
    override fun showAlert(address: Address) {
        alertDialog = AlertDialogFactory.show(requireContext(),
                getString(R.string.address_on_map_alert_title),
                getString(R.string.address_on_map_alert_message),
                getString(R.string.button_skip),
                getString(R.string.address_on_map_alert_specify),
                {
                    presenter.calculateDelivery(address, addressIndex, true)
                },
                {
                    Intent(requireActivity(), AddressMapActivity::class.java).apply {
                        putExtra("address", address as Serializable)
                        putExtra("address_index", addressIndex)
                        requireActivity().startActivityForResult(this, 989)
                    }
                })
    }

    private fun hideDialog() {
        // Cancels the dialog only while it is on screen; a reference to a closed dialog is left
        // alone.
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog!!.cancel()
        }
    }

    private fun showAddress() {
        // Used only when a starting address was passed. Its coordinates and completeness go to the
        // presenter before every form field is filled from it.
        address?.let {
            presenter.setAddressParams(it.coordinates, it.isFullAddress())
            requireBinding().apply {
                streetInput.setText(it.street)
                buildingInput.setText(it.building)
                entranceInput.setText(it.entrance)
                floorInput.setText(it.floor)
                flatInput.setText(it.flat)
                commentInput.setText(it.comment)
            }
        }
    }

    private fun saveAddressDelivery() {
        requireBinding().apply {
            // Hides the keyboard, then checks street, building and flat in that order. It stops at
            // the first blank field, showing an error and focusing it.
            KeyboardHelper.hideKeyboard(requireContext(), root)

            val street = streetInput.text.toString().trim()
            if (street.isBlank()) {
                streetInput.error = getString(R.string.required_field)
                streetInput.requestFocus()
                return
            }

            val building = buildingInput.text.toString().trim()
            // Building is required only while its field is visible. A hidden field, after a
            // complete match, lets an empty building through.
            if (building.isBlank() && buildingInputLayout.visibility == View.VISIBLE) {
                buildingInput.error = getString(R.string.required_field)
                buildingInput.requestFocus()
                return
            }

            // requireNonNull throws if the flat field's text is null.
            val flat = Objects.requireNonNull(flatInput.text).toString().trim()
            if (flat.isBlank()) {
                flatInput.error = getString(R.string.required_field)
                flatInput.requestFocus()
                return
            }

            // Builds a fresh Address from the trimmed fields. block is always empty, and no
            // coordinates are set on this object.
            val deliveryAddress = Address()
            deliveryAddress.street = street
            deliveryAddress.building = building
            deliveryAddress.flat = flat
            deliveryAddress.entrance = entranceInput.text.toString().trim()
            deliveryAddress.floor = floorInput.text.toString().trim()
            deliveryAddress.comment = commentInput.text.toString().trim()
            deliveryAddress.block = ""

            // Edit mode passes the stored index and add mode passes null. The last argument is
            // false here; only the skip path of showAlert passes true.
            if (editMode) {
                presenter.calculateDelivery(deliveryAddress, addressIndex, false)
            } else {
                presenter.calculateDelivery(deliveryAddress, null, false)
            }
        }
    }
}
