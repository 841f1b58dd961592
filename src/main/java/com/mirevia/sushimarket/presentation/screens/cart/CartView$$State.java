/*
 * Buffers and relays cart-screen UI calls for Moxy. Each CartView method here wraps its arguments
 * in a ViewCommand, records it in the inherited viewCommands queue, then forwards the call to
 * every attached view. When no view is attached, the call ends after recording, and the queued
 * command is what a view attaching later receives on restore. Each nested command class holds its
 * arguments as final fields and replays them through apply. All commands carry
 * AddToEndSingleStrategy, so the queue keeps only the newest command of each class, placed at the
 * end.
 */
package com.mirevia.sushimarket.presentation.screens.cart;

import com.mirevia.sushimarket.core.schemas.GiftOutput;
import com.mirevia.sushimarket.core.schemas.OrderItemOutput;
import com.mirevia.sushimarket.core.schemas.ProductOutput;
import com.mirevia.sushimarket.presentation.models.Gift;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * MvpViewState supplies the views set, hasNotView() and viewCommands. Every override here follows
 * the same four steps. Because the class implements CartView, a new interface method fails to
 * compile until a matching override and command class are added in the same shape.
 */
public class CartView$$State extends MvpViewState<CartView> implements CartView {

	@Override
	public void showLoading(boolean show) {
		ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(show);
		// beforeApply runs before the hasNotView check, so the command is queued even with nothing
		// attached. For example, showLoading(true) then showLoading(false) while detached leaves
		// only the false command to replay, because the strategy drops the earlier
		// ShowLoadingCommand.
		viewCommands.beforeApply(showLoadingCommand);

		// With no attached view the method returns here and skips both delivery and afterApply.
		// The already queued command reaches the view once one attaches.
		if (hasNotView()) {
			return;
		}

		// Live views get the method call directly, not through the command's apply, which is used
		// only when restoring a view.
		for (CartView view : views) {
			view.showLoading(show);
		}

		// afterApply gives the command's strategy its post-delivery hook. It runs only when at
		// least one view was attached.
		viewCommands.afterApply(showLoadingCommand);
	}

	@Override
	public void enableReady(boolean enable) {
		// The interface calls this parameter isEnabled. Only its position matters, so the value is
		// passed through unchanged.
		EnableReadyCommand enableReadyCommand = new EnableReadyCommand(enable);
		viewCommands.beforeApply(enableReadyCommand);

		if (hasNotView()) {
			return;
		}

		for (CartView view : views) {
			view.enableReady(enable);
		}

		viewCommands.afterApply(enableReadyCommand);
	}

	@Override
	public void showNeedLoginDialog(String message) {
		// message is neither checked nor altered. Null or empty text reaches the view as given.
		ShowNeedLoginDialogCommand showNeedLoginDialogCommand = new ShowNeedLoginDialogCommand(message);
		viewCommands.beforeApply(showNeedLoginDialogCommand);

		if (hasNotView()) {
			return;
		}

		for (CartView view : views) {
			view.showNeedLoginDialog(message);
		}

		viewCommands.afterApply(showNeedLoginDialogCommand);
	}

