/*
 * Records ProfileEditView calls as commands and forwards them to attached views, in the same way
 * as the profile screen's state class. setProfile and showSuccess are queued with
 * AddToEndSingleStrategy, so a view attaching later still receives the latest profile and a
 * success. showLoading and showError use SkipStrategy, so they reach only views attached at call
 * time and are never replayed.
 */
package com.mirevia.sushimarket.presentation.screens.profileEdit;

import com.mirevia.sushimarket.core.schemas.Profile;
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ProfileEditView$$State extends MvpViewState<ProfileEditView> implements ProfileEditView {
  @Override
  public void setProfile(Profile profile) {
    SetProfileCommand setProfileCommand = new SetProfileCommand(profile);
    viewCommands.beforeApply(setProfileCommand);

    if (hasNotView()) return;

    for(ProfileEditView view : views) {
      view.setProfile(profile);
    }

    viewCommands.afterApply(setProfileCommand);
  }

  @Override
  public void showLoading(boolean isLoading) {
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(isLoading);
    viewCommands.beforeApply(showLoadingCommand);

    // For SkipStrategy commands, returning here means a loading change sent while no view is
    // attached is lost.
    if (hasNotView()) return;

    for(ProfileEditView view : views) {
      view.showLoading(isLoading);
    }

    viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void showSuccess() {
    ShowSuccessCommand showSuccessCommand = new ShowSuccessCommand();
    viewCommands.beforeApply(showSuccessCommand);

    if (hasNotView()) return;

    for(ProfileEditView view : views) {
      view.showSuccess();
    }

    viewCommands.afterApply(showSuccessCommand);
  }

  @Override
  public void showError(int textResId,
      AlertDialogFactory.DialogPositiveButtonsClick repeatListener) {
    // The command holds the retry listener alongside the message id, and apply passes both to the
    // view together.
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(textResId, repeatListener);
    viewCommands.beforeApply(showErrorCommand);

    if (hasNotView()) return;

    for(ProfileEditView view : views) {
      view.showError(textResId, repeatListener);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  public class SetProfileCommand extends ViewCommand<ProfileEditView> {
    public final Profile profile;

    SetProfileCommand(Profile profile) {
      super("setProfile", AddToEndSingleStrategy.class);
      this.profile = profile;
    }

    @Override
    public void apply(ProfileEditView mvpView) {
      mvpView.setProfile(profile);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<ProfileEditView> {
    public final boolean show;

    ShowLoadingCommand(boolean show) {
      // SkipStrategy, taken from the view interface's method annotation, overrides the class-level
      // AddToEndSingleStrategy for this command.
      super("showLoading", SkipStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(ProfileEditView mvpView) {
      mvpView.showLoading(show);
    }
  }

  public class ShowSuccessCommand extends ViewCommand<ProfileEditView> {
    /**
     * A success is kept for replay, so a view recreated after the update finished still gets
     * showSuccess.
     */
    ShowSuccessCommand() {
      super("showSuccess", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(ProfileEditView mvpView) {
      mvpView.showSuccess();
    }
  }

  public class ShowErrorCommand extends ViewCommand<ProfileEditView> {
    /**
     * message is the textResId of showError under another name.
     */
    public final int message;

    public final AlertDialogFactory.DialogPositiveButtonsClick repeatListener;

    ShowErrorCommand(int message, AlertDialogFactory.DialogPositiveButtonsClick repeatListener) {
      super("showError", SkipStrategy.class);
      this.message = message;
      this.repeatListener = repeatListener;
    }

    @Override
    public void apply(ProfileEditView mvpView) {
      mvpView.showError(message, repeatListener);
    }
  }
}
