/*
 * Records each CartView call as a replayable command and also forwards it to every attached view.
 * Each method wraps its arguments in a command object and passes it to the view-command queue
 * through beforeApply. It then calls the same method on each view in views, and finally calls
 * afterApply. Because the command is queued before the hasNotView check, calls made while no view
 * is attached are kept, and a view that attaches later receives them through each command's apply
 * method. Every command here uses AddToEndSingleStrategy, and the queue consults that strategy to
 * decide which earlier commands a new one replaces.
 */
package ru.welrorel.screens.cart;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import ru.welrorel.core.schemas.OrderItemOutput;
import ru.welrorel.core.schemas.ProductOutput;
import ru.welrorel.screens.cart.models.Gift;

/**
 * Implements CartView itself, so a caller has one target whether zero, one or several views are
 * attached.
 */
public class CartView$$State extends MvpViewState<CartView> implements CartView {
    @Override
    public void showLoading(boolean show) {
        // The command captures the argument at call time, so a later replay repeats this exact
        // value.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(show);
        // Queuing comes before the view check on purpose: with the order swapped, calls made while
        // the screen is detached would be lost instead of replayed.
        viewCommands.beforeApply(showLoadingCommand);

        // With no attached view the method returns here, so afterApply runs only when the command
        // was also delivered live.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets the call directly in iteration order; the stored command serves
        // only views that attach afterwards.
        for (CartView view : views) {
            view.showLoading(show);
        }

        // Lets the strategy adjust the queue once the command has been delivered to the live
        // views.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void enableReady(boolean ready) {
        EnableReadyCommand enableReadyCommand = new EnableReadyCommand(ready);
        viewCommands.beforeApply(enableReadyCommand);

        if (hasNotView()) {
            return;
        }

        for (CartView view : views) {
            view.enableReady(ready);
        }

        viewCommands.afterApply(enableReadyCommand);
    }

    @Override
    public void setBasketEmpty(boolean empty) {
        SetBasketEmptyCommand setBasketEmptyCommand = new SetBasketEmptyCommand(empty);
        viewCommands.beforeApply(setBasketEmptyCommand);

        if (hasNotView()) {
            return;
        }

        for (CartView view : views) {
            view.setBasketEmpty(empty);
        }

        viewCommands.afterApply(setBasketEmptyCommand);
    }

    @Override
    public void setProducts(ProductOutput[] productList) {
        // The array reference is stored, not copied, so element changes the caller makes after
        // this call also appear when the command is replayed.
        SetProductsCommand setProductsCommand = new SetProductsCommand(productList);
        viewCommands.beforeApply(setProductsCommand);

        if (hasNotView()) {
            return;
        }

        for (CartView view : views) {
            view.setProducts(productList);
        }

        viewCommands.afterApply(setProductsCommand);
    }

    @Override
    public void setAdditionalProducts(ProductOutput[] additionalProducts) {
        SetAdditionalProductsCommand setAdditionalProductsCommand = new SetAdditionalProductsCommand(additionalProducts);
        viewCommands.beforeApply(setAdditionalProductsCommand);

        if (hasNotView()) {
            return;
        }

        for (CartView view : views) {
            view.setAdditionalProducts(additionalProducts);
        }

        viewCommands.afterApply(setAdditionalProductsCommand);
    }

    @Override
    public void setGiftProducts(List<Gift> gifts) {
        // The list is stored by reference like the arrays, and a null list is queued and forwarded
        // unchanged.
        SetGiftProductsCommand setGiftProductsCommand = new SetGiftProductsCommand(gifts);
        viewCommands.beforeApply(setGiftProductsCommand);

        if (hasNotView()) {
            return;
        }

        for (CartView view : views) {
            view.setGiftProducts(gifts);
        }

        viewCommands.afterApply(setGiftProductsCommand);
    }

    @Override
    public void setPackagingItems(OrderItemOutput[] packagingItems) {
        SetPackagingItemsCommand setPackagingItemsCommand = new SetPackagingItemsCommand(packagingItems);
        viewCommands.beforeApply(setPackagingItemsCommand);

        if (hasNotView()) {
            return;
        }

        for (CartView view : views) {
            view.setPackagingItems(packagingItems);
        }

        viewCommands.afterApply(setPackagingItemsCommand);
    }

    @Override
    public void showSum(Integer sum) {
        // sum is a boxed Integer and passes through as is, null included; nothing here unboxes it.
        ShowSumCommand showSumCommand = new ShowSumCommand(sum);
        viewCommands.beforeApply(showSumCommand);

        if (hasNotView()) {
            return;
        }

        for (CartView view : views) {
            view.showSum(sum);
        }

        viewCommands.afterApply(showSumCommand);
    }