	@Override
	public void setBasketEmpty(boolean empty) {
		// Like the other toggles, only the latest empty flag survives in the queue, so a restored
		// view sees the final state rather than each change.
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
		// The command stores the array reference itself. If the caller later changes the array's
		// elements, a replay to a newly attached view shows the changed contents.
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
		// The gifts list is held by reference in the same way. Later changes to it show up in any
		// replay.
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
	public void setPackagingItems(List<OrderItemOutput> packagingItems) {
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
	public void showSum(Double sum) {
		// sum is a boxed Double and may be null. It is not checked or rounded here, only carried
		// to the view.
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
		// The int overload gets its own command class so it stays apart from the String overload's
		// class. Both use the tag showCartDialog, so anything keyed on the tag treats them alike,
		// while anything keyed on class keeps them apart.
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
	public void showAdditionalDialog(List<ProductOutput> additionalProducts) {
		ShowAdditionalDialogCommand showAdditionalDialogCommand = new ShowAdditionalDialogCommand(additionalProducts);
		viewCommands.beforeApply(showAdditionalDialogCommand);

		if (hasNotView()) {
			return;
		}

		for (CartView view : views) {
			view.showAdditionalDialog(additionalProducts);
		}

		viewCommands.afterApply(showAdditionalDialogCommand);
	}

	@Override
	public void hideCartDialog() {
		// A command with no arguments still goes through the queue, so hideCartDialog is also
		// replayed to a view that attaches later.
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
	public void showDelete(boolean show) {
		ShowDeleteCommand showDeleteCommand = new ShowDeleteCommand(show);
		viewCommands.beforeApply(showDeleteCommand);

		if (hasNotView()) {
			return;
		}

		for (CartView view : views) {
			view.showDelete(show);
		}

		viewCommands.afterApply(showDeleteCommand);
	}

	@Override
	public void showClearBasket() {
		// The command only records that the call happened. It carries no data, so replay simply
		// repeats the call.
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
	public void showFailLoad(boolean show) {
		ShowFailLoadCommand showFailLoadCommand = new ShowFailLoadCommand(show);
		viewCommands.beforeApply(showFailLoadCommand);

		if (hasNotView()) {
			return;
		}

		for (CartView view : views) {
			view.showFailLoad(show);
		}

		viewCommands.afterApply(showFailLoadCommand);
	}

	@Override
	public void showChangeProducts(Double sum) {
		// The sum is carried unchanged, with the same null handling as showSum.
		ShowChangeProductsCommand showChangeProductsCommand = new ShowChangeProductsCommand(sum);
		viewCommands.beforeApply(showChangeProductsCommand);

		if (hasNotView()) {
			return;
		}

		for (CartView view : views) {
			view.showChangeProducts(sum);
		}

		viewCommands.afterApply(showChangeProductsCommand);
	}

	@Override
	public void showGiftDialog(GiftOutput gift) {
		ShowGiftDialogCommand showGiftDialogCommand = new ShowGiftDialogCommand(gift);
		viewCommands.beforeApply(showGiftDialogCommand);

		if (hasNotView()) {
			return;
		}

		for (CartView view : views) {
			view.showGiftDialog(gift);
		}

		viewCommands.afterApply(showGiftDialogCommand);
	}

	@Override
	public void goToOrdering() {
		// Navigation is queued like any other command. A view attaching after this call receives
		// goToOrdering on restore.
		GoToOrderingCommand goToOrderingCommand = new GoToOrderingCommand();
		viewCommands.beforeApply(goToOrderingCommand);

		if (hasNotView()) {
			return;
		}

		for (CartView view : views) {
			view.goToOrdering();
		}

		viewCommands.afterApply(goToOrderingCommand);
	}

	@Override
	public void showCityStopListDialog(String onStopReason) {
		ShowCityStopListDialogCommand showCityStopListDialogCommand = new ShowCityStopListDialogCommand(onStopReason);
		viewCommands.beforeApply(showCityStopListDialogCommand);

		if (hasNotView()) {
			return;
		}

		for (CartView view : views) {
			view.showCityStopListDialog(onStopReason);
		}

		viewCommands.afterApply(showCityStopListDialogCommand);
	}

	@Override
	public void showStoreStopListDialog(String onStopReason, boolean isShowChoseOtherStoreOption) {
		// Both arguments go into one command, so a replay always delivers the reason and the
		// option flag as the pair given in this call.
		ShowStoreStopListDialogCommand showStoreStopListDialogCommand = new ShowStoreStopListDialogCommand(onStopReason, isShowChoseOtherStoreOption);
		viewCommands.beforeApply(showStoreStopListDialogCommand);

		if (hasNotView()) {
			return;
		}

		for (CartView view : views) {
			view.showStoreStopListDialog(onStopReason, isShowChoseOtherStoreOption);
		}

		viewCommands.afterApply(showStoreStopListDialogCommand);
	}

	/**
	 * Each command is an inner, non-static class, so instances keep a reference to this state. The
	 * first super argument is the tag, and the second is the strategy class that viewCommands uses
	 * to decide what stays in the queue.
	 */
	public class ShowLoadingCommand extends ViewCommand<CartView> {
		public final boolean show;

		ShowLoadingCommand(boolean show) {
			super("showLoading", AddToEndSingleStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(CartView view) {
			view.showLoading(show);
		}
	}

	public class EnableReadyCommand extends ViewCommand<CartView> {
		public final boolean enable;

		EnableReadyCommand(boolean enable) {
			super("enableReady", AddToEndSingleStrategy.class);
			this.enable = enable;
		}

		@Override
		public void apply(CartView view) {
			view.enableReady(enable);
		}
	}

	public class ShowNeedLoginDialogCommand extends ViewCommand<CartView> {
		public final String message;

		ShowNeedLoginDialogCommand(String message) {
			super("showNeedLoginDialog", AddToEndSingleStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(CartView view) {
			view.showNeedLoginDialog(message);
		}
	}

	public class SetBasketEmptyCommand extends ViewCommand<CartView> {
		public final boolean empty;

		SetBasketEmptyCommand(boolean empty) {
			super("setBasketEmpty", AddToEndSingleStrategy.class);
			this.empty = empty;
		}

		@Override
		public void apply(CartView view) {
			view.setBasketEmpty(empty);
		}
	}

	public class SetProductsCommand extends ViewCommand<CartView> {
		/**
		 * The field is final, but the array it points to can still be modified by whoever holds
		 * it.
		 */
		public final ProductOutput[] productList;

		SetProductsCommand(ProductOutput[] productList) {
			super("setProducts", AddToEndSingleStrategy.class);
			this.productList = productList;
		}

		@Override
		public void apply(CartView view) {
			view.setProducts(productList);
		}
	}

	public class SetAdditionalProductsCommand extends ViewCommand<CartView> {
		public final ProductOutput[] additionalProducts;

		SetAdditionalProductsCommand(ProductOutput[] additionalProducts) {
			super("setAdditionalProducts", AddToEndSingleStrategy.class);
			this.additionalProducts = additionalProducts;
		}

		@Override
		public void apply(CartView view) {
			view.setAdditionalProducts(additionalProducts);
		}
	}

	public class SetGiftProductsCommand extends ViewCommand<CartView> {
		/**
		 * This holds the exact list passed to setGiftProducts, shared rather than snapshotted.
		 */
		public final List<Gift> gifts;

		SetGiftProductsCommand(List<Gift> gifts) {
			super("setGiftProducts", AddToEndSingleStrategy.class);
			this.gifts = gifts;
		}

		@Override
		public void apply(CartView view) {
			view.setGiftProducts(gifts);
		}
	}

	public class SetPackagingItemsCommand extends ViewCommand<CartView> {
		public final List<OrderItemOutput> packagingItems;

		SetPackagingItemsCommand(List<OrderItemOutput> packagingItems) {
			super("setPackagingItems", AddToEndSingleStrategy.class);
			this.packagingItems = packagingItems;
		}

		@Override
		public void apply(CartView view) {
			view.setPackagingItems(packagingItems);
		}
	}

	public class ShowSumCommand extends ViewCommand<CartView> {
		/**
		 * sum stays a Double, so a null sum replays as null rather than as zero.
		 */
		public final Double sum;

		ShowSumCommand(Double sum) {
			super("showSum", AddToEndSingleStrategy.class);
			this.sum = sum;
		}

		@Override
		public void apply(CartView view) {
			view.showSum(sum);
		}
	}

	public class ShowCartDialogCommand extends ViewCommand<CartView> {
		public final String message;

		ShowCartDialogCommand(String message) {
			super("showCartDialog", AddToEndSingleStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(CartView view) {
			view.showCartDialog(message);
		}
	}

	/**
	 * The field is named message, as in the interface, but it holds an int, which the view's int
	 * overload receives.
	 */
	public class ShowCartDialog1Command extends ViewCommand<CartView> {
		public final int message;

		ShowCartDialog1Command(int message) {
			// The tag matches ShowCartDialogCommand's. Only the class name tells the two overloads
			// apart.
			super("showCartDialog", AddToEndSingleStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(CartView view) {
			view.showCartDialog(message);
		}
	}

	public class ShowAdditionalDialogCommand extends ViewCommand<CartView> {
		public final List<ProductOutput> additionalProducts;

		ShowAdditionalDialogCommand(List<ProductOutput> additionalProducts) {
			super("showAdditionalDialog", AddToEndSingleStrategy.class);
			this.additionalProducts = additionalProducts;
		}

		@Override
		public void apply(CartView view) {
			view.showAdditionalDialog(additionalProducts);
		}
	}

	/**
	 * With no fields, apply simply repeats the call.
	 */
	public class HideCartDialogCommand extends ViewCommand<CartView> {
		HideCartDialogCommand() {
			super("hideCartDialog", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(CartView view) {
			view.hideCartDialog();
		}
	}

	public class ShowDeleteCommand extends ViewCommand<CartView> {
		public final boolean show;

		ShowDeleteCommand(boolean show) {
			super("showDelete", AddToEndSingleStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(CartView view) {
			view.showDelete(show);
		}
	}

	public class ShowClearBasketCommand extends ViewCommand<CartView> {
		ShowClearBasketCommand() {
			super("showClearBasket", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(CartView view) {
			view.showClearBasket();
		}
	}

	public class ShowDataContainerCommand extends ViewCommand<CartView> {
		public final boolean show;

		ShowDataContainerCommand(boolean show) {
			super("showDataContainer", AddToEndSingleStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(CartView view) {
			view.showDataContainer(show);
		}
	}

	public class ShowFailLoadCommand extends ViewCommand<CartView> {
		public final boolean show;

		ShowFailLoadCommand(boolean show) {
			super("showFailLoad", AddToEndSingleStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(CartView view) {
			view.showFailLoad(show);
		}
	}

	public class ShowChangeProductsCommand extends ViewCommand<CartView> {
		/**
		 * This mirrors ShowSumCommand's field type, so the same null handling applies on replay.
		 */
		public final Double sum;

		ShowChangeProductsCommand(Double sum) {
			super("showChangeProducts", AddToEndSingleStrategy.class);
			this.sum = sum;
		}

		@Override
		public void apply(CartView view) {
			view.showChangeProducts(sum);
		}
	}

	public class ShowGiftDialogCommand extends ViewCommand<CartView> {
		/**
		 * The GiftOutput reference is stored as given and handed to the view unchanged on replay.
		 */
		public final GiftOutput gift;

		ShowGiftDialogCommand(GiftOutput gift) {
			super("showGiftDialog", AddToEndSingleStrategy.class);
			this.gift = gift;
		}

		@Override
		public void apply(CartView view) {
			view.showGiftDialog(gift);
		}
	}

	public class GoToOrderingCommand extends ViewCommand<CartView> {
		GoToOrderingCommand() {
			super("goToOrdering", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(CartView view) {
			view.goToOrdering();
		}
	}

	public class ShowCityStopListDialogCommand extends ViewCommand<CartView> {
		public final String onStopReason;

		ShowCityStopListDialogCommand(String onStopReason) {
			super("showCityStopListDialog", AddToEndSingleStrategy.class);
			this.onStopReason = onStopReason;
		}

		@Override
		public void apply(CartView view) {
			view.showCityStopListDialog(onStopReason);
		}
	}

	public class ShowStoreStopListDialogCommand extends ViewCommand<CartView> {
		public final String onStopReason;

		/**
		 * Kept together with onStopReason so the dialog's option flag is restored along with its
		 * reason.
		 */
		public final boolean isShowChoseOtherStoreOption;

		ShowStoreStopListDialogCommand(String onStopReason, boolean isShowChoseOtherStoreOption) {
			super("showStoreStopListDialog", AddToEndSingleStrategy.class);
			this.onStopReason = onStopReason;
			this.isShowChoseOtherStoreOption = isShowChoseOtherStoreOption;
		}

		@Override
		public void apply(CartView view) {
			// The arguments are passed back in the same order the interface declares them.
			view.showStoreStopListDialog(onStopReason, isShowChoseOtherStoreOption);
		}
	}
}
