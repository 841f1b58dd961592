/*
 * Stands in for ShopsView and records every call as a command so that it can be replayed later.
 * Each interface method wraps its arguments in a tagged command object and hands it to the queue's
 * beforeApply. It then forwards the call to every attached view and finally calls afterApply. The
 * command is queued before the no-view check, so calls made while no view is attached are not
 * lost; the queue replays them through each command's apply when a view attaches. Every command
 * here uses AddToEndSingleStrategy, so a newer command of the same kind replaces the older one in
 * the queue.
 */
package ru.welrorel.screens.shops;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import ru.welrorel.core.schemas.StoreOutput;
import ru.welrorel.managers.Basket;

public class ShopsView$$State extends MvpViewState<ShopsView> implements ShopsView {
    /**
     * Captured showShops call. The array reference is stored as given, so later changes to that
     * array show up when the command is replayed.
     */
    public class ShowShopsCommand extends ViewCommand<ShopsView> {
        public final StoreOutput[] shops;

        ShowShopsCommand(StoreOutput[] shops) {
            // The tag string names the command and the strategy class decides where it sits in the
            // queue. With AddToEndSingleStrategy, a queued command of the same kind is removed
            // before this one is appended, so only the latest shop list is replayed.
            super("showShops", AddToEndSingleStrategy.class);
            this.shops = shops;
        }

        @Override
        public void apply(ShopsView mvpView) {
            mvpView.showShops(shops);
        }
    }

    @Override
    public void showShops(StoreOutput[] shops) {
        ShowShopsCommand command = new ShowShopsCommand(shops);
        // Queued before the view check, so a call made with no view attached is still replayed
        // once a view attaches.
        viewCommands.beforeApply(command);

        // With no view there is nothing to forward to; the command simply waits in the queue.
        if (hasNotView()) {
            return;
        }

        // Each attached view receives the call directly; apply is used only for replay.
        for(ShopsView view : views) {
            view.showShops(shops);
        }

        // Skipped on the early return, so afterApply runs only when at least one view received the
        // call.
        viewCommands.afterApply(command);
    }
    /**
     * Only the latest loading flag is kept. For example, showLoading(true) followed by
     * showLoading(false) replays as just false, which hides the indicator.
     */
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

    @Override
    public void showLoading(boolean show) {
        ShowLoadingCommand command = new ShowLoadingCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(ShopsView view : views) {
            view.showLoading(show);
        }

        viewCommands.afterApply(command);
    }
    /**
     * Carries no data. Issuing failLoad while one is already queued still leaves a single entry,
     * now at the end of the queue.
     */
    public class FailLoadCommand extends ViewCommand<ShopsView> {
        FailLoadCommand() {
            super("failLoad", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ShopsView mvpView) {
            mvpView.failLoad();
        }
    }

    @Override
    public void failLoad() {
        FailLoadCommand command = new FailLoadCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(ShopsView view : views) {
            view.failLoad();
        }

        viewCommands.afterApply(command);
    }
    /**
     * On replay, restores the search text a view should show. The string is passed through
     * unchanged, null included.
     */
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

    @Override
    public void setSearchText(String searchText) {
        SetSearchTextCommand command = new SetSearchTextCommand(searchText);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(ShopsView view : views) {
            view.setSearchText(searchText);
        }

        viewCommands.afterApply(command);
    }
    /**
     * Stores the fragment type, store and flag together. Replay therefore shows the last requested
     * fragment with its own arguments rather than a mix taken from several calls.
     */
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

    @Override
    public void showFragment(ShopsActivity.ShowingFragment type, StoreOutput store, boolean fail) {
        ShowFragmentCommand command = new ShowFragmentCommand(type, store, fail);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(ShopsView view : views) {
            view.showFragment(type, store, fail);
        }

        viewCommands.afterApply(command);
    }
    /**
     * Holds the store to mark as selected; a later selectShop replaces this command in the queue.
     */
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

    @Override
    public void selectShop(StoreOutput store) {
        SelectShopCommand command = new SelectShopCommand(store);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(ShopsView view : views) {
            view.selectShop(store);
        }

        viewCommands.afterApply(command);
    }
    /**
     * closeFragment and showFragment use different command classes, so a queued close does not
     * remove a queued show. Both stay in the queue and replay in the order they were issued.
     */
    public class CloseFragmentCommand extends ViewCommand<ShopsView> {
        CloseFragmentCommand() {
            super("closeFragment", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ShopsView mvpView) {
            mvpView.closeFragment();
        }
    }

    @Override
    public void closeFragment() {
        CloseFragmentCommand command = new CloseFragmentCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(ShopsView view : views) {
            view.closeFragment();
        }

        viewCommands.afterApply(command);
    }
    /**
     * Keeps the three product lists as references. An alert replayed after a view attaches
     * therefore shows their contents as they are at replay time.
     */
    public class ShowBasketChangedAlertCommand extends ViewCommand<ShopsView> {
        public final StoreOutput shop;
        public final boolean isCloseAfterPick;
        public final boolean isChangingDeliveryMethod;
        public final List<Basket.OrderProduct> newProductList;
        public final List<Basket.OrderProduct> notAddFoundProducts;
        public final List<Basket.OrderProduct> notRemoveFoundProducts;

        ShowBasketChangedAlertCommand(StoreOutput shop, boolean isCloseAfterPick, boolean isChangingDeliveryMethod, List<Basket.OrderProduct> newProductList, List<Basket.OrderProduct> notAddFoundProducts, List<Basket.OrderProduct> notRemoveFoundProducts) {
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

    @Override
    public void showBasketChangedAlert(StoreOutput shop, boolean isCloseAfterPick, boolean isChangingDeliveryMethod, List<Basket.OrderProduct> newProductList, List<Basket.OrderProduct> notAddFoundProducts, List<Basket.OrderProduct> notRemoveFoundProducts) {
        ShowBasketChangedAlertCommand command = new ShowBasketChangedAlertCommand(shop, isCloseAfterPick, isChangingDeliveryMethod, newProductList, notAddFoundProducts, notRemoveFoundProducts);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(ShopsView view : views) {
            view.showBasketChangedAlert(shop, isCloseAfterPick, isChangingDeliveryMethod, newProductList, notAddFoundProducts, notRemoveFoundProducts);
        }

        viewCommands.afterApply(command);
    }
    /**
     * This navigation command stays in the queue like the others. A goToBasket issued with no view
     * attached still fires once a view attaches, and it can fire again on a later reattach while
     * it remains queued.
     */
    public class GoToBasketCommand extends ViewCommand<ShopsView> {
        GoToBasketCommand() {
            super("goToBasket", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ShopsView mvpView) {
            mvpView.goToBasket();
        }
    }

    @Override
    public void goToBasket() {
        GoToBasketCommand command = new GoToBasketCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(ShopsView view : views) {
            view.goToBasket();
        }

        viewCommands.afterApply(command);
    }
    /**
     * Replays the store shown on the user-store button; only the most recent store is kept.
     */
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

    @Override
    public void updateUserStoreButton(StoreOutput store) {
        UpdateUserStoreButtonCommand command = new UpdateUserStoreButtonCommand(store);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for(ShopsView view : views) {
            view.updateUserStoreButton(store);
        }

        viewCommands.afterApply(command);
    }
}
