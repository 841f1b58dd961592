/*
 * Stands in for the real view: each showCount call becomes a ShowCountCommand, goes to every
 * attached view, and stays queued so views attached later receive it too.
 */
package ru.welrorel.basketcontroller;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class BasketControllerView$$State extends MvpViewState<BasketControllerView> implements BasketControllerView {

    @Override
    public void showCount(Integer count) {
        ShowCountCommand showCountCommand = new ShowCountCommand(count);
        // beforeApply runs before the view check so the command is queued even while no view is
        // attached.
        viewCommands.beforeApply(showCountCommand);

        if (hasNotView()) {
            return;
        }

        for (BasketControllerView view : views) {
            view.showCount(count);
        }

        viewCommands.afterApply(showCountCommand);
    }

    public class ShowCountCommand extends ViewCommand<BasketControllerView> {
        public final Integer count;

        ShowCountCommand(Integer count) {
            // AddToEndSingleStrategy keeps only the latest showCount command in the queue.
            super("showCount", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(BasketControllerView mvpView) {
            mvpView.showCount(count);
        }
    }

}
