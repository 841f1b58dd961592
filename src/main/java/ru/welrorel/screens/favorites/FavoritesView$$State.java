/*
 * Moxy view state for FavoritesView. Each view method is wrapped in a command object, recorded
 * through viewCommands.beforeApply, forwarded to every attached view, and then passed to
 * afterApply. A view that attaches later can have the recorded commands replayed through each
 * command's apply. Every command uses AddToEndSingleStrategy, which keeps only the latest command
 * with a given tag. A re-attached view therefore gets the last call of each method rather than the
 * full history.
 */
package ru.welrorel.screens.favorites;

import java.util.Map;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import ru.welrorel.core.schemas.ProductOutput;

public class FavoritesView$$State extends MvpViewState<FavoritesView> implements FavoritesView
{
  public class ShowEmptyListCommand extends ViewCommand<FavoritesView>
  {
    public final boolean show;

    ShowEmptyListCommand(boolean show) {
      // The tag string is what the strategy matches when it replaces an earlier command of the
      // same kind.
      super("showEmptyList", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(FavoritesView mvpView) {
      mvpView.showEmptyList(show);
    }
  }

  @Override
  public void showEmptyList(boolean show) {
    ShowEmptyListCommand command = new ShowEmptyListCommand(show);
    // Recording happens before the view check, so the command is kept even while no view is
    // attached.
    viewCommands.beforeApply(command);

    // With no view the method returns early, and afterApply is skipped.
    if (hasNotView()) {
      return;
    }

    for (FavoritesView mvpView : views) {
      mvpView.showEmptyList(show);
    }

    viewCommands.afterApply(command);
  }

  public class HideDialogCommand extends ViewCommand<FavoritesView>
  {
    HideDialogCommand() {
      super("hideDialog", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(FavoritesView mvpView) {
      mvpView.hideDialog();
    }
  }

  @Override
  public void hideDialog() {
    HideDialogCommand command = new HideDialogCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (FavoritesView mvpView : views) {
      mvpView.hideDialog();
    }

    viewCommands.afterApply(command);
  }

  public class SetFavoritesCommand extends ViewCommand<FavoritesView>
  {
    /**
     * The map is passed through as given, including null, and is replayed in that form.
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

  @Override
  public void setFavorites(Map<ProductOutput, Boolean> favorites) {
    SetFavoritesCommand command = new SetFavoritesCommand(favorites);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    // Delivered to each attached view, not only the first.
    for (FavoritesView mvpView : views) {
      mvpView.setFavorites(favorites);
    }

    viewCommands.afterApply(command);
  }

  public class ShowProgressBarCommand extends ViewCommand<FavoritesView>
  {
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

  @Override
  public void showProgressBar(boolean show) {
    ShowProgressBarCommand command = new ShowProgressBarCommand(show);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (FavoritesView mvpView : views) {
      mvpView.showProgressBar(show);
    }

    viewCommands.afterApply(command);
  }

  public class ShowFailLoadCommand extends ViewCommand<FavoritesView>
  {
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

  @Override
  public void showFailLoad(boolean show) {
    ShowFailLoadCommand command = new ShowFailLoadCommand(show);
    viewCommands.beforeApply(command);

    if (hasNotView()) {
      return;
    }

    for (FavoritesView mvpView : views) {
      mvpView.showFailLoad(show);
    }

    viewCommands.afterApply(command);
  }
}
