/*
 * Contract through which the favorites presenter updates its screen: the empty and failure
 * messages, the progress bar, dialog hiding, and the favorites map.
 */
package ru.welrorel.screens.favorites;

import java.util.Map;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.welrorel.core.schemas.ProductOutput;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface FavoritesView extends MvpView {

    void showEmptyList(boolean show);

    void hideDialog();

    /**
     * Keys are favorites; a value is true when the server returned that product. The map can be
     * null.
     */
    void setFavorites(Map<ProductOutput, Boolean> favorites);

    void showProgressBar(boolean show);

    void showFailLoad(boolean show);
}