    @Override
    public void showCartDialog(String message) {
        // The String overload, queued as ShowCartDialogCommand.
        ShowCartDialogCommand showCartDialogCommand = new ShowCartDialogCommand(message);
        viewCommands.beforeApply(showCartDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (CartView view : views) {
            view.showCartDialog(message);
        }

        viewCommands.afterApply(showCartDialogCommand);
    }

    @Override
    public void showCartDialog(int message) {
        // The int overload needs its own command class, ShowCartDialog1Command, because a field of
        // one type cannot hold both kinds of message.
        ShowCartDialog1Command showCartDialog1Command = new ShowCartDialog1Command(message);
        viewCommands.beforeApply(showCartDialog1Command);

        if (hasNotView()) {
            return;
        }

        for (CartView view : views) {
            view.showCartDialog(message);
        }

        viewCommands.afterApply(showCartDialog1Command);
    }

    @Override
    public void hideCartDialog() {
        // Carries no arguments, so every instance replays identically.
        HideCartDialogCommand hideCartDialogCommand = new HideCartDialogCommand();
        viewCommands.beforeApply(hideCartDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (CartView view : views) {
            view.hideCartDialog();
        }

        viewCommands.afterApply(hideCartDialogCommand);
    }

    @Override
    public void showDelete(boolean delete) {
        ShowDeleteCommand showDeleteCommand = new ShowDeleteCommand(delete);
        viewCommands.beforeApply(showDeleteCommand);

        if (hasNotView()) {
            return;
        }

        for (CartView view : views) {
            view.showDelete(delete);
        }

        viewCommands.afterApply(showDeleteCommand);
    }

    @Override
    public void showClearBasket() {
        // No-argument command, like hideCartDialog.
        ShowClearBasketCommand showClearBasketCommand = new ShowClearBasketCommand();
        viewCommands.beforeApply(showClearBasketCommand);

        if (hasNotView()) {
            return;
        }

        for (CartView view : views) {
            view.showClearBasket();
        }

        viewCommands.afterApply(showClearBasketCommand);
    }

    @Override
    public void showDataContainer(boolean show) {
        ShowDataContainerCommand showDataContainerCommand = new ShowDataContainerCommand(show);
        viewCommands.beforeApply(showDataContainerCommand);

        if (hasNotView()) {
            return;
        }

        for (CartView view : views) {
            view.showDataContainer(show);
        }

        viewCommands.afterApply(showDataContainerCommand);
    }

    @Override
    public void showFailLoad(boolean fail) {
        ShowFailLoadCommand showFailLoadCommand = new ShowFailLoadCommand(fail);
        viewCommands.beforeApply(showFailLoadCommand);

        if (hasNotView()) {
            return;
        }

        for (CartView view : views) {
            view.showFailLoad(fail);
        }

        viewCommands.afterApply(showFailLoadCommand);
    }

    @Override
    public void showChangeProducts(Integer change) {
        // The Integer change ends up in a command field named sum.
        ShowChangeProductsCommand showChangeProductsCommand = new ShowChangeProductsCommand(change);
        viewCommands.beforeApply(showChangeProductsCommand);

        if (hasNotView()) {
            return;
        }

        for (CartView view : views) {
            view.showChangeProducts(change);
        }

        viewCommands.afterApply(showChangeProductsCommand);
    }

    @Override
    public void showGiftDialog(String giftId) {
        ShowGiftDialogCommand showGiftDialogCommand = new ShowGiftDialogCommand(giftId);
        viewCommands.beforeApply(showGiftDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (CartView view : views) {
            view.showGiftDialog(giftId);
        }

        viewCommands.afterApply(showGiftDialogCommand);
    }

    /**
     * Replays showGiftDialog with the stored id on a view that attaches after the original call.
     */
    public class ShowGiftDialogCommand extends ViewCommand<CartView> {
        public final String giftId;

        ShowGiftDialogCommand(String giftId) {
            // The first argument is the command's tag and the second the strategy class that the
            // queue consults in beforeApply.
            super("showGiftDialog", AddToEndSingleStrategy.class);
            this.giftId = giftId;
        }

        @Override
        public void apply(CartView mvpView) {
            mvpView.showGiftDialog(giftId);
        }
    }

    /**
     * The field is named sum but holds the change value given to showChangeProducts.
     */
    public class ShowChangeProductsCommand extends ViewCommand<CartView> {
        public final Integer sum;

        ShowChangeProductsCommand(Integer sum) {
            super("showChangeProducts", AddToEndSingleStrategy.class);
            this.sum = sum;
        }

        @Override
        public void apply(CartView mvpView) {
            mvpView.showChangeProducts(sum);
        }
    }

    /**
     * show holds the fail flag passed to showFailLoad.
     */
    public class ShowFailLoadCommand extends ViewCommand<CartView> {
        public final boolean show;

        ShowFailLoadCommand(boolean show) {
            super("showFailLoad", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CartView mvpView) {
            mvpView.showFailLoad(show);
        }
    }

    /**
     * Replays the data container visibility flag.
     */
    public class ShowDataContainerCommand extends ViewCommand<CartView> {
        public final boolean show;

        ShowDataContainerCommand(boolean show) {
            super("showDataContainer", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CartView mvpView) {
            mvpView.showDataContainer(show);
        }
    }

    /**
     * Replays showClearBasket with no state.
     */
    public class ShowClearBasketCommand extends ViewCommand<CartView> {
        ShowClearBasketCommand() {
            super("showClearBasket", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CartView mvpView) {
            mvpView.showClearBasket();
        }
    }

    /**
     * show holds the delete flag passed to showDelete.
     */
    public class ShowDeleteCommand extends ViewCommand<CartView> {
        public final boolean show;

        ShowDeleteCommand(boolean show) {
            super("showDelete", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CartView mvpView) {
            mvpView.showDelete(show);
        }
    }

    /**
     * Replays hideCartDialog with no state.
     */
    public class HideCartDialogCommand extends ViewCommand<CartView> {
        HideCartDialogCommand() {
            super("hideCartDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CartView mvpView) {
            mvpView.hideCartDialog();
        }
    }

    /**
     * Shares the tag showCartDialog with ShowCartDialogCommand but is a separate class; apply
     * reaches the int overload because message is declared int.
     */
    public class ShowCartDialog1Command extends ViewCommand<CartView> {
        public final int message;

        ShowCartDialog1Command(int message) {
            super("showCartDialog", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CartView mvpView) {
            mvpView.showCartDialog(message);
        }
    }

    /**
     * Serves the String overload of showCartDialog and resolves to it through the String field
     * type.
     */
    public class ShowCartDialogCommand extends ViewCommand<CartView> {
        public final String message;

        ShowCartDialogCommand(String message) {
            super("showCartDialog", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CartView mvpView) {
            mvpView.showCartDialog(message);
        }
    }

    /**
     * Replays the cart sum, which may be null.
     */
    public class ShowSumCommand extends ViewCommand<CartView> {
        public final Integer sum;

        ShowSumCommand(Integer sum) {
            super("showSum", AddToEndSingleStrategy.class);
            this.sum = sum;
        }

        @Override
        public void apply(CartView mvpView) {
            mvpView.showSum(sum);
        }
    }

    /**
     * Holds the packaging array by reference, so the final field fixes which array is replayed but
     * not its contents.
     */
    public class SetPackagingItemsCommand extends ViewCommand<CartView> {
        public final OrderItemOutput[] packagingItems;

        SetPackagingItemsCommand(OrderItemOutput[] packagingItems) {
            super("setPackagingItems", AddToEndSingleStrategy.class);
            this.packagingItems = packagingItems;
        }

        @Override
        public void apply(CartView mvpView) {
            mvpView.setPackagingItems(packagingItems);
        }
    }

    /**
     * Replays the gift list with the same reference handed to setGiftProducts.
     */
    public class SetGiftProductsCommand extends ViewCommand<CartView> {
        public final List<Gift> gifts;

        SetGiftProductsCommand(List<Gift> gifts) {
            super("setGiftProducts", AddToEndSingleStrategy.class);
            this.gifts = gifts;
        }

        @Override
        public void apply(CartView mvpView) {
            mvpView.setGiftProducts(gifts);
        }
    }

    /**
     * Replays the additional products array, stored without copying.
     */
    public class SetAdditionalProductsCommand extends ViewCommand<CartView> {
        public final ProductOutput[] additionalProducts;

        SetAdditionalProductsCommand(ProductOutput[] additionalProducts) {
            super("setAdditionalProducts", AddToEndSingleStrategy.class);
            this.additionalProducts = additionalProducts;
        }

        @Override
        public void apply(CartView mvpView) {
            mvpView.setAdditionalProducts(additionalProducts);
        }
    }

    /**
     * Replays the main product array, stored without copying.
     */
    public class SetProductsCommand extends ViewCommand<CartView> {
        public final ProductOutput[] productList;

        SetProductsCommand(ProductOutput[] productList) {
            super("setProducts", AddToEndSingleStrategy.class);
            this.productList = productList;
        }

        @Override
        public void apply(CartView mvpView) {
            mvpView.setProducts(productList);
        }
    }

    /**
     * Replays the empty-basket flag.
     */
    public class SetBasketEmptyCommand extends ViewCommand<CartView> {
        public final boolean empty;

        SetBasketEmptyCommand(boolean empty) {
            super("setBasketEmpty", AddToEndSingleStrategy.class);
            this.empty = empty;
        }

        @Override
        public void apply(CartView mvpView) {
            mvpView.setBasketEmpty(empty);
        }
    }

    /**
     * enable holds the ready flag passed to enableReady.
     */
    public class EnableReadyCommand extends ViewCommand<CartView> {
        public final boolean enable;

        EnableReadyCommand(boolean enable) {
            super("enableReady", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(CartView mvpView) {
            mvpView.enableReady(enable);
        }
    }

    /**
     * Replays the loading flag that showLoading received.
     */
    public class ShowLoadingCommand extends ViewCommand<CartView> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CartView mvpView) {
            mvpView.showLoading(show);
        }
    }
}
