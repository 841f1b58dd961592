/*
 * Supplies the presenter's view state: each getViewState call builds a new CategoriesView$$State
 * that records commands and forwards them to the categories view.
 */
package com.mirevia.sushimarket.presentation.screens.menu.categories;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CategoriesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CategoriesView$$State();
    }
}
