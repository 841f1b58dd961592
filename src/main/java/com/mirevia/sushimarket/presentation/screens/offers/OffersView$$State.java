/*
 * Sits between OffersPresenter and its views as the Moxy view state. Each OffersView method wraps
 * its arguments in a command and lets the command queue record it by its strategy. It then
 * forwards the call to every attached view and notifies the queue again. Every command uses
 * AddToEndSingleStrategy tagged with its method name, so the queue keeps only the latest call of
 * each method, at its end, for replay to a view that attaches later.
 */
package com.mirevia.sushimarket.presentation.screens.offers;

import com.mirevia.sushimarket.core.schemas.ActionOutput;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class OffersView$$State extends MvpViewState<OffersView> implements OffersView {
    public OffersView$$State() {
    }

    public void setOffers(List<ActionOutput> offers, boolean isDelivery, boolean firstExpanded) {
        OffersView$$State.SetOffersCommand setOffersCommand = new OffersView$$State.SetOffersCommand(offers, isDelivery, firstExpanded);
        // The command is recorded before the no-view check, so a call made while no view is
        // attached is still replayed later.
        this.viewCommands.beforeApply(setOffersCommand);
        // With no view attached, the method returns here and afterApply is not reached.
        if (this.hasNotView()) {
            return;
        }
        // views holds the attached views, and each one receives the same arguments.
        Iterator<OffersView> viewIterator = this.views.iterator();

        OffersView view;
        while(viewIterator.hasNext()) {
            view = viewIterator.next();
            view.setOffers(offers, isDelivery, firstExpanded);
        }

        this.viewCommands.afterApply(setOffersCommand);
    }

    public void showOffersLoading(boolean value) {
        OffersView$$State.ShowOffersLoadingCommand showOffersLoadingCommand = new OffersView$$State.ShowOffersLoadingCommand(value);
        // Example: showOffersLoading(true) then showOffersLoading(false) while detached leave only
        // the false command queued, so a returning view hides the shimmer.
        this.viewCommands.beforeApply(showOffersLoadingCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<OffersView> viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            OffersView view = viewIterator.next();
            view.showOffersLoading(value);
        }

        this.viewCommands.afterApply(showOffersLoadingCommand);
    }

    public void showOffersRefreshing(boolean value) {
        OffersView$$State.ShowOffersRefreshingCommand showOffersRefreshingCommand = new OffersView$$State.ShowOffersRefreshingCommand(value);
        this.viewCommands.beforeApply(showOffersRefreshingCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<OffersView> viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            OffersView view = viewIterator.next();
            view.showOffersRefreshing(value);
        }

        this.viewCommands.afterApply(showOffersRefreshingCommand);
    }

    public void showOffersEmpty(boolean value) {
        OffersView$$State.ShowOffersEmptyCommand showOffersEmptyCommand = new OffersView$$State.ShowOffersEmptyCommand(value);
        this.viewCommands.beforeApply(showOffersEmptyCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<OffersView> viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            OffersView view = viewIterator.next();
            view.showOffersEmpty(value);
        }

        this.viewCommands.afterApply(showOffersEmptyCommand);
    }

    public void showOffersFailLoad(boolean value) {
        OffersView$$State.ShowOffersFailLoadCommand showOffersFailLoadCommand = new OffersView$$State.ShowOffersFailLoadCommand(value);
        this.viewCommands.beforeApply(showOffersFailLoadCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<OffersView> viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            OffersView view = viewIterator.next();
            view.showOffersFailLoad(value);
        }

        this.viewCommands.afterApply(showOffersFailLoadCommand);
    }

    /**
     * Holds one call's argument so the queue can replay showOffersFailLoad to a view.
     */
    public class ShowOffersFailLoadCommand extends ViewCommand<OffersView> {
        public final boolean show;

        ShowOffersFailLoadCommand(boolean show) {
            // The tag groups commands for the strategy, so a new showOffersFailLoad replaces the
            // queued one.
            super("showOffersFailLoad", AddToEndSingleStrategy.class);
            this.show = show;
        }

        /**
         * Used when replaying to an attaching view; live calls bypass it and reach the views
         * directly in the methods above.
         */
        public void apply(OffersView mvpView) {
            mvpView.showOffersFailLoad(this.show);
        }
    }

    public class ShowOffersEmptyCommand extends ViewCommand<OffersView> {
        public final boolean show;

        ShowOffersEmptyCommand(boolean show) {
            // Tags differ per method, so an empty-message command never removes a loading or
            // failure command.
            super("showOffersEmpty", AddToEndSingleStrategy.class);
            this.show = show;
        }

        public void apply(OffersView mvpView) {
            mvpView.showOffersEmpty(this.show);
        }
    }

    public class ShowOffersRefreshingCommand extends ViewCommand<OffersView> {
        public final boolean show;

        ShowOffersRefreshingCommand(boolean show) {
            super("showOffersRefreshing", AddToEndSingleStrategy.class);
            this.show = show;
        }

        public void apply(OffersView mvpView) {
            mvpView.showOffersRefreshing(this.show);
        }
    }

    public class ShowOffersLoadingCommand extends ViewCommand<OffersView> {
        public final boolean show;

        ShowOffersLoadingCommand(boolean show) {
            super("showOffersLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        public void apply(OffersView mvpView) {
            mvpView.showOffersLoading(this.show);
        }
    }

    public class SetOffersCommand extends ViewCommand<OffersView> {
        /**
         * Keeps the caller's list reference, not a copy, so a later change to that list shows up
         * on replay.
         */
        public final List<ActionOutput> offers;
        public final boolean isDelivery;
        /**
         * The same value that the interface calls firstExpanded.
         */
        public final boolean expandFirst;

        SetOffersCommand(List<ActionOutput> offers, boolean isDelivery, boolean expandFirst) {
            super("setOffers", AddToEndSingleStrategy.class);
            this.offers = offers;
            this.isDelivery = isDelivery;
            this.expandFirst = expandFirst;
        }

        public void apply(OffersView mvpView) {
            mvpView.setOffers(this.offers, this.isDelivery, this.expandFirst);
        }
    }
}
