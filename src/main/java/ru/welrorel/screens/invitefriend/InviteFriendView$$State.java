/*
 * Records calls made on the invite-friend view and forwards them to every attached view, so that a
 * view which attaches later can be brought up to date. Each interface method wraps its arguments
 * in a command and hands it to the Moxy command queue. The queue keeps or drops the command
 * according to its strategy, and the method then calls the same method on each attached view. The
 * nested command classes carry the arguments and replay them through apply when Moxy restores a
 * view.
 */
package ru.welrorel.screens.invitefriend;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.welrorel.core.schemas.GiftOutput;

public class InviteFriendView$$State extends MvpViewState<ru.welrorel.screens.invitefriend.InviteFriendView> implements ru.welrorel.screens.invitefriend.InviteFriendView {
    /**
     * beforeApply must run before the early return, because it is what stores the command; a call
     * made while no view is attached is still shown later. With AddToEndSingleStrategy, calling
     * true and then false while detached leaves only the false command under the tag
     * "showProgressBar", so the reattached view hides the bar.
     */
    @Override
    public void showProgressBar(boolean show) {
        ru.welrorel.screens.invitefriend.InviteFriendView$$State.ShowProgressBarCommand
                showProgressBarCommand
                = new ru.welrorel.screens.invitefriend.InviteFriendView$$State.ShowProgressBarCommand(show);
        viewCommands.beforeApply(showProgressBarCommand);
        if (hasNotView()) {
            return;
        }
        for (ru.welrorel.screens.invitefriend.InviteFriendView view : views) {
            view.showProgressBar(show);
        }
        viewCommands.afterApply(showProgressBarCommand);
    }

    /**
     * A SkipStrategy command is not stored, so an error raised while no view is attached is lost
     * rather than shown on return.
     */
    @Override
    public void showError(int errorMessage) {
        ru.welrorel.screens.invitefriend.InviteFriendView$$State.ShowErrorCommand
                showErrorCommand
                = new ru.welrorel.screens.invitefriend.InviteFriendView$$State.ShowErrorCommand(errorMessage);
        viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (ru.welrorel.screens.invitefriend.InviteFriendView view : views) {
            view.showError(errorMessage);
        }
        viewCommands.afterApply(showErrorCommand);
    }

    /**
     * SingleStateStrategy clears every stored command before keeping this one. A view attaching
     * after this call first gets only the promo, then any calls stored after it.
     */
    @Override
    public void showPromo(java.lang.String promocode, GiftOutput gift) {
        ru.welrorel.screens.invitefriend.InviteFriendView$$State.ShowPromoCommand
                showPromoCommand
                = new ru.welrorel.screens.invitefriend.InviteFriendView$$State.ShowPromoCommand(promocode, gift);
        viewCommands.beforeApply(showPromoCommand);
        if (hasNotView()) {
            return;
        }
        for (ru.welrorel.screens.invitefriend.InviteFriendView view : views) {
            view.showPromo(promocode, gift);
        }
        viewCommands.afterApply(showPromoCommand);
    }

    /**
     * Like copyPromocode, this is a skipped command: sharing reaches only the views attached at
     * that moment and is never replayed, so recreating the screen does not start sharing again.
     */
    @Override
    public void sharePromocode(java.lang.String promocode, java.lang.String iosLink, java.lang.String androidLink) {
        ru.welrorel.screens.invitefriend.InviteFriendView$$State.SharePromocodeCommand
                sharePromocodeCommand
                = new ru.welrorel.screens.invitefriend.InviteFriendView$$State.SharePromocodeCommand(promocode, iosLink, androidLink);
        viewCommands.beforeApply(sharePromocodeCommand);
        if (hasNotView()) {
            return;
        }
        for (ru.welrorel.screens.invitefriend.InviteFriendView view : views) {
            view.sharePromocode(promocode, iosLink, androidLink);
        }
        viewCommands.afterApply(sharePromocodeCommand);
    }

    @Override
    public void copyPromocode(java.lang.String promocode) {
        ru.welrorel.screens.invitefriend.InviteFriendView$$State.CopyPromocodeCommand
                copyPromocodeCommand
                = new ru.welrorel.screens.invitefriend.InviteFriendView$$State.CopyPromocodeCommand(promocode);
        viewCommands.beforeApply(copyPromocodeCommand);
        if (hasNotView()) {
            return;
        }
        for (ru.welrorel.screens.invitefriend.InviteFriendView view : views) {
            view.copyPromocode(promocode);
        }
        viewCommands.afterApply(copyPromocodeCommand);
    }

    /**
     * The tag passed to super matches the method name, and strategies that replace earlier
     * commands compare commands by this tag.
     */
    public class CopyPromocodeCommand extends ViewCommand<ru.welrorel.screens.invitefriend.InviteFriendView> {
        public final java.lang.String promocode;

        CopyPromocodeCommand(java.lang.String promocode) {
            super("copyPromocode", SkipStrategy.class);
            this.promocode = promocode;
        }

        @Override
        public void apply(ru.welrorel.screens.invitefriend.InviteFriendView mvpView) {
            mvpView.copyPromocode(promocode);
        }
    }

    /**
     * Holds all three strings so that one apply call reproduces the whole sharePromocode call;
     * under SkipStrategy the command is built but not kept.
     */
    public class SharePromocodeCommand extends ViewCommand<ru.welrorel.screens.invitefriend.InviteFriendView> {
        public final java.lang.String promocode;
        public final java.lang.String iosLink;
        public final java.lang.String androidLink;

        SharePromocodeCommand(java.lang.String promocode, java.lang.String iosLink, java.lang.String androidLink) {
            super("sharePromocode", SkipStrategy.class);
            this.promocode = promocode;
            this.iosLink = iosLink;
            this.androidLink = androidLink;
        }

        @Override
        public void apply(ru.welrorel.screens.invitefriend.InviteFriendView mvpView) {
            mvpView.sharePromocode(promocode, iosLink, androidLink);
        }
    }

    public class ShowPromoCommand extends ViewCommand<ru.welrorel.screens.invitefriend.InviteFriendView> {
        public final java.lang.String promocode;
        public final GiftOutput gift;

        ShowPromoCommand(java.lang.String promocode, GiftOutput gift) {
            super("showPromo", SingleStateStrategy.class);
            this.promocode = promocode;
            this.gift = gift;
        }

        @Override
        public void apply(ru.welrorel.screens.invitefriend.InviteFriendView mvpView) {
            mvpView.showPromo(promocode, gift);
        }
    }

    public class ShowErrorCommand extends ViewCommand<ru.welrorel.screens.invitefriend.InviteFriendView> {
        public final int errorMessage;

        ShowErrorCommand(int errorMessage) {
            super("showError", SkipStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(ru.welrorel.screens.invitefriend.InviteFriendView mvpView) {
            mvpView.showError(errorMessage);
        }
    }

    /**
     * Field b holds the show flag given to the constructor; apply passes it back to
     * showProgressBar when Moxy replays the stored command.
     */
    public class ShowProgressBarCommand extends ViewCommand<ru.welrorel.screens.invitefriend.InviteFriendView> {
        public final boolean b;

        ShowProgressBarCommand(boolean show) {
            super("showProgressBar", AddToEndSingleStrategy.class);
            this.b = show;
        }

        @Override
        public void apply(ru.welrorel.screens.invitefriend.InviteFriendView mvpView) {
            mvpView.showProgressBar(b);
        }
    }
}
