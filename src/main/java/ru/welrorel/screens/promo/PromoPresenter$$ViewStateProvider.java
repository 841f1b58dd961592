/*
 * Gives Moxy a new PromoView$$State whenever PromoPresenter needs a view state to record and
 * replay commands.
 */
package ru.welrorel.screens.promo;

import androidx.annotation.NonNull;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PromoPresenter$$ViewStateProvider extends ViewStateProvider {
    @NonNull
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PromoView$$State();
    }
}
