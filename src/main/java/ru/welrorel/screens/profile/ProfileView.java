/*
 * Declares the calls a profile screen accepts: toggling the login, profile, loading and failure
 * panels, filling profile fields, and showing errors, dialogs and account-deletion steps.
 */
package ru.welrorel.screens.profile;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * The type-level AddToEndSingleStrategy covers every method here, matching the strategy each
 * command in the state class registers.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface ProfileView extends MvpView {
    void showRegistrationOrLogin(boolean show);

    void showProfile(boolean show);

    void setPhoto(String path);

    void setName(String name);

    void setPhone(String phone);

    void setCity(String city);

    void showLogout();

    void showLoading(boolean show);

    void onLogout();

    void hideProfileError();

    void showLogoutError(int message);

    void showCheckSessionError(int message);

    void showGetProfileError(int message);

    void showFailLoad(boolean show);

    void showProfileDialog(int message);

    void showAccountDeleted();

    void showDeleteAccount();
}
