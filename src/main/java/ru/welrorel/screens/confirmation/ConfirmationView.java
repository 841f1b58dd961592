/*
 * Lists the calls a presenter can make on the confirmation screen: loading, errors by string
 * resource id, clearing the error, finishing, and a timer.
 */
package ru.welrorel.screens.confirmation;

import androidx.annotation.StringRes;

import moxy.MvpView;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Makes SkipStrategy the default for every method below, so no call is kept for views that attach
 * later.
 */
@StateStrategyType(SkipStrategy.class)
public interface ConfirmationView extends MvpView {

    void showLoading(boolean show);

    void showConfirmationError(@StringRes int stringId);

    void showSetDeviceError(@StringRes int stringId);

    void hideConfirmationError();

    void finishRegistration();

    void finishLogin();

    void showTimer(boolean show, int second);
}
