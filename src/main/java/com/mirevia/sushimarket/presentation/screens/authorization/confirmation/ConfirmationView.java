/*
 * Lists what the confirmation screen's presenter can ask the view to do: loading and timer
 * display, description, two kinds of error, and finishing either login or registration.
 */
package com.mirevia.sushimarket.presentation.screens.authorization.confirmation;

import moxy.MvpView;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Applies SkipStrategy to every method, so none is saved for replay to a view that attaches later.
 */
@StateStrategyType(SkipStrategy.class)
public interface ConfirmationView extends MvpView {

    void showLoading(boolean show);

    void showDescription(boolean isConfirmedByCall);

    void showConfirmationError(int errorRes);

    void showSetDeviceError(int errorRes);

    void hideConfirmationError();

    void finishRegistration();


    void finishLogin();

    void showTimer(boolean show, long tick);
}
