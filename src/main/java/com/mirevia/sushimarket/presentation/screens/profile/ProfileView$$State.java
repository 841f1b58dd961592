/*
 * Stands between a presenter and the profile screen's views, recording every ProfileView call as a
 * command object before it reaches any view, so state survives while no view is attached. Each
 * method builds its command, lets the queue place it through beforeApply, returns early when no
 * view is attached, calls the same method on every attached view, then calls afterApply. Every
 * command here uses AddToEndSingleStrategy, so the queue holds only the latest command of each
 * kind, and a view that attaches later is replayed those commands through their apply methods.
 */
package com.mirevia.sushimarket.presentation.screens.profile;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Inherits views, the set of attached views, and viewCommands, the queue replayed to views that
 * attach later; every method below works on these two.
 */
public class ProfileView$$State extends MvpViewState<ProfileView> implements ProfileView {
  @Override
  public void showRegistrationOrLogin() {
    ShowRegistrationOrLoginCommand showRegistrationOrLoginCommand = new ShowRegistrationOrLoginCommand();
    // Queued before the no-view check, so the call is remembered even when nothing is attached;
    // under AddToEndSingleStrategy any earlier ShowRegistrationOrLoginCommand leaves the queue
    // here.
    viewCommands.beforeApply(showRegistrationOrLoginCommand);

    // With no view attached the call ends here and lives on only in the queue, until a view
    // attaches and the command's apply runs.
    if (hasNotView()) return;

    // Attached views get the call directly rather than through the command's apply.
    for(ProfileView view : views) {
      view.showRegistrationOrLogin();
    }

    // Lets the strategy act on the queue after delivery; the early return above skips it, so with
    // no view attached only beforeApply has run.
    viewCommands.afterApply(showRegistrationOrLoginCommand);
  }

  @Override
  public void showProfile(boolean isProfile) {
    // The flag is captured in the command, so a later replay gives the value this call had. For
    // example, showProfile(false) followed by showProfile(true) leaves only the true command
    // queued.
    ShowProfileCommand showProfileCommand = new ShowProfileCommand(isProfile);
    viewCommands.beforeApply(showProfileCommand);

    if (hasNotView()) return;

    for(ProfileView view : views) {
      view.showProfile(isProfile);
    }

    viewCommands.afterApply(showProfileCommand);
  }

  @Override
  public void setPhoto(String path) {
    SetPhotoCommand setPhotoCommand = new SetPhotoCommand(path);
    viewCommands.beforeApply(setPhotoCommand);

    if (hasNotView()) return;

    for(ProfileView view : views) {
      view.setPhoto(path);
    }

    viewCommands.afterApply(setPhotoCommand);
  }

  @Override
  public void setPhone(String phone) {
    SetPhoneCommand setPhoneCommand = new SetPhoneCommand(phone);
    viewCommands.beforeApply(setPhoneCommand);

    if (hasNotView()) return;

    for(ProfileView view : views) {
      view.setPhone(phone);
    }

    viewCommands.afterApply(setPhoneCommand);
  }

  @Override
  public void setName(String name) {
    SetNameCommand setNameCommand = new SetNameCommand(name);
    viewCommands.beforeApply(setNameCommand);

    if (hasNotView()) return;

    for(ProfileView view : views) {
      view.setName(name);
    }

    viewCommands.afterApply(setNameCommand);
  }

  @Override
  public void setCity(String city) {
    SetCityCommand setCityCommand = new SetCityCommand(city);
    viewCommands.beforeApply(setCityCommand);

    if (hasNotView()) return;

    for(ProfileView view : views) {
      view.setCity(city);
    }

    viewCommands.afterApply(setCityCommand);
  }

  @Override
  public void showLogout() {
    ShowLogoutCommand showLogoutCommand = new ShowLogoutCommand();
    viewCommands.beforeApply(showLogoutCommand);

    if (hasNotView()) return;

    for(ProfileView view : views) {
      view.showLogout();
    }

    viewCommands.afterApply(showLogoutCommand);
  }

  @Override
  public void showLoading(boolean isLoading) {
    // A view attaching mid-load still receives the last loading flag, for example true if
    // showLoading(false) has not been called since.
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(isLoading);
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) return;

    for(ProfileView view : views) {
      view.showLoading(isLoading);
    }

    viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void hideProfileError() {
    HideProfileErrorCommand hideProfileErrorCommand = new HideProfileErrorCommand();
    viewCommands.beforeApply(hideProfileErrorCommand);

    if (hasNotView()) return;

    for(ProfileView view : views) {
      view.hideProfileError();
    }

    viewCommands.afterApply(hideProfileErrorCommand);
  }

  @Override
  public void showFailLoad(boolean isFail) {
    // isFail is kept like the other flags, so a new view sees the last failure state.
    ShowFailLoadCommand showFailLoadCommand = new ShowFailLoadCommand(isFail);
    viewCommands.beforeApply(showFailLoadCommand);

    if (hasNotView()) return;

    for(ProfileView view : views) {
      view.showFailLoad(isFail);
    }

    viewCommands.afterApply(showFailLoadCommand);
  }

  @Override
  public void showProfileDialog(int textResId) {
    // The resource id is queued under the same strategy, so the most recent dialog request is also
    // replayed to a view that attaches later.
    ShowProfileDialogCommand showProfileDialogCommand = new ShowProfileDialogCommand(textResId);
    viewCommands.beforeApply(showProfileDialogCommand);

    if (hasNotView()) return;

    for(ProfileView view : views) {
      view.showProfileDialog(textResId);
    }

    viewCommands.afterApply(showProfileDialogCommand);
  }

