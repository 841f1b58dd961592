/*
 * Registers how the four presenters of the menu screen are created and assigned to the activity
 * under Moxy's PresenterBinder contract. getPresenterFields returns one PresenterField per
 * presenter, and each field carries a tag string naming its target field. When Moxy needs a
 * presenter, it calls that field's providePresenter. It then hands the presenter back to bind,
 * which stores it in the matching package-private field of MenuActivity.
 */
package ru.welrorel.screens.menu;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import ru.welrorel.screens.cart.CartPresenter;
import ru.welrorel.screens.menu.categories.CategoriesPresenter;
import ru.welrorel.screens.offers.OffersPresenter;

public class MenuActivity$$PresentersBinder extends PresenterBinder<MenuActivity> {
    @Override
    public List<PresenterField<? super MenuActivity>> getPresenterFields() {
        // The capacity of 4 matches the four fields added below, and the insertion order is the
        // order Moxy receives them in.
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(new MMenuPresenterBinder());
        arrayList.add(new MCategoriesPresenterBinder());
        arrayList.add(new MOffersPresenterBinder());
        arrayList.add(new MCartPresenterBinder());
        return arrayList;
    }

    public class MMenuPresenterBinder extends PresenterField<MenuActivity> {


        /**
         * The tag matches the name of the activity field this binder fills.
         */
        public MMenuPresenterBinder() {
            super("mMenuPresenter", null, MenuPresenter.class);
        }

        @Override
        public void bind(MenuActivity menuActivity, MvpPresenter mvpPresenter) {
            // The cast assumes the presenter passed in is the one this field's providePresenter
            // created. A presenter of another type would throw ClassCastException.
            menuActivity.mMenuPresenter = (MenuPresenter) mvpPresenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MenuActivity delegated) {
            // The delegated activity is not consulted, so every call builds a fresh presenter with
            // no arguments.
            return new MenuPresenter();
        }
    }

    public class MCategoriesPresenterBinder extends PresenterField<MenuActivity> {


        public MCategoriesPresenterBinder() {
            super("mCategoriesPresenter", null, CategoriesPresenter.class);
        }

        @Override
        public void bind(MenuActivity menuActivity, MvpPresenter mvpPresenter) {
            // Same pattern as the menu binder: the cast presenter is stored directly in the
            // activity's package-private field.
            menuActivity.mCategoriesPresenter = (CategoriesPresenter) mvpPresenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MenuActivity delegated) {
            return new CategoriesPresenter();
        }
    }

    public class MOffersPresenterBinder extends PresenterField<MenuActivity> {


        public MOffersPresenterBinder() {
            super("mOffersPresenter", null, OffersPresenter.class);
        }

        @Override
        public void bind(MenuActivity menuActivity, MvpPresenter mvpPresenter) {
            // The OffersPresenter handed back by Moxy is written into the activity's offers
            // presenter field.
            menuActivity.mOffersPresenter = (OffersPresenter) mvpPresenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MenuActivity delegated) {
            return new OffersPresenter();
        }
    }

    public class MCartPresenterBinder extends PresenterField<MenuActivity> {


        public MCartPresenterBinder() {
            super("mCartPresenter", null, CartPresenter.class);
        }

        @Override
        public void bind(MenuActivity menuActivity, MvpPresenter mvpPresenter) {
            // The cart presenter is assigned here, so the activity's dialog callbacks can route
            // button actions back to it.
            menuActivity.mCartPresenter = (CartPresenter) mvpPresenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MenuActivity delegated) {
            return new CartPresenter();
        }
    }
}
