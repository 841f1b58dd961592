/*
 * Records every call made on the categories view as a command and forwards it to each attached
 * view. Each method wraps its arguments in a command and registers it with viewCommands through
 * beforeApply. It stops there if no view is attached; otherwise it calls every view in views and
 * then reports afterApply. Every command uses AddToEndSingleStrategy, so the queue keeps only the
 * latest call of each method, moved to the end, and the queue is replayed to a view when it
 * attaches.
 */
package com.mirevia.sushimarket.presentation.screens.menu.categories;

import com.mirevia.sushimarket.core.schemas.CategoryOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class CategoriesView$$State extends MvpViewState<CategoriesView> implements CategoriesView {

    @Override
    public void showCategoriesLoading(boolean isLoading) {
        ShowCategoriesLoadingCommand showCategoriesLoadingCommand = new ShowCategoriesLoadingCommand(isLoading);
        // Registered even when no view is attached, so the call is replayed on the next attach.
        viewCommands.beforeApply(showCategoriesLoadingCommand);

        // Without a view the method returns before afterApply, and the stored command stays in the
        // queue.
        if (hasNotView()) {
            return;
        }

        // Every view currently attached receives the call, not only the most recent one.
        for (CategoriesView view : views) {
            view.showCategoriesLoading(isLoading);
        }

        viewCommands.afterApply(showCategoriesLoadingCommand);
    }

    @Override
    public void showCategoriesEmpty(boolean isEmpty) {
        ShowCategoriesEmptyCommand showCategoriesEmptyCommand = new ShowCategoriesEmptyCommand(isEmpty);
        viewCommands.beforeApply(showCategoriesEmptyCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoriesView view : views) {
            view.showCategoriesEmpty(isEmpty);
        }

        viewCommands.afterApply(showCategoriesEmptyCommand);
    }

    @Override
    public void showCategoriesRefreshing(boolean isRefreshing) {
        ShowCategoriesRefreshingCommand showCategoriesRefreshingCommand = new ShowCategoriesRefreshingCommand(isRefreshing);
        viewCommands.beforeApply(showCategoriesRefreshingCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoriesView view : views) {
            view.showCategoriesRefreshing(isRefreshing);
        }

        viewCommands.afterApply(showCategoriesRefreshingCommand);
    }

    @Override
    public void showCategoriesFailLoad(boolean isFailed) {
        ShowCategoriesFailLoadCommand showCategoriesFailLoadCommand = new ShowCategoriesFailLoadCommand(isFailed);
        viewCommands.beforeApply(showCategoriesFailLoadCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoriesView view : views) {
            view.showCategoriesFailLoad(isFailed);
        }

        viewCommands.afterApply(showCategoriesFailLoadCommand);
    }

    @Override
    public void setCategories(CategoryOutput[] categories) {
        // Only the last array set is kept. After a successful load the replay order on reattach is
        // fail, empty, refreshing, loading, then setCategories, because each of these tags was
        // last written in that order.
        SetCategoriesCommand setCategoriesCommand = new SetCategoriesCommand(categories);
        viewCommands.beforeApply(setCategoriesCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoriesView view : views) {
            view.setCategories(categories);
        }

        viewCommands.afterApply(setCategoriesCommand);
    }

    @Override
    public void selectCategoryById(int index) {
        // The command holds the list index computed by the presenter, which is -1 when the id was
        // not found.
        SelectCategoryByIdCommand selectCategoryByIdCommand = new SelectCategoryByIdCommand(index);
        viewCommands.beforeApply(selectCategoryByIdCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoriesView view : views) {
            view.selectCategoryById(index);
        }

        viewCommands.afterApply(selectCategoryByIdCommand);
    }

    public class ShowCategoriesLoadingCommand extends ViewCommand<CategoriesView> {
        public final boolean show;

        ShowCategoriesLoadingCommand(boolean show) {
            // AddToEndSingleStrategy matches on this tag string, so it must stay unique per method
            // for earlier calls to be replaced.
            super("showCategoriesLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CategoriesView mvpView) {
            // Replays the stored flag to a view that attaches after the call.
            mvpView.showCategoriesLoading(show);
        }
    }

    public class ShowCategoriesEmptyCommand extends ViewCommand<CategoriesView> {
        public final boolean show;

        ShowCategoriesEmptyCommand(boolean show) {
            super("showCategoriesEmpty", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CategoriesView mvpView) {
            mvpView.showCategoriesEmpty(show);
        }
    }

    public class ShowCategoriesRefreshingCommand extends ViewCommand<CategoriesView> {
        public final boolean show;

        ShowCategoriesRefreshingCommand(boolean show) {
            super("showCategoriesRefreshing", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CategoriesView mvpView) {
            mvpView.showCategoriesRefreshing(show);
        }
    }

    public class ShowCategoriesFailLoadCommand extends ViewCommand<CategoriesView> {
        public final boolean show;

        ShowCategoriesFailLoadCommand(boolean show) {
            super("showCategoriesFailLoad", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CategoriesView mvpView) {
            mvpView.showCategoriesFailLoad(show);
        }
    }

    public class SetCategoriesCommand extends ViewCommand<CategoriesView> {
        public final CategoryOutput[] repositories;

        SetCategoriesCommand(CategoryOutput[] repositories) {
            super("setCategories", AddToEndSingleStrategy.class);
            this.repositories = repositories;
        }

        @Override
        public void apply(CategoriesView mvpView) {
            mvpView.setCategories(repositories);
        }
    }

    public class SelectCategoryByIdCommand extends ViewCommand<CategoriesView> {
        public final int selectedCategoryId;

        SelectCategoryByIdCommand(int selectedCategoryId) {
            super("selectCategoryById", AddToEndSingleStrategy.class);
            this.selectedCategoryId = selectedCategoryId;
        }

        @Override
        public void apply(CategoriesView mvpView) {
            mvpView.selectCategoryById(selectedCategoryId);
        }
    }
}
