/*
 * Stands in as the ShopsView that the presenter talks to. Each call is wrapped in a command
 * object, recorded in the viewCommands queue, forwarded to every attached view and replayed to
 * views that attach later. Every method follows the same order: build the command, call
 * beforeApply, stop if no view is attached, call each view, then call afterApply. All commands use
 * AddToEndSingleStrategy, so the queue keeps only the newest command of each kind, at the end. For
 * example, showLoading(true) followed by showLoading(false) leaves only the false command, and a
 * newly attached view receives just that.
 */
package com.mirevia.sushimarket.presentation.screens.shops;

import com.mirevia.sushimarket.core.schemas.StoreOutput;
import com.mirevia.sushimarket.managers.Basket;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ShopsView$$State extends MvpViewState<ShopsView> implements ShopsView {

  /**
   * The command is recorded before the view check, so a call made with no view attached is not
   * lost; it waits in the queue.
   */
  @Override
  public void showShops(List<StoreOutput> stores) {
    ShopsView$$State.ShowShopsCommand showShopsCommand = new ShopsView$$State.ShowShopsCommand(stores);
    viewCommands.beforeApply(showShopsCommand);

    // When hasNotView() is true, both the live calls and afterApply are skipped. The queued
    // command is applied when a view attaches.
    if (hasNotView()) {
      return;
    }

    for (ShopsView view : views) {
      view.showShops(stores);
    }

    viewCommands.afterApply(showShopsCommand);
  }

  @Override
  public void showLoading(boolean isShow) {
    ShopsView$$State.ShowLoadingCommand showLoadingCommand = new ShopsView$$State.ShowLoadingCommand(isShow);
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) {
      return;
    }

    for (ShopsView view : views) {
      view.showLoading(isShow);
    }

    viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void failLoad() {
    ShopsView$$State.FailLoadCommand failLoadCommand = new ShopsView$$State.FailLoadCommand();
    viewCommands.beforeApply(failLoadCommand);

    if (hasNotView()) {
      return;
    }

    for (ShopsView view : views) {
      view.failLoad();
    }

    viewCommands.afterApply(failLoadCommand);
  }

  @Override
  public void failLoadDialog(String text) {
    ShopsView$$State.FailLoadDialogCommand failLoadDialogCommand = new ShopsView$$State.FailLoadDialogCommand(text);
    viewCommands.beforeApply(failLoadDialogCommand);

    if (hasNotView()) {
      return;
    }

    for (ShopsView view : views) {
      view.failLoadDialog(text);
    }

    viewCommands.afterApply(failLoadDialogCommand);
  }

  @Override
  public void setSearchText(String text) {
    // Only the latest search text is kept, so replay restores the last text set, not the history.
    ShopsView$$State.SetSearchTextCommand setSearchTextCommand = new ShopsView$$State.SetSearchTextCommand(text);
    viewCommands.beforeApply(setSearchTextCommand);

    if (hasNotView()) {
      return;
    }

    for (ShopsView view : views) {
      view.setSearchText(text);
    }

    viewCommands.afterApply(setSearchTextCommand);
  }

  @Override
  public void showFragment(ShopsActivity.ShowingFragment type, StoreOutput store, boolean fail) {
    ShopsView$$State.ShowFragmentCommand showFragmentCommand = new ShopsView$$State.ShowFragmentCommand(type, store, fail);
    viewCommands.beforeApply(showFragmentCommand);

    if (hasNotView()) {
      return;
    }

    for (ShopsView view : views) {
      view.showFragment(type, store, fail);
    }

    viewCommands.afterApply(showFragmentCommand);
  }

  @Override
  public void selectShop(StoreOutput shop) {
    ShopsView$$State.SelectShopCommand selectShopCommand = new ShopsView$$State.SelectShopCommand(shop);
    viewCommands.beforeApply(selectShopCommand);

    if (hasNotView()) {
      return;
    }

    for (ShopsView view : views) {
      view.selectShop(shop);
    }

    viewCommands.afterApply(selectShopCommand);
  }

  @Override
  public void closeFragment() {
    ShopsView$$State.CloseFragmentCommand closeFragmentCommand = new ShopsView$$State.CloseFragmentCommand();
    viewCommands.beforeApply(closeFragmentCommand);

    if (hasNotView()) {
      return;
    }

    for (ShopsView view : views) {
      view.closeFragment();
    }

    viewCommands.afterApply(closeFragmentCommand);
  }

  @Override
  public void showBasketChangedAlert(StoreOutput shop, boolean isCloseAfterPick,
      boolean isChangingDeliveryMethod, List<Basket.OrderProduct> newProductList,
      List<Basket.OrderProduct> notAddFoundProducts,
      List<Basket.OrderProduct> notRemoveFoundProducts) {
    ShopsView$$State.ShowBasketChangedAlertCommand showBasketChangedAlertCommand = new ShopsView$$State.ShowBasketChangedAlertCommand(shop, isCloseAfterPick, isChangingDeliveryMethod, newProductList, notAddFoundProducts, notRemoveFoundProducts);
    viewCommands.beforeApply(showBasketChangedAlertCommand);

    if (hasNotView()) {
      return;
    }

    for (ShopsView view : views) {
      view.showBasketChangedAlert(shop, isCloseAfterPick, isChangingDeliveryMethod, newProductList, notAddFoundProducts, notRemoveFoundProducts);
    }

    viewCommands.afterApply(showBasketChangedAlertCommand);
  }

  @Override
  public void goToBasket() {
    // Like the other commands, this stays queued, so a view that attaches later is also sent to
    // the basket.
    ShopsView$$State.GoToBasketCommand goToBasketCommand = new ShopsView$$State.GoToBasketCommand();
    viewCommands.beforeApply(goToBasketCommand);

    if (hasNotView()) {
      return;
    }

    for (ShopsView view : views) {
      view.goToBasket();
    }

    viewCommands.afterApply(goToBasketCommand);
  }

  @Override
  public void updateUserStoreButton(StoreOutput shop) {
    ShopsView$$State.UpdateUserStoreButtonCommand updateUserStoreButtonCommand = new ShopsView$$State.UpdateUserStoreButtonCommand(shop);
    viewCommands.beforeApply(updateUserStoreButtonCommand);

    if (hasNotView()) {
      return;
    }

    for (ShopsView view : views) {
      view.updateUserStoreButton(shop);
    }

    viewCommands.afterApply(updateUserStoreButtonCommand);
  }

  @Override
  public void showStoreOnStopAlert(StoreOutput shop, boolean isCloseAfterPick,
      boolean isChangingDeliveryMethod, boolean isValidationRequired,
      boolean isShowChoseOtherStoreOption, String onStopReason) {
    ShopsView$$State.ShowStoreOnStopAlertCommand showStoreOnStopAlertCommand = new ShopsView$$State.ShowStoreOnStopAlertCommand(shop, isCloseAfterPick, isChangingDeliveryMethod, isValidationRequired, isShowChoseOtherStoreOption, onStopReason);
    viewCommands.beforeApply(showStoreOnStopAlertCommand);

    if (hasNotView()) {
      return;
    }

    for (ShopsView view : views) {
      view.showStoreOnStopAlert(shop, isCloseAfterPick, isChangingDeliveryMethod, isValidationRequired, isShowChoseOtherStoreOption, onStopReason);
    }

    viewCommands.afterApply(showStoreOnStopAlertCommand);
  }

  /**
   * An inner, non-static class, so each command also holds a reference to the ShopsView$$State
   * that created it.
   */
  public class ShowShopsCommand extends ViewCommand<ShopsView> {
    public final List<StoreOutput> shops;

    ShowShopsCommand(List<StoreOutput> shops) {
      // The tag string names the command, and the strategy class decides how it joins the queue.
      super("showShops", AddToEndSingleStrategy.class);
      this.shops = shops;
    }

    /**
     * The queue calls apply when it replays this command to a view.
     */
    @Override
    public void apply(ShopsView mvpView) {
      mvpView.showShops(shops);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<ShopsView> {
    public final boolean show;

    ShowLoadingCommand(boolean show) {
      super("showLoading", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(ShopsView mvpView) {
      mvpView.showLoading(show);
    }
  }

  public class FailLoadCommand extends ViewCommand<ShopsView> {
    FailLoadCommand() {
      super("failLoad", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(ShopsView mvpView) {
      mvpView.failLoad();
    }
  }

  public class FailLoadDialogCommand extends ViewCommand<ShopsView> {
    public final String message;

    FailLoadDialogCommand(String message) {
      super("failLoadDialog", AddToEndSingleStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(ShopsView mvpView) {
      mvpView.failLoadDialog(message);
    }
  }

  public class SetSearchTextCommand extends ViewCommand<ShopsView> {
    public final String searchText;

    SetSearchTextCommand(String searchText) {
      super("setSearchText", AddToEndSingleStrategy.class);
      this.searchText = searchText;
    }

    @Override
    public void apply(ShopsView mvpView) {
      mvpView.setSearchText(searchText);
    }
  }

  public class ShowFragmentCommand extends ViewCommand<ShopsView> {
    public final ShopsActivity.ShowingFragment type;

    public final StoreOutput store;

    public final boolean fail;

    ShowFragmentCommand(ShopsActivity.ShowingFragment type, StoreOutput store, boolean fail) {
      super("showFragment", AddToEndSingleStrategy.class);
      this.type = type;
      this.store = store;
      this.fail = fail;
    }

    @Override
    public void apply(ShopsView mvpView) {
      mvpView.showFragment(type, store, fail);
    }
  }

  public class SelectShopCommand extends ViewCommand<ShopsView> {
    public final StoreOutput store;

    SelectShopCommand(StoreOutput store) {
      super("selectShop", AddToEndSingleStrategy.class);
      this.store = store;
    }

    @Override
    public void apply(ShopsView mvpView) {
      mvpView.selectShop(store);
    }
  }

  public class CloseFragmentCommand extends ViewCommand<ShopsView> {
    CloseFragmentCommand() {
      super("closeFragment", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(ShopsView mvpView) {
      mvpView.closeFragment();
    }
  }

  /**
   * Every field is final and set once in the constructor, so a replay uses exactly the arguments
   * of the original call.
   */
  public class ShowBasketChangedAlertCommand extends ViewCommand<ShopsView> {
    public final StoreOutput shop;

    public final boolean isCloseAfterPick;

    public final boolean isChangingDeliveryMethod;

    public final List<Basket.OrderProduct> newProductList;

    public final List<Basket.OrderProduct> notAddFoundProducts;

    public final List<Basket.OrderProduct> notRemoveFoundProducts;

    ShowBasketChangedAlertCommand(StoreOutput shop, boolean isCloseAfterPick,
        boolean isChangingDeliveryMethod, List<Basket.OrderProduct> newProductList,
        List<Basket.OrderProduct> notAddFoundProducts,
        List<Basket.OrderProduct> notRemoveFoundProducts) {
      super("showBasketChangedAlert", AddToEndSingleStrategy.class);
      this.shop = shop;
      this.isCloseAfterPick = isCloseAfterPick;
      this.isChangingDeliveryMethod = isChangingDeliveryMethod;
      this.newProductList = newProductList;
      this.notAddFoundProducts = notAddFoundProducts;
      this.notRemoveFoundProducts = notRemoveFoundProducts;
    }

    @Override
    public void apply(ShopsView mvpView) {
      mvpView.showBasketChangedAlert(shop, isCloseAfterPick, isChangingDeliveryMethod, newProductList, notAddFoundProducts, notRemoveFoundProducts);
    }
  }

  public class GoToBasketCommand extends ViewCommand<ShopsView> {
    GoToBasketCommand() {
      super("goToBasket", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(ShopsView mvpView) {
      mvpView.goToBasket();
    }
  }

  public class UpdateUserStoreButtonCommand extends ViewCommand<ShopsView> {
    public final StoreOutput store;

    UpdateUserStoreButtonCommand(StoreOutput store) {
      super("updateUserStoreButton", AddToEndSingleStrategy.class);
      this.store = store;
    }

    @Override
    public void apply(ShopsView mvpView) {
      mvpView.updateUserStoreButton(store);
    }
  }

  /**
   * isShowChoseOtherStoreOption carries the multistore flag that onUserPickupShopSelected works
   * out from the city's store count.
   */
  public class ShowStoreOnStopAlertCommand extends ViewCommand<ShopsView> {
    public final StoreOutput shop;

    public final boolean isCloseAfterPick;

    public final boolean isChangingDeliveryMethod;

    public final boolean isValidationRequired;

    public final boolean isShowChoseOtherStoreOption;

    public final String onStopReason;

    ShowStoreOnStopAlertCommand(StoreOutput shop, boolean isCloseAfterPick,
        boolean isChangingDeliveryMethod, boolean isValidationRequired,
        boolean isShowChoseOtherStoreOption, String onStopReason) {
      super("showStoreOnStopAlert", AddToEndSingleStrategy.class);
      this.shop = shop;
      this.isCloseAfterPick = isCloseAfterPick;
      this.isChangingDeliveryMethod = isChangingDeliveryMethod;
      this.isValidationRequired = isValidationRequired;
      this.isShowChoseOtherStoreOption = isShowChoseOtherStoreOption;
      this.onStopReason = onStopReason;
    }

    @Override
    public void apply(ShopsView mvpView) {
      mvpView.showStoreOnStopAlert(shop, isCloseAfterPick, isChangingDeliveryMethod, isValidationRequired, isShowChoseOtherStoreOption, onStopReason);
    }
  }
}
