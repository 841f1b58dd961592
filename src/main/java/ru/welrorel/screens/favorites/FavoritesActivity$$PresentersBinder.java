/*
 * Tells Moxy that FavoritesActivity has one presenter field, mFavoritesPresenter, and how to fill
 * it. getPresenterFields returns a single descriptor. The descriptor builds a FavoritesPresenter
 * when Moxy needs one and writes the presenter Moxy hands back into the activity field.
 */
package ru.welrorel.screens.favorites;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class FavoritesActivity$$PresentersBinder extends PresenterBinder<FavoritesActivity> {
  @Override
  public List<PresenterField<? super FavoritesActivity>> getPresenterFields() {
    List<PresenterField<? super FavoritesActivity>> presentersList = new ArrayList<>(1);
    presentersList.add(new FavoritesActivity$$PresentersBinder.MFavoritesPresenterBinder());
    return presentersList;
  }

  public FavoritesActivity$$PresentersBinder() {
  }

  public class MFavoritesPresenterBinder extends PresenterField<FavoritesActivity> {
    public MFavoritesPresenterBinder() {
      // The field name is passed as the descriptor's tag, and the presenter class lets Moxy know
      // what type the presenter is.
      super("mFavoritesPresenter", null, FavoritesPresenter.class);
    }

    @Override
    public void bind(FavoritesActivity target, MvpPresenter presenter) {
      // The cast expects Moxy to pass back the presenter built by providePresenter below.
      target.mFavoritesPresenter = (FavoritesPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FavoritesActivity delegated) {
      // The presenter is built with its no-argument constructor and takes nothing from the
      // activity passed in.
      return new FavoritesPresenter();
    }
  }
}
