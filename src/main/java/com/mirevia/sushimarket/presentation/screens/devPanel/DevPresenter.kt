/*
 * Reads and writes the custom-host settings for the dev panel. Dependencies are injected from the
 * application component in init, so they are set before onFirstViewAttach sends the saved toggle
 * and host to the view.
 */
package com.mirevia.sushimarket.presentation.screens.devPanel

import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.managers.ApplicationSettings
import com.mirevia.sushimarket.presentation.base.BasePresenter
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class DevPresenter : BasePresenter<DevView>() {

    @Inject lateinit var applicationSettings: ApplicationSettings

    init { Application.getComponent().inject(this) }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.initChangeLocalHost(applicationSettings.useLocalHost(), applicationSettings.host)
    }

    fun changeLocalHost(useLocalHost: Boolean, host: String) {
        // saveSuccess is reported right after setHost, with no check of its outcome.
        applicationSettings.setHost(useLocalHost, host)
        viewState.saveSuccess()
    }

}
