/*
 * Records each call made on the profile screen's view as a command object and forwards it to every
 * attached view, so calls made while no view is attached are not lost and a view that attaches
 * later can be brought up to date. Each interface method builds its matching nested command and
 * hands it to the inherited viewCommands queue. It then returns early when hasNotView reports no
 * views; otherwise it calls the same method on each entry of views and finishes with afterApply.
 * Every command is registered with AddToEndSingleStrategy under its own method-name tag, so the
 * queue keeps at most one pending command per method.
 */
package ru.welrorel.screens.profile;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Inherits viewCommands, the replay queue, and views, the currently attached views, from
 * MvpViewState; every method below pushes into viewCommands and then iterates views.
 */
public class ProfileView$$State extends MvpViewState<ProfileView> implements ProfileView {
    @Override
    public void showRegistrationOrLogin(boolean show) {
        // The command is built before any view check so that the call is recorded even when no
        // view is attached.
        ShowRegistrationOrLoginCommand command = new ShowRegistrationOrLoginCommand(show);
        // beforeApply lets the strategy update the queue first: under AddToEndSingleStrategy an
        // earlier command tagged showRegistrationOrLogin is dropped and this one is appended, so
        // calling with true and then false leaves only the false command to replay.
        viewCommands.beforeApply(command);

        // With no view attached the call ends here and afterApply is skipped; the queued command
        // is what a view receives when it attaches.
        if (hasNotView()) {
            return;
        }

        // Delivers the same argument to each attached view, in the iteration order of views.
        for (ProfileView view : views) {
            view.showRegistrationOrLogin(show);
        }

        // afterApply runs only once delivery to the views is done, giving the strategy a chance to
        // adjust the queue after the command has been applied.
        viewCommands.afterApply(command);
    }

