/*
 * Tells Moxy which presenter field ProductAdapter.ProductHolder has, and how to build and attach
 * it. getPresenterFields returns a list with one entry, MBasketControllerPresenterBinder. That
 * binder creates a new BasketControllerPresenter in providePresenter, and in bind it stores the
 * presenter it receives into the holder's mBasketControllerPresenter.
 */
package com.mirevia.sushimarket.presentation.adapters;

import androidx.annotation.NonNull;

import com.mirevia.sushimarket.controllers.basketcontroller.BasketControllerPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ProductAdapter$ProductHolder$$PresentersBinder extends PresenterBinder<ProductAdapter.ProductHolder> {

  @Override
  @NonNull
  public List<PresenterField<? super ProductAdapter.ProductHolder>> getPresenterFields() {
    List<PresenterField<? super ProductAdapter.ProductHolder>> presenters = new ArrayList<PresenterField<? super ProductAdapter.ProductHolder>>(1);
    presenters.add(new MBasketControllerPresenterBinder());
    return presenters;
  }

  /**
   * Bind presenter for com.mirevia.sushimarket.presentation.adapters.ProductAdapter$ProductHolder
   */
  public class MBasketControllerPresenterBinder extends PresenterField<ProductAdapter.ProductHolder> {
    public MBasketControllerPresenterBinder() {
      // The tag is the holder's field name, and the null second argument means no presenter id is
      // given.
      super("mBasketControllerPresenter", null, BasketControllerPresenter.class);
    }

    @Override
    public void bind(ProductAdapter.ProductHolder target, MvpPresenter presenter) {
      // The cast assumes Moxy hands back the presenter built for this field.
      target.mBasketControllerPresenter = (BasketControllerPresenter) presenter;
    }


    @Override
    @NonNull
    public MvpPresenter<?> providePresenter(ProductAdapter.ProductHolder target) {
      return new BasketControllerPresenter();
    }

  }
}
