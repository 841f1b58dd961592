/*
 * Tells the Moxy library which presenter FavoritesActivity holds, and how to create it and assign
 * it, through one PresenterField for the mFavoritesPresenter field.
 */
package com.mirevia.sushimarket.presentation.screens.favorites;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class FavoritesActivity$$PresentersBinder extends PresenterBinder<FavoritesActivity> {
  @Override
  public List<PresenterField<? super FavoritesActivity>> getPresenterFields() {
    List<PresenterField<? super FavoritesActivity>> list = new ArrayList<PresenterField<? super FavoritesActivity>>(1);
    list.add(new MFavoritesPresenterBinder());
    return list;
  }

  public class MFavoritesPresenterBinder extends PresenterField<FavoritesActivity> {
    public MFavoritesPresenterBinder() {
      super("mFavoritesPresenter", null, FavoritesPresenter.class);
    }

    @Override
    public void bind(FavoritesActivity target, MvpPresenter presenter) {
      // The cast holds because providePresenter below only ever creates a FavoritesPresenter.
      target.mFavoritesPresenter = (FavoritesPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(FavoritesActivity target) {
      // This builds a new presenter with no arguments; keeping it across activity recreation is
      // left to Moxy's presenter store.
      return new FavoritesPresenter();
    }
  }
}
