/*
 * Records each call to the product details view as a command and passes it on to every attached
 * view. Both commands use AddToEndSingleStrategy, so the queue keeps only the newest favorite flag
 * and the newest product. A view that attaches later is brought up to date when those stored
 * commands are replayed through apply.
 */
package com.mirevia.sushimarket.presentation.screens.productDetails;

import com.mirevia.sushimarket.core.schemas.ProductOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ProductDetailsView$$State extends MvpViewState<ProductDetailsView> implements ProductDetailsView {

  @Override
  public void showFavorite(boolean show) {
    ShowFavoriteCommand showFavoriteCommand = new ShowFavoriteCommand(show);
    // The command is queued before the view check, so it is stored even when no view is attached
    // and is replayed on the next attach.
    viewCommands.beforeApply(showFavoriteCommand);

    if (hasNotView()) return;

    for (ProductDetailsView view : views) {
      view.showFavorite(show);
    }

    // afterApply is reached only when at least one view received the call directly.
    viewCommands.afterApply(showFavoriteCommand);
  }

  @Override
  public void showProduct(ProductOutput product) {
    ShowProductCommand showProductCommand = new ShowProductCommand(product);
    viewCommands.beforeApply(showProductCommand);

    if (hasNotView()) return;

    for (ProductDetailsView view : views) {
      view.showProduct(product);
    }

    viewCommands.afterApply(showProductCommand);
  }

  public class ShowFavoriteCommand extends ViewCommand<ProductDetailsView> {
    public final boolean show;

    ShowFavoriteCommand(boolean show) {
      super("showFavorite", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(ProductDetailsView mvpView) {
      mvpView.showFavorite(show);
    }
  }

  public class ShowProductCommand extends ViewCommand<ProductDetailsView> {
    public final ProductOutput product;

    ShowProductCommand(ProductOutput product) {
      super("showProduct", AddToEndSingleStrategy.class);
      this.product = product;
    }

    @Override
    public void apply(ProductDetailsView mvpView) {
      mvpView.showProduct(product);
    }
  }
}
