/*
 * Records each FavoritesView call as a command and replays it to attached views, so a view that
 * attaches later receives the latest state. Each method builds a command and hands it to the
 * command queue. It returns if no view is attached; otherwise it calls every attached view, then
 * reports the command as applied. Every command uses AddToEndSingleStrategy, which keeps only the
 * newest command of each kind in the queue.
 */
package com.mirevia.sushimarket.presentation.screens.favorites;

import com.mirevia.sushimarket.core.schemas.ProductOutput;

import java.util.Map;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class FavoritesView$$State extends MvpViewState<FavoritesView> implements FavoritesView {
  @Override
  public void showEmptyList(boolean show) {
    ShowEmptyListCommand showEmptyListCommand = new ShowEmptyListCommand(show);
    viewCommands.beforeApply(showEmptyListCommand);
    // With no view attached, the command stays queued for replay and afterApply is skipped.
    if(hasNotView()) return;
    for (FavoritesView view : views) {
      view.showEmptyList(show);
    }
    viewCommands.afterApply(showEmptyListCommand);
  }

  @Override
  public void hideDialog() {
    HideDialogCommand hideDialogCommand = new HideDialogCommand();
    viewCommands.beforeApply(hideDialogCommand);
    if(hasNotView()) return;
    for (FavoritesView view : views) {
      view.hideDialog();
    }
    viewCommands.afterApply(hideDialogCommand);
  }

  @Override
  public void setFavorites(Map<ProductOutput, Boolean> favorites) {
    // The command holds the same map reference, so later changes to that map also appear when it
    // is replayed.
    SetFavoritesCommand setFavoritesCommand = new SetFavoritesCommand(favorites);
    viewCommands.beforeApply(setFavoritesCommand);
    if(hasNotView()) return;
    for (FavoritesView view : views) {
      view.setFavorites(favorites);
    }
    viewCommands.afterApply(setFavoritesCommand);
  }

  @Override
  public void showProgressBar(boolean show) {
    ShowProgressBarCommand showProgressBarCommand = new ShowProgressBarCommand(show);
    viewCommands.beforeApply(showProgressBarCommand);
    if(hasNotView()) return;
    for (FavoritesView view : views) {
      view.showProgressBar(show);
    }
    viewCommands.afterApply(showProgressBarCommand);
  }

  @Override
  public void showFailLoad(boolean show) {
    ShowFailLoadCommand showFailLoadCommand = new ShowFailLoadCommand(show);
    viewCommands.beforeApply(showFailLoadCommand);
    if(hasNotView()) return;
    for (FavoritesView view : views) {
      view.showFailLoad(show);
    }
    viewCommands.afterApply(showFailLoadCommand);
  }

  public class ShowEmptyListCommand extends ViewCommand<FavoritesView> {
    public final boolean show;

    ShowEmptyListCommand(boolean show) {
      // The tag string names the view method; each command class passes its own tag.
      super("showEmptyList", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(FavoritesView mvpView) {
      mvpView.showEmptyList(show);
    }
  }

  public class HideDialogCommand extends ViewCommand<FavoritesView> {
    /**
     * It carries no data, but because the strategy keeps it queued, a view that attaches later
     * also has hideDialog called on it.
     */
    HideDialogCommand() {
      super("hideDialog", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(FavoritesView mvpView) {
      mvpView.hideDialog();
    }
  }

  public class SetFavoritesCommand extends ViewCommand<FavoritesView> {
    /**
     * May be null, because the presenter sends null when there are no favorites.
     */
    public final Map<ProductOutput, Boolean> favorites;

    SetFavoritesCommand(Map<ProductOutput, Boolean> favorites) {
      super("setFavorites", AddToEndSingleStrategy.class);
      this.favorites = favorites;
    }

    @Override
    public void apply(FavoritesView mvpView) {
      mvpView.setFavorites(favorites);
    }
  }

  public class ShowProgressBarCommand extends ViewCommand<FavoritesView> {
    public final boolean show;

    ShowProgressBarCommand(boolean show) {
      super("showProgressBar", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(FavoritesView mvpView) {
      mvpView.showProgressBar(show);
    }
  }

  public class ShowFailLoadCommand extends ViewCommand<FavoritesView> {
    public final boolean show;

    ShowFailLoadCommand(boolean show) {
      super("showFailLoad", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(FavoritesView mvpView) {
      mvpView.showFailLoad(show);
    }
  }
}
