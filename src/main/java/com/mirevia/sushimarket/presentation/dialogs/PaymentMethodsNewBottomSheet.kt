/*
 * Bottom sheet listing payment methods and saved cards, where tapping a row reports that method to
 * the host and closes the sheet. setData must be called before the view is created, because
 * onViewCreated hands the stored selection and lists to the adapter once; a later setData only
 * changes the fields. applicationSettings is injected in onCreate, ahead of onViewCreated reading
 * the delivery flag.
 */
package com.mirevia.sushimarket.presentation.dialogs

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.core.enumerations.PaymentMethod
import com.mirevia.sushimarket.databinding.BottomSheetPaymentMethodsNewBinding
import com.mirevia.sushimarket.managers.ApplicationSettings
import com.mirevia.sushimarket.presentation.adapters.PaymentMethodAdapter
import com.mirevia.sushimarket.presentation.adapters.utils.VerticalSpaceItemDecoration
import com.mirevia.sushimarket.presentation.base.BaseBindingBottomSheet
import javax.inject.Inject

class PaymentMethodsNewBottomSheet :
    BaseBindingBottomSheet<BottomSheetPaymentMethodsNewBinding>(BottomSheetPaymentMethodsNewBinding::inflate) {

    @Inject
    lateinit var applicationSettings: ApplicationSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish here, before onViewCreated reads applicationSettings; otherwise
        // the lateinit access throws.
        Application.getComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paymentMethodAdapter.setDelivery(applicationSettings.getIsDelivery())
        // Without a prior setData this passes an empty list, an empty card list and a null
        // selection.
        paymentMethodAdapter.setPaymentMethods(paymentMethods, savedCards, selectedPaymentMethod)
        with(requireBinding()) {
            with(paymentMethodList) {
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(VerticalSpaceItemDecoration(8))
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                adapter = paymentMethodAdapter
            }
        }
    }

    private var selectedPaymentMethod: PaymentMethod? = null
    private var savedCards: List<PaymentMethod.SavedCardPayment> = listOf()
    private var paymentMethods: List<PaymentMethod.BasePayment> = listOf()
    /**
     * Built on first access in onViewCreated; each click forwards the method to callback, if any,
     * and dismisses.
     */
    private val paymentMethodAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PaymentMethodAdapter { paymentMethod ->
            callback?.onValueSelected(paymentMethod)
            dismiss()
        }
    }

    internal var callback: PaymentMethodsCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Replaces any callback assigned before attach, with null when the host does not implement
        // PaymentMethodsCallback; a callback set after attach is kept.
        callback = context as? PaymentMethodsCallback
    }

    fun setData(
        selectedPaymentType: PaymentMethod,
        paymentMethods: List<PaymentMethod.BasePayment>,
        savedCards: List<PaymentMethod.SavedCardPayment>,
    ) {
        this.selectedPaymentMethod = selectedPaymentType
        this.savedCards = savedCards
        this.paymentMethods = paymentMethods
    }

    interface PaymentMethodsCallback {
        fun onValueSelected(paymentType: PaymentMethod)
    }
}
