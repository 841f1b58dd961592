/*
 * Tells Moxy how to fill the presenter field of ProductsFragment. Its single binder builds a
 * ProductsPresenter on request and writes the instance Moxy hands back into mProductsPresenter.
 */
package com.mirevia.sushimarket.presentation.screens.products;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ProductsFragment$$PresentersBinder extends PresenterBinder<ProductsFragment> {
  @Override
  public List<PresenterField<? super ProductsFragment>> getPresenterFields() {
    List<PresenterField<? super ProductsFragment>> list = new ArrayList<>(1);

    list.add(new MProductsPresenterBinder());
    return list;
  }

  /**
   * Binder for presenter field {@link ProductsFragment#mProductsPresenter}
   */
  public class MProductsPresenterBinder extends PresenterField<ProductsFragment> {
    public MProductsPresenterBinder() {
      super("mProductsPresenter", null, ProductsPresenter.class);
    }

    @Override
    public void bind(ProductsFragment target, MvpPresenter presenter) {
      // The raw presenter from Moxy is cast to ProductsPresenter, the class this binder registers
      // for the field.
      target.mProductsPresenter = (ProductsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ProductsFragment target) {
      // A new presenter is built on each call, and its constructor injects its own dependencies,
      // so nothing more is set here.
      ProductsPresenter presenter = new ProductsPresenter();
      return presenter;
    }
  }
}
