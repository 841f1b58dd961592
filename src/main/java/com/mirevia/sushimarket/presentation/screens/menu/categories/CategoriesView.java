/*
 * Operations the categories presenter calls to show load progress, the empty and failure flags,
 * the category list and a selection.
 */
package com.mirevia.sushimarket.presentation.screens.menu.categories;

import com.mirevia.sushimarket.core.schemas.CategoryOutput;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Applies AddToEndSingleStrategy to every method, so only the latest call of each method is
 * replayed.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface CategoriesView extends MvpView {
    void showCategoriesLoading(boolean isLoading);
    void showCategoriesEmpty(boolean isEmpty);
    void showCategoriesRefreshing(boolean isRefreshing);
    void showCategoriesFailLoad(boolean isFailed);
    void setCategories(CategoryOutput[] categories);
    void selectCategoryById(int index);
}
