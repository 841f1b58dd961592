/*
 * Each getViewState call builds a new RegistrationView$$State, so no two presenters share recorded
 * commands. The backquoted name keeps the $$ that the lookup needs.
 */
package com.mirevia.sushimarket.presentation.screens.authorization.registration

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this provider up by name to create the view state that replays commands to a
 * re-attached RegistrationView.
 */
class `RegistrationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView?>? {
        return `RegistrationView$$State`()
    }
}
