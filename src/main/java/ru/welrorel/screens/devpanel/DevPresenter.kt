/*
 * Reads the host setting from ApplicationSettings when the first view attaches, and writes it back
 * on each change, reporting every write to the view. Dependencies are injected in init, so
 * applicationSettings is set before onFirstViewAttach or changeLocalHost can run.
 */
package ru.welrorel.screens.devpanel

import javax.inject.Inject

import moxy.InjectViewState

import ru.welrorel.application.AppController
import ru.welrorel.managers.ApplicationSettings
import ru.welrorel.screens.base.BasePresenter

@InjectViewState
class DevPresenter : BasePresenter<DevView>() {

    @Inject
    lateinit var applicationSettings: ApplicationSettings

    init {
        AppController.getComponent().inject(this)
    }


    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.initChangeLocalHost(applicationSettings.useLocalHost(), applicationSettings.getHost())
    }

    fun changeLocalHost(useLocalHost: Boolean, host: String) {
        applicationSettings.setHost(useLocalHost, host)
        viewState.saveSuccess()
    }
}
