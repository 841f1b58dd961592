/*
 * CategoriesPresenter drives this contract: four boolean toggles for the loading, empty,
 * refreshing and failure states and a setter for the fetched categories, all replayed under
 * AddToEndSingleStrategy.
 */
package ru.welrorel.screens.menu.categories;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.welrorel.core.schemas.CategoryOutput;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface CategoriesView extends MvpView {
    void showLoadingCategory(boolean isLoading);

    void showListEmptyCategory(boolean isEmpty);

    void showRefreshingCategory(boolean isRefreshing);

    void showFailLoadCategory(boolean isFail);

    void setCategories(CategoryOutput[] categories);
}
