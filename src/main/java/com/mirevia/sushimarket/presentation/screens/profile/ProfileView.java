/*
 * Declares the profile screen's calls, which a presenter makes through ProfileView$$State. The
 * class-level AddToEndSingleStrategy keeps the latest call of each kind for views that attach
 * later. Parameters carry flags, text fields, a string resource id and a bonus total.
 */
package com.mirevia.sushimarket.presentation.screens.profile;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface ProfileView extends MvpView {
    void showRegistrationOrLogin();

    // loading
    void showProfile(boolean isProfile);
    void showLoading(boolean isLoading);
    void showFailLoad(boolean isFail);

    // fill profile
    void setPhoto(String photo);
    void setPhone(String phone);
    void setName(String name);
    void setCity(String city);

    void showLogout();

    void hideProfileError();
    void showProfileDialog(int message);
    void showInviteFriend(boolean visible);

    void showFeatureBonus(Boolean visible);
    void showTotalBonuses(double value);
    void showBonusesError();
}
