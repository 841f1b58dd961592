/*
 * Operations RegistrationPresenter calls on the registration screen; the interface-wide
 * AddToEndSingleStrategy keeps only each method's latest call for replay.
 */
package ru.welrorel.screens.registration;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface RegistrationView extends MvpView {

    void showLoading(boolean isShow);

    void showError(int res);

    void hideError();

    void registrationConfirmation();

    void setEnabledRegister(boolean enabled);

    void showPleaseEnterRestDataDialog();
}
