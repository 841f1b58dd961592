/*
 * Declares the calls a splash-screen presenter can make on its view, from choosing an animation
 * and showing errors to dialogs and navigation. SplashView$$State implements it and forwards each
 * call.
 */
package ru.welrorel.screens.splash;

import moxy.MvpView;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.welrorel.core.enumerations.SplashAnimationTagType;
import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.core.schemas.StoreOutput;

/**
 * The interface-level SkipStrategy applies to every method. The method-level annotations below
 * name the same strategy, so each method ends up with SkipStrategy, as the command classes in
 * SplashView$$State show.
 */
@StateStrategyType(SkipStrategy.class)
public interface SplashView extends MvpView {
    void setAnimationView(SplashAnimationTagType splashAnimationTagType);

    void showError(int errorMessageRes);

    void showError(String message);

    @StateStrategyType(SkipStrategy.class)
    void hideDialog();

    void showMain();

    void showWelcome();

    void showNotSupport();

    @StateStrategyType(SkipStrategy.class)
    void checkPermission();

    @StateStrategyType(SkipStrategy.class)
    void showDialogChooseCity(CityOutput city);

    @StateStrategyType(SkipStrategy.class)
    void showDialogCouldNotDetermineCity();

    @StateStrategyType(SkipStrategy.class)
    void showDialogBasketNotEmpty(CityOutput city);

    void showAppVersionOutdated();

    void showShopsPicker();

    void showDeliveryMethodAlert();

    @StateStrategyType(SkipStrategy.class)
    void showConfirmPrevShopDialog(StoreOutput store);

    @StateStrategyType(SkipStrategy.class)
    void showSessionExpired();

    @StateStrategyType(SkipStrategy.class)
    void openDevPanelDialog();
}