  @Override
  public void showInviteFriend(boolean visible) {
    ShowInviteFriendCommand showInviteFriendCommand = new ShowInviteFriendCommand(visible);
    viewCommands.beforeApply(showInviteFriendCommand);

    if (hasNotView()) return;

    for(ProfileView view : views) {
      view.showInviteFriend(visible);
    }

    viewCommands.afterApply(showInviteFriendCommand);
  }

  @Override
  public void showFeatureBonus(Boolean visible) {
    ShowFeatureBonusCommand showFeatureBonusCommand = new ShowFeatureBonusCommand(visible);
    viewCommands.beforeApply(showFeatureBonusCommand);

    if (hasNotView()) return;

    for(ProfileView view : views) {
      view.showFeatureBonus(visible);
    }

    viewCommands.afterApply(showFeatureBonusCommand);
  }

  @Override
  public void showTotalBonuses(double value) {
    ShowTotalBonusesCommand showTotalBonusesCommand = new ShowTotalBonusesCommand(value);
    viewCommands.beforeApply(showTotalBonusesCommand);

    if (hasNotView()) return;

    for(ProfileView view : views) {
      view.showTotalBonuses(value);
    }

    viewCommands.afterApply(showTotalBonusesCommand);
  }

  @Override
  public void showBonusesError() {
    ShowBonusesErrorCommand showBonusesErrorCommand = new ShowBonusesErrorCommand();
    viewCommands.beforeApply(showBonusesErrorCommand);

    if (hasNotView()) return;

    for(ProfileView view : views) {
      view.showBonusesError();
    }

    viewCommands.afterApply(showBonusesErrorCommand);
  }

  /**
   * Commands without fields carry no data; replaying them only repeats the call.
   */
  public class ShowRegistrationOrLoginCommand extends ViewCommand<ProfileView> {
    ShowRegistrationOrLoginCommand() {
      // The string names the command, and the strategy class decides how beforeApply and
      // afterApply treat it in the queue.
      super("showRegistrationOrLogin", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.showRegistrationOrLogin();
    }
  }

  public class ShowProfileCommand extends ViewCommand<ProfileView> {
    /**
     * Holds the argument of the original call; apply hands it back to whichever view the queue
     * replays the command to.
     */
    public final boolean show;

    ShowProfileCommand(boolean show) {
      super("showProfile", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.showProfile(show);
    }
  }

  public class SetPhotoCommand extends ViewCommand<ProfileView> {
    public final String path;

    SetPhotoCommand(String path) {
      super("setPhoto", AddToEndSingleStrategy.class);
      this.path = path;
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.setPhoto(path);
    }
  }

  public class SetPhoneCommand extends ViewCommand<ProfileView> {
    public final String phone;

    SetPhoneCommand(String phone) {
      super("setPhone", AddToEndSingleStrategy.class);
      this.phone = phone;
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.setPhone(phone);
    }
  }

  public class SetNameCommand extends ViewCommand<ProfileView> {
    public final String name;

    SetNameCommand(String name) {
      super("setName", AddToEndSingleStrategy.class);
      this.name = name;
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.setName(name);
    }
  }

  public class SetCityCommand extends ViewCommand<ProfileView> {
    public final String city;

    SetCityCommand(String city) {
      super("setCity", AddToEndSingleStrategy.class);
      this.city = city;
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.setCity(city);
    }
  }

  public class ShowLogoutCommand extends ViewCommand<ProfileView> {
    ShowLogoutCommand() {
      super("showLogout", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.showLogout();
    }
  }

  public class ShowLoadingCommand extends ViewCommand<ProfileView> {
    public final boolean show;

    ShowLoadingCommand(boolean show) {
      super("showLoading", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.showLoading(show);
    }
  }

  public class HideProfileErrorCommand extends ViewCommand<ProfileView> {
    HideProfileErrorCommand() {
      super("hideProfileError", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.hideProfileError();
    }
  }

  public class ShowFailLoadCommand extends ViewCommand<ProfileView> {
    public final boolean show;

    ShowFailLoadCommand(boolean show) {
      super("showFailLoad", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.showFailLoad(show);
    }
  }

  public class ShowProfileDialogCommand extends ViewCommand<ProfileView> {
    /**
     * Named message, though the view method's parameter is textResId; it is the same int resource
     * id, passed through unchanged.
     */
    public final int message;

    ShowProfileDialogCommand(int message) {
      super("showProfileDialog", AddToEndSingleStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.showProfileDialog(message);
    }
  }

  public class ShowInviteFriendCommand extends ViewCommand<ProfileView> {
    public final boolean show;

    ShowInviteFriendCommand(boolean show) {
      super("showInviteFriend", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.showInviteFriend(show);
    }
  }

  public class ShowFeatureBonusCommand extends ViewCommand<ProfileView> {
    /**
     * Boxed to match showFeatureBonus(Boolean), so a null passed by the caller is stored and
     * replayed as null.
     */
    public final Boolean show;

    ShowFeatureBonusCommand(Boolean show) {
      super("showFeatureBonus", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.showFeatureBonus(show);
    }
  }

  public class ShowTotalBonusesCommand extends ViewCommand<ProfileView> {
    /**
     * quantity holds the value argument of showTotalBonuses under another name.
     */
    public final double quantity;

    ShowTotalBonusesCommand(double quantity) {
      super("showTotalBonuses", AddToEndSingleStrategy.class);
      this.quantity = quantity;
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.showTotalBonuses(quantity);
    }
  }

  /**
   * Since only one command of this kind is kept, repeated showBonusesError calls replay to a new
   * view once, not once per call.
   */
  public class ShowBonusesErrorCommand extends ViewCommand<ProfileView> {
    ShowBonusesErrorCommand() {
      super("showBonusesError", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(ProfileView mvpView) {
      mvpView.showBonusesError();
    }
  }
}
