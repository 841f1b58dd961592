/*
 * Gives Moxy a new CategoriesView$$State, which buffers and replays CategoriesPresenter's commands
 * to its views.
 */
package ru.welrorel.screens.menu.categories;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CategoriesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CategoriesView$$State();
    }
}
