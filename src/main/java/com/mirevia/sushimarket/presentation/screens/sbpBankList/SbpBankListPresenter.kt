/*
 * Fetches the SBP bank list, orders it against bank names stored in settings and shows it, and
 * saveBank adds the picked name to those settings. Any failure in the fetch goes to one handler,
 * which hides loading, logs the error and shows a message.
 */
package com.mirevia.sushimarket.presentation.screens.sbpBankList

import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.extensions.sortedBanksWithPreviously
import com.mirevia.sushimarket.managers.ApplicationSettings
import com.mirevia.sushimarket.presentation.base.BasePresenter
import com.mirevia.sushimarket.utils.NetworkHelper
import com.mirevia.sushimarket.utils.SentryHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.presenterScope
import sbp.payments.sdk.SBP
import sbp.payments.sdk.entity.BankDictionary

@InjectViewState
class SbpBankListPresenter : BasePresenter<SbpBankListView>() {

    @Inject
    lateinit var applicationSettings: ApplicationSettings

    init {
        // Fills applicationSettings through the DI component, which must happen before saveBank or
        // loadBankList touch that field.
        Application.getComponent().inject(this)
    }

    fun saveBank(bank: BankDictionary) {
        applicationSettings.saveSbpBank(bank.bankName)
    }

    fun loadBankList(url: String) {
        viewState.showLoading(true)
        presenterScope.launch(bankListExceptionHandler) {
            SBP.getBankList(url).collect {
                // Each emitted list is reordered with the stored names and replaces the one
                // already shown.
                val banks = it.sortedBanksWithPreviously(applicationSettings.getSbpBanks())
                viewState.showLoading(false)
                viewState.showBankList(banks)
            }
        }
    }

    /**
     * This is initialized after the init block, so loadBankList must not run during construction.
     */
    private val bankListExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Application.getApplicationHelper().recordPaymentError(exception, null, SentryHelper.getRequest("/sbp", null))
        viewState.showLoading(false)
        NetworkHelper.logNetworkError(exception, javaClass.simpleName)
        viewState.showError(R.string.server_internal)
    }
}
