/*
 * Each call to getViewState builds a new MenuView$$State, so two presenters never share one buffer
 * of commands.
 */
package com.mirevia.sushimarket.presentation.screens.menu;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the Moxy view state that buffers MenuView commands while no view is attached.
 */
public class MenuPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MenuView$$State();
    }
}
