/*
 * Stands between ProductsPresenter and its views. Each ProductsView call is wrapped as a command,
 * recorded in the command queue, forwarded to every attached view, and then reported as applied.
 * With no view attached, the command is only recorded, so a view that attaches later receives the
 * recorded commands. Loading, message and list commands keep only the latest of each kind. A
 * product details command is delivered once and then dropped.
 */
package ru.welrorel.fragments.products;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProductsView$$State extends MvpViewState<ru.welrorel.fragments.products.ProductsView> implements ru.welrorel.fragments.products.ProductsView {

  @Override
  public void showLoading(boolean show) {
    ru.welrorel.fragments.products.ProductsView$$State.ShowLoadingCommand showLoadingCommand = new ru.welrorel.fragments.products.ProductsView$$State.ShowLoadingCommand(show);
    // beforeApply runs first, so the command is recorded even when no view is attached and the
    // method returns early.
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) {
      return;
    }

    for (ru.welrorel.fragments.products.ProductsView view : views) {
      view.showLoading(show);
    }

    // afterApply lets the command's strategy decide, now that views have run it, whether it stays
    // in the queue.
    viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void showMessage(Integer resId) {
    ru.welrorel.fragments.products.ProductsView$$State.ShowMessageCommand showMessageCommand = new ru.welrorel.fragments.products.ProductsView$$State.ShowMessageCommand(resId);
    viewCommands.beforeApply(showMessageCommand);

    if (hasNotView()) {
      return;
    }

    for (ru.welrorel.fragments.products.ProductsView view : views) {
      view.showMessage(resId);
    }

    viewCommands.afterApply(showMessageCommand);
  }

  @Override
  public void setProducts(ru.welrorel.core.schemas.ProductOutput[] products) {
    ru.welrorel.fragments.products.ProductsView$$State.SetProductsCommand setProductsCommand = new ru.welrorel.fragments.products.ProductsView$$State.SetProductsCommand(products);
    viewCommands.beforeApply(setProductsCommand);

    if (hasNotView()) {
      return;
    }

    for (ru.welrorel.fragments.products.ProductsView view : views) {
      view.setProducts(products);
    }

    viewCommands.afterApply(setProductsCommand);
  }

  @Override
  public void showProductDetails(ru.welrorel.core.schemas.ProductOutput productOutput) {
    ru.welrorel.fragments.products.ProductsView$$State.ShowProductDetailsCommand showProductDetailsCommand = new ru.welrorel.fragments.products.ProductsView$$State.ShowProductDetailsCommand(productOutput);
    viewCommands.beforeApply(showProductDetailsCommand);

    if (hasNotView()) {
      return;
    }

    for (ru.welrorel.fragments.products.ProductsView view : views) {
      view.showProductDetails(productOutput);
    }

    viewCommands.afterApply(showProductDetailsCommand);
  }

  public class ShowLoadingCommand extends ViewCommand<ru.welrorel.fragments.products.ProductsView> {
    public final boolean show;

    ShowLoadingCommand(boolean show) {
      // The tag showLoading groups these commands. AddToEndSingle removes an earlier command with
      // the same tag before adding this one, so only the last visibility survives. Example: true
      // then false leaves just false.
      super("showLoading", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(ru.welrorel.fragments.products.ProductsView mvpView) {
      mvpView.showLoading(show);
    }
  }

  public class ShowMessageCommand extends ViewCommand<ru.welrorel.fragments.products.ProductsView> {
    /**
     * Holds a string resource id; a view that attaches later gets only the latest one.
     */
    public final Integer message;

    ShowMessageCommand(Integer message) {
      super("showMessage", AddToEndSingleStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(ru.welrorel.fragments.products.ProductsView mvpView) {
      mvpView.showMessage(message);
    }
  }

  public class SetProductsCommand extends ViewCommand<ru.welrorel.fragments.products.ProductsView> {
    /**
     * Holds the same array reference it was given; a view that attaches later receives that array
     * again and builds a new adapter from it.
     */
    public final ru.welrorel.core.schemas.ProductOutput[] products;

    SetProductsCommand(ru.welrorel.core.schemas.ProductOutput[] products) {
      super("setProducts", AddToEndSingleStrategy.class);
      this.products = products;
    }

    @Override
    public void apply(ru.welrorel.fragments.products.ProductsView mvpView) {
      mvpView.setProducts(products);
    }
  }

  public class ShowProductDetailsCommand extends ViewCommand<ru.welrorel.fragments.products.ProductsView> {
    public final ru.welrorel.core.schemas.ProductOutput product;

    ShowProductDetailsCommand(ru.welrorel.core.schemas.ProductOutput product) {
      // OneExecution removes the command once it has been applied, so reattaching the list does
      // not reopen the details screen.
      super("showProductDetails", OneExecutionStateStrategy.class);
      this.product = product;
    }

    @Override
    public void apply(ru.welrorel.fragments.products.ProductsView mvpView) {
      mvpView.showProductDetails(product);
    }
  }
}
