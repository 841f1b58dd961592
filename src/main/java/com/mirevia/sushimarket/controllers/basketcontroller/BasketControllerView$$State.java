/*
 * Moxy view state for BasketControllerView. Each showCount is recorded as a command, which
 * AddToEndSingleStrategy reduces to the latest one, and is then passed straight to every attached
 * view. With no view attached it is only recorded, to be replayed on attach.
 */
package com.mirevia.sushimarket.controllers.basketcontroller;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class BasketControllerView$$State extends MvpViewState<BasketControllerView> implements BasketControllerView {

    public class ShowCountCommand extends ViewCommand<BasketControllerView> {

        public final Integer count;

        ShowCountCommand(Integer count) {
            super("showCount", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(BasketControllerView mvpView) {
            mvpView.showCount(count);
        }
    }

    @Override
    public void showCount(Integer count) {
        ShowCountCommand command = new ShowCountCommand(count);
        // The command is recorded before the attached-view check, so the count is kept even when
        // no view is present.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (BasketControllerView view : views) {
            view.showCount(count);
        }

        viewCommands.afterApply(command);
    }
}
