/*
 * Declares the calls the splash presenter makes on its screen, which Moxy routes through
 * SplashView$$State; the interface-level SkipStrategy leaves every command unqueued, so calls made
 * while no view is attached are dropped.
 */
package com.mirevia.sushimarket.presentation.screens.splash;

import com.mirevia.sushimarket.core.enumerations.SplashAnimationTagType;
import com.mirevia.sushimarket.core.schemas.CityOutput;
import com.mirevia.sushimarket.core.schemas.StoreOutput;

import moxy.MvpView;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(SkipStrategy.class)
public interface SplashView extends MvpView {

    void setAnimationView(SplashAnimationTagType splashAnimationTagType);

    void showError(String message);

    void showError(int resId);

    /**
     * The method-level SkipStrategy annotations repeat the interface default and change nothing;
     * giving one method a different strategy would affect only that method.
     */
    @StateStrategyType(SkipStrategy.class)
    void hideDialog();

    void showMain();

    void showWelcome();

    @StateStrategyType(SkipStrategy.class)
    void checkPermission();

    @StateStrategyType(SkipStrategy.class)
    void showDialogChooseCity(CityOutput city);

    @StateStrategyType(SkipStrategy.class)
    void showDialogCouldNotDetermineCity();

    @StateStrategyType(SkipStrategy.class)
    void showDialogBasketNotEmpty(CityOutput city);

    void callImmediateUpdate();

    void showShopsPicker();

    void showDeliveryMethodAlert();

    @StateStrategyType(SkipStrategy.class)
    void showConfirmPrevShopDialog(StoreOutput shop);

    void showCityStopListDialog(String title);

    void showStoreOnStopAlert(StoreOutput shop, boolean isShowCHoseOtherStoreOption);

    void openDevPanelDialog();
}
