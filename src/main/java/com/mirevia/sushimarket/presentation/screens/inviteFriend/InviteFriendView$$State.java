/*
 * Sits between the presenter and any attached InviteFriendView. Each view method wraps its
 * arguments in a command object and lets the command queue decide whether to keep it. It then
 * forwards the call to every attached view and reports the command as applied. Commands kept in
 * the queue are replayed later through their apply methods, so a view that attaches after a call
 * still receives it. Each command's strategy class decides what is kept: the progress bar keeps
 * only its latest value, showPromo resets the queue, and errors, shares and copies are not kept.
 */
package com.mirevia.sushimarket.presentation.screens.inviteFriend;

import com.mirevia.sushimarket.core.schemas.GiftOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class InviteFriendView$$State extends MvpViewState<InviteFriendView> implements InviteFriendView {

    @Override
    public void showProgressBar(boolean showCircularProgress) {
        ShowProgressBarCommand showProgressBarCommand = new ShowProgressBarCommand(showCircularProgress);
        // beforeApply runs even when no view is attached, so the command is stored according to
        // its strategy and can reach a view that attaches later; only the forwarding is skipped.
        viewCommands.beforeApply(showProgressBarCommand);

        // With no views attached, the method also returns before afterApply.
        if (hasNotView()) {
            return;
        }

        for(InviteFriendView view : views) {
            view.showProgressBar(showCircularProgress);
        }

        // afterApply runs only after every attached view has handled the call, so the strategy can
        // act on the queue once the call has been delivered.
        viewCommands.afterApply(showProgressBarCommand);
    }

    @Override
    public void showError(int message) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        // This is a SkipStrategy command, so an error raised while no view is attached is lost
        // instead of being replayed.
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for(InviteFriendView view : views) {
            view.showError(message);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showPromo(String promocode, GiftOutput giftInfo) {
        ShowPromoCommand showPromoCommand = new ShowPromoCommand(promocode, giftInfo);
        viewCommands.beforeApply(showPromoCommand);

        if (hasNotView()) {
            return;
        }

        for(InviteFriendView view : views) {
            view.showPromo(promocode, giftInfo);
        }

        viewCommands.afterApply(showPromoCommand);
    }

    @Override
    public void sharePromocode(String promocode, String iosapp, String googleplayapp) {
        SharePromocodeCommand sharePromocodeCommand = new SharePromocodeCommand(promocode, iosapp, googleplayapp);
        viewCommands.beforeApply(sharePromocodeCommand);

        if (hasNotView()) {
            return;
        }

        for(InviteFriendView view : views) {
            view.sharePromocode(promocode, iosapp, googleplayapp);
        }

        viewCommands.afterApply(sharePromocodeCommand);
    }

    @Override
    public void copyPromocode(String promocode) {
        CopyPromocodeCommand copyPromocodeCommand = new CopyPromocodeCommand(promocode);
        viewCommands.beforeApply(copyPromocodeCommand);

        if (hasNotView()) {
            return;
        }

        for(InviteFriendView view : views) {
            view.copyPromocode(promocode);
        }

        viewCommands.afterApply(copyPromocodeCommand);
    }

    /**
     * The string passed to super is the command's tag, and the class is the strategy the queue
     * applies to it. AddToEndSingle keeps only the newest command of this kind, so a replay
     * restores the last progress state.
     */
    public class ShowProgressBarCommand extends ViewCommand<InviteFriendView> {
        public final boolean showCircularProgress;

        ShowProgressBarCommand(boolean showCircularProgress) {
            super("showProgressBar", AddToEndSingleStrategy.class);
            this.showCircularProgress = showCircularProgress;
        }

        @Override
        public void apply(InviteFriendView mvpView) {
            mvpView.showProgressBar(showCircularProgress);
        }
    }

    public class ShowErrorCommand extends ViewCommand<InviteFriendView> {
        public final int message;

        ShowErrorCommand(int message) {
            // SkipStrategy keeps this command out of the queue, so reattaching a view never shows
            // an old error a second time.
            super("showError", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(InviteFriendView mvpView) {
            mvpView.showError(message);
        }
    }

    /**
     * Keeps both values so a replay can call showPromo with the same code and gift. giftInfo is
     * null when the reply had no gifts.
     */
    public class ShowPromoCommand extends ViewCommand<InviteFriendView> {
        public final String promocode;
        public final GiftOutput giftInfo;

        ShowPromoCommand(String promocode, GiftOutput giftInfo) {
            // SingleStateStrategy clears the queue before adding this command, so after a promo is
            // shown, earlier progress commands are no longer replayed.
            super("showPromo", SingleStateStrategy.class);
            this.promocode = promocode;
            this.giftInfo = giftInfo;
        }

        @Override
        public void apply(InviteFriendView mvpView) {
            mvpView.showPromo(promocode, giftInfo);
        }
    }

    /**
     * Holds the code and the two store links in the order that sharePromocode takes them.
     */
    public class SharePromocodeCommand extends ViewCommand<InviteFriendView> {
        public final String promocode;
        public final String iosapp;
        public final String googleplayapp;

        SharePromocodeCommand(String promocode, String iosapp, String googleplayapp) {
            super("sharePromocode", SkipStrategy.class);
            this.promocode = promocode;
            this.iosapp = iosapp;
            this.googleplayapp = googleplayapp;
        }

        @Override
        public void apply(InviteFriendView mvpView) {
            mvpView.sharePromocode(promocode, iosapp, googleplayapp);
        }
    }

    public class CopyPromocodeCommand extends ViewCommand<InviteFriendView> {
        public final String promocode;

        CopyPromocodeCommand(String promocode) {
            super("copyPromocode", SkipStrategy.class);
            this.promocode = promocode;
        }

        @Override
        public void apply(InviteFriendView mvpView) {
            mvpView.copyPromocode(promocode);
        }
    }
}
