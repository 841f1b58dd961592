/*
 * Gives Moxy a new ConfirmationView$$State on each call; ConfirmationPresenter's view commands
 * pass through that state.
 */
package ru.welrorel.screens.confirmation;

public class ConfirmationPresenter$$ViewStateProvider extends moxy.ViewStateProvider {

    @Override
    public moxy.viewstate.MvpViewState<? extends moxy.MvpView> getViewState() {
        return new ru.welrorel.screens.confirmation.ConfirmationView$$State();
    }
}
