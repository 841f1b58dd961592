/*
 * Tells Moxy which presenter fields ProductsFragment holds. There is one, mProductsPresenter,
 * which is built as a new ProductsPresenter and assigned straight into the fragment's
 * package-private field.
 */
package ru.welrorel.fragments.products;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ProductsFragment$$PresentersBinder extends PresenterBinder<ProductsFragment> {
  @NonNull
  @Override
  public List<PresenterField<? super ProductsFragment>> getPresenterFields() {
    List<PresenterField<? super ProductsFragment>> presenters = new ArrayList<>(1);
    presenters.add(new MProductsPresenterBinder());
    return presenters;
  }

  public class MProductsPresenterBinder extends PresenterField<ProductsFragment> {
    public MProductsPresenterBinder() {
      super("mProductsPresenter", null, ProductsPresenter.class);
    }

    @Override
    public void bind(@NonNull ProductsFragment target, @NonNull MvpPresenter presenter) {
      // The cast relies on the presenter passed in being one that providePresenter built.
      target.mProductsPresenter = (ProductsPresenter) presenter;
    }

    @NonNull
    @Override
    public MvpPresenter<?> providePresenter(@NonNull ProductsFragment delegated) {
      // ProductsPresenter's package-private constructor is reachable only because this class
      // shares its package, and that constructor also runs dependency injection.
      return new ProductsPresenter();
    }
  }
}
