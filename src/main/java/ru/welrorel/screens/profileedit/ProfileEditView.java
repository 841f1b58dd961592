/*
 * Defines what the profile presenter can ask its screen to do. Methods default to
 * add-to-end-single, so Moxy keeps their latest call for views that attach later. showLoading and
 * showError use skip and reach only views attached at the time of the call.
 */
package ru.welrorel.screens.profileedit;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.welrorel.core.schemas.Profile;
import ru.welrorel.dialogs.AlertDialogFactory;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface ProfileEditView extends MvpView {

    void setProfile(Profile profile);

    @StateStrategyType(SkipStrategy.class)
    void showLoading(boolean show);

    void showSuccess();

    @StateStrategyType(SkipStrategy.class)
    void showError(int error, AlertDialogFactory.DialogPositiveButtonsClick repeatListener);
}