    @Override
    public void showProfile(boolean show) {
        // Same record-then-deliver order as above; showProfile has its own tag, so
        // showRegistrationOrLogin(false) followed by showProfile(true) leaves both commands queued
        // side by side.
        ShowProfileCommand command = new ShowProfileCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.showProfile(show);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setPhoto(String path) {
        // path is stored exactly as given, including null, and replayed unchanged to views that
        // attach later.
        SetPhotoCommand command = new SetPhotoCommand(path);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.setPhoto(path);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setName(String name) {
        SetNameCommand command = new SetNameCommand(name);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.setName(name);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setPhone(String phone) {
        SetPhoneCommand command = new SetPhoneCommand(phone);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.setPhone(phone);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setCity(String city) {
        SetCityCommand command = new SetCityCommand(city);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.setCity(city);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLogout() {
        // Commands without arguments still replace one another by tag, so repeated showLogout
        // calls leave a single queued command.
        ShowLogoutCommand command = new ShowLogoutCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.showLogout();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean show) {
        // Only the latest showLoading value survives in the queue: showLoading(true) followed by
        // showLoading(false) means a view attaching afterwards receives just false.
        ShowLoadingCommand command = new ShowLoadingCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.showLoading(show);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onLogout() {
        // onLogout is queued under AddToEndSingleStrategy like the other calls, so a view that
        // attaches after this call still receives it on replay.
        OnLogoutCommand command = new OnLogoutCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.onLogout();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideProfileError() {
        // hideProfileError has its own tag and does not remove queued error commands; both stay in
        // the queue and are replayed in queue order.
        HideProfileErrorCommand command = new HideProfileErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.hideProfileError();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLogoutError(int message) {
        // message is an int passed through unchanged; the three error methods use distinct tags,
        // so a logout error, a session-check error and a profile-load error can all be queued at
        // the same time.
        ShowLogoutErrorCommand command = new ShowLogoutErrorCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.showLogoutError(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showCheckSessionError(int message) {
        ShowCheckSessionErrorCommand command = new ShowCheckSessionErrorCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.showCheckSessionError(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showGetProfileError(int message) {
        ShowGetProfileErrorCommand command = new ShowGetProfileErrorCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.showGetProfileError(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showFailLoad(boolean show) {
        ShowFailLoadCommand command = new ShowFailLoadCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.showFailLoad(show);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProfileDialog(int message) {
        ShowProfileDialogCommand command = new ShowProfileDialogCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.showProfileDialog(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAccountDeleted() {
        ShowAccountDeletedCommand command = new ShowAccountDeletedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.showAccountDeleted();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showDeleteAccount() {
        ShowDeleteAccountCommand command = new ShowDeleteAccountCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (ProfileView view : views) {
            view.showDeleteAccount();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Command classes are inner, non-static classes of this state; each passes its tag and
     * strategy to ViewCommand, and apply repeats the original call on the view it is given.
     */
    public class ShowDeleteAccountCommand extends ViewCommand<ProfileView> {
        ShowDeleteAccountCommand() {
            // The tag string must differ from every other command's tag; two commands sharing a
            // tag would replace each other in the queue.
            super("showDeleteAccount", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.showDeleteAccount();
        }
    }

    public class ShowAccountDeletedCommand extends ViewCommand<ProfileView> {
        ShowAccountDeletedCommand() {
            super("showAccountDeleted", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.showAccountDeleted();
        }
    }

    public class ShowProfileDialogCommand extends ViewCommand<ProfileView> {
        /**
         * message is final so a replayed command delivers the value from the original call.
         */
        public final int message;

        ShowProfileDialogCommand(
                int message) {
            super("showProfileDialog", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.showProfileDialog(message);
        }
    }

    public class ShowFailLoadCommand extends ViewCommand<ProfileView> {
        /**
         * show is fixed at construction, so replay restores whichever visibility was last
         * requested.
         */
        public final boolean show;

        ShowFailLoadCommand(
                boolean show) {
            super("showFailLoad", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.showFailLoad(show);
        }
    }

    public class ShowGetProfileErrorCommand extends ViewCommand<ProfileView> {
        public final int message;

        ShowGetProfileErrorCommand(
                int message) {
            super("showGetProfileError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.showGetProfileError(message);
        }
    }

    public class ShowCheckSessionErrorCommand extends ViewCommand<ProfileView> {
        public final int message;

        ShowCheckSessionErrorCommand(
                int message) {
            super("showCheckSessionError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.showCheckSessionError(message);
        }
    }

    public class ShowLogoutErrorCommand extends ViewCommand<ProfileView> {
        public final int message;

        ShowLogoutErrorCommand(
                int message) {
            super("showLogoutError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.showLogoutError(message);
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

    public class OnLogoutCommand extends ViewCommand<ProfileView> {
        OnLogoutCommand() {
            super("onLogout", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.onLogout();
        }
    }

    public class ShowLoadingCommand extends ViewCommand<ProfileView> {
        public final boolean show;

        ShowLoadingCommand(
                boolean show) {
            // Tag showLoading is what lets a newer loading command drop the older one from the
            // queue.
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.showLoading(show);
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

    public class SetCityCommand extends ViewCommand<ProfileView> {
        /**
         * city is held as given, null included, for later replay.
         */
        public final String city;

        SetCityCommand(
                String city) {
            super("setCity", AddToEndSingleStrategy.class);
            this.city = city;
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.setCity(city);
        }
    }

    public class SetPhoneCommand extends ViewCommand<ProfileView> {
        public final String phone;

        SetPhoneCommand(
                String phone) {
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

        SetNameCommand(
                String name) {
            super("setName", AddToEndSingleStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.setName(name);
        }
    }

    public class SetPhotoCommand extends ViewCommand<ProfileView> {
        public final String path;

        SetPhotoCommand(
                String path) {
            super("setPhoto", AddToEndSingleStrategy.class);
            this.path = path;
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.setPhoto(path);
        }
    }

    public class ShowProfileCommand extends ViewCommand<ProfileView> {
        public final boolean show;

        ShowProfileCommand(
                boolean show) {
            super("showProfile", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ProfileView mvpView) {
            mvpView.showProfile(show);
        }
    }

    /**
     * Constructors are package-private, so commands are created by the state methods above or by
     * other classes of this package.
     */
    public class ShowRegistrationOrLoginCommand extends ViewCommand<ProfileView> {
        public final boolean show;

        ShowRegistrationOrLoginCommand(
                boolean show) {
            super("showRegistrationOrLogin", AddToEndSingleStrategy.class);
            this.show = show;
        }

        /**
         * apply calls the view directly instead of going through the state methods, so replaying a
         * command does not queue it again.
         */
        @Override
        public void apply(ProfileView mvpView) {
            mvpView.showRegistrationOrLogin(show);
        }
    }
}
