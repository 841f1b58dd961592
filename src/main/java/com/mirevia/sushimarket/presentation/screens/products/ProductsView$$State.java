/*
 * Acts as the view state of ProductsPresenter: each ProductsView call is stored as a command and
 * passed on to the attached views. setProducts, showLoading and showMessage keep only their newest
 * command. For example, after showLoading(true) and then showLoading(false), a reattached view
 * gets just showLoading(false), along with the latest list and message. showProductDetails is
 * delivered once.
 */
package com.mirevia.sushimarket.presentation.screens.products;

import com.mirevia.sushimarket.core.schemas.ProductOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProductsView$$State extends MvpViewState<ProductsView> implements ProductsView {

  @Override
  public void showLoading(boolean show) {
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(show);
    // Queuing comes first, so the command survives when no view is attached and is replayed on the
    // next attach.
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) return;

    for (ProductsView view : views) {
      view.showLoading(show);
    }

    // afterApply lets the strategy drop commands that must run only once, as with
    // showProductDetails.
    viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void showMessage(Integer message) {
    ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
    viewCommands.beforeApply(showMessageCommand);

    if (hasNotView()) return;

    for (ProductsView view : views) {
      view.showMessage(message);
    }

    viewCommands.afterApply(showMessageCommand);
  }

  @Override
  public void setProducts(ProductOutput[] products) {
    SetProductsCommand setProductsCommand = new SetProductsCommand(products);
    viewCommands.beforeApply(setProductsCommand);

    if (hasNotView()) return;

    for (ProductsView view : views) {
      view.setProducts(products);
    }

    viewCommands.afterApply(setProductsCommand);
  }

  @Override
  public void showProductDetails(ProductOutput product) {
    ShowProductDetailsCommand showProductDetailsCommand = new ShowProductDetailsCommand(product);
    viewCommands.beforeApply(showProductDetailsCommand);

    if (hasNotView()) return;

    for (ProductsView view : views) {
      view.showProductDetails(product);
    }

    viewCommands.afterApply(showProductDetailsCommand);
  }

  public class SetProductsCommand extends ViewCommand<ProductsView> {
    public final ProductOutput[] products;

    SetProductsCommand(ProductOutput[] products) {
      super("setProducts", AddToEndSingleStrategy.class);
      this.products = products;
    }

    @Override
    public void apply(ProductsView mvpView) {
      mvpView.setProducts(products);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<ProductsView> {
    public final boolean show;

    ShowLoadingCommand(boolean show) {
      super("showLoading", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(ProductsView mvpView) {
      mvpView.showLoading(show);
    }
  }

  public class ShowMessageCommand extends ViewCommand<ProductsView> {
    public final Integer message;

    ShowMessageCommand(Integer message) {
      super("showMessage", AddToEndSingleStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(ProductsView mvpView) {
      mvpView.showMessage(message);
    }
  }

  public class ShowProductDetailsCommand extends ViewCommand<ProductsView> {
    public final ProductOutput product;

    ShowProductDetailsCommand(ProductOutput product) {
      // The command is not kept after delivery, so a returning or recreated view does not reopen
      // the details sheet.
      super("showProductDetails", OneExecutionStateStrategy.class);
      this.product = product;
    }

    @Override
    public void apply(ProductsView mvpView) {
      mvpView.showProductDetails(product);
    }
  }
}
