/*
 * Moxy view state for CategoriesView that sits between CategoriesPresenter and its attached views.
 * Each method wraps its call in a command and hands it to viewCommands.beforeApply. It then
 * forwards the call to every attached view and calls afterApply. With no view attached it returns
 * right after beforeApply, leaving the command queued, so a view attaching later receives it
 * through the command's apply. Every command uses AddToEndSingleStrategy, so only the newest
 * command of each kind is kept for replay.
 */
package ru.welrorel.screens.menu.categories;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import ru.welrorel.core.schemas.CategoryOutput;

public class CategoriesView$$State extends MvpViewState<CategoriesView> implements CategoriesView {
    @Override
    public void showLoadingCategory(boolean isLoading) {
        // Example: loading true then false while detached leaves only the false command, so a
        // returning view does not show a stale spinner.
        ShowLoadingCategoryCommand showLoadingCategoryCommand = new ShowLoadingCategoryCommand(isLoading);
        // Recorded before the view check so the value survives even when no view is attached.
        viewCommands.beforeApply(showLoadingCategoryCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoriesView view : views) {
            view.showLoadingCategory(isLoading);
        }

        // afterApply runs only when at least one view received the call.
        viewCommands.afterApply(showLoadingCategoryCommand);
    }

    @Override
    public void showListEmptyCategory(boolean isEmpty) {
        ShowListEmptyCategoryCommand showListEmptyCategoryCommand = new ShowListEmptyCategoryCommand(isEmpty);
        viewCommands.beforeApply(showListEmptyCategoryCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoriesView view : views) {
            view.showListEmptyCategory(isEmpty);
        }

        viewCommands.afterApply(showListEmptyCategoryCommand);
    }

    @Override
    public void showRefreshingCategory(boolean isRefreshing) {
        ShowRefreshingCategoryCommand showRefreshingCategoryCommand = new ShowRefreshingCategoryCommand(isRefreshing);
        viewCommands.beforeApply(showRefreshingCategoryCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoriesView view : views) {
            view.showRefreshingCategory(isRefreshing);
        }

        viewCommands.afterApply(showRefreshingCategoryCommand);
    }

    @Override
    public void showFailLoadCategory(boolean isFail) {
        ShowFailLoadCategoryCommand showFailLoadCategoryCommand = new ShowFailLoadCategoryCommand(isFail);
        viewCommands.beforeApply(showFailLoadCategoryCommand);

        if (hasNotView()) {
            return;
        }

        for (CategoriesView view : views) {
            view.showFailLoadCategory(isFail);
        }

        viewCommands.afterApply(showFailLoadCategoryCommand);
    }

    @Override
    public void setCategories(CategoryOutput[] categories) {
        // The command keeps the array reference rather than a copy, so later changes to that array
        // reach a reattached view.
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

    /**
     * Replays showLoadingCategory with the captured flag; the tag is the method name, and
     * AddToEndSingleStrategy drops an earlier queued command of this class when a new one is
     * added.
     */
    public class ShowLoadingCategoryCommand extends ViewCommand<CategoriesView> {
        public final boolean show;

        ShowLoadingCategoryCommand(boolean show) {
            super("showLoadingCategory", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CategoriesView mvpView) {
            mvpView.showLoadingCategory(show);
        }
    }

    /**
     * Replays showListEmptyCategory with its captured flag when a view is restored.
     */
    public class ShowListEmptyCategoryCommand extends ViewCommand<CategoriesView> {
        public final boolean show;

        ShowListEmptyCategoryCommand(boolean show) {
            super("showListEmptyCategory", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CategoriesView mvpView) {
            mvpView.showListEmptyCategory(show);
        }
    }

    /**
     * Same pattern for the refresh indicator.
     */
    public class ShowRefreshingCategoryCommand extends ViewCommand<CategoriesView> {
        public final boolean show;

        ShowRefreshingCategoryCommand(boolean show) {
            super("showRefreshingCategory", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CategoriesView mvpView) {
            mvpView.showRefreshingCategory(show);
        }
    }

    /**
     * Same pattern for the failure state.
     */
    public class ShowFailLoadCategoryCommand extends ViewCommand<CategoriesView> {
        public final boolean show;

        ShowFailLoadCategoryCommand(boolean show) {
            super("showFailLoadCategory", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CategoriesView mvpView) {
            mvpView.showFailLoadCategory(show);
        }
    }

    /**
     * Carries the category array to views attached after setCategories was called; the newest
     * array replaces any earlier queued one.
     */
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
}
