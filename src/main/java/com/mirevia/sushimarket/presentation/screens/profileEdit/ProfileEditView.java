/*
 * Declares the edit screen's calls. AddToEndSingleStrategy is the default for all of them, but
 * showLoading and showError are marked SkipStrategy, so a view attaching later gets no loading
 * changes or error dialogs with their retry listeners.
 */
package com.mirevia.sushimarket.presentation.screens.profileEdit;

import com.mirevia.sushimarket.core.schemas.Profile;
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface ProfileEditView extends MvpView {
    void setProfile(Profile profile);

    @StateStrategyType(SkipStrategy.class)
    void showLoading(boolean isLoading);

    void showSuccess();
    @StateStrategyType(SkipStrategy.class)
    void showError(int textResId, AlertDialogFactory.DialogPositiveButtonsClick repeatListener);
}
