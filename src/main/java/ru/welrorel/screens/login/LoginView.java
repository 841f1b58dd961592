/*
 * Lists what LoginPresenter can ask the login screen to do: state calls default to
 * AddToEndSingleStrategy, while navigation calls are skipped.
 */
package ru.welrorel.screens.login;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface LoginView extends MvpView {

    void showLoading(boolean isLoading);

    void showLoginError(int message);

    void hideLoginError();

    /**
     * Skipped, so a reattached view is not sent to confirmation a second time.
     */
    @StateStrategyType(value = SkipStrategy.class)
    void loginConfirmation();

    /**
     * Skip so returning to this view never opens the registration screen again.
     */
    @StateStrategyType(value = SkipStrategy.class)
    void openRegistration();
}
