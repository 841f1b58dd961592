/*
 * Lets Moxy bind the sheet's presenter field. getPresenterFields returns one entry for the field
 * named presenter. That entry's providePresenter creates a new SbpBankListPresenter, and its bind
 * casts the presenter it receives and stores it in the sheet.
 */
package com.mirevia.sushimarket.presentation.screens.sbpBankList

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import java.util.ArrayList

open class `SbpBankListBottomSheet$$PresentersBinder`  : moxy.PresenterBinder<SbpBankListBottomSheet>() {

    override fun getPresenterFields(): List<PresenterField<in SbpBankListBottomSheet>> {
        val result = ArrayList<PresenterField<in SbpBankListBottomSheet>>(1)
        result.add(PresenterBinder())
        return result
    }

    inner class PresenterBinder : PresenterField<SbpBankListBottomSheet>(
        "presenter",
        null,
        SbpBankListPresenter::class.java
    ) {
        override fun bind(target: SbpBankListBottomSheet, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SbpBankListPresenter
        }
        override fun providePresenter(delegateProvider: SbpBankListBottomSheet): MvpPresenter<*> {
            return SbpBankListPresenter()
        }
    }
}
