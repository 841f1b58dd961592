/*
 * Lists OrderingActivity's two Moxy presenter fields. For each field, a PresenterField gives the
 * field name and presenter class, builds a new presenter in providePresenter, and in bind writes
 * the presenter that Moxy returns into the activity's field.
 */
package ru.welrorel.screens.ordering;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import ru.welrorel.screens.cart.CartPresenter;

public class OrderingActivity$$PresentersBinder extends PresenterBinder<OrderingActivity>
	{
        @Override
		public List<PresenterField<? super OrderingActivity>> getPresenterFields() {
			// The list holds one entry per @InjectPresenter field, OrderPresenter first, then
			// CartPresenter.
			List<PresenterField<? super OrderingActivity>> presenters = new ArrayList<>(2);
			presenters.add(new MOrderPresenterBinder());
			presenters.add(new MCartPresenterBinder());
			return presenters;
		}

		public class MOrderPresenterBinder extends PresenterField<OrderingActivity>
		{

			public MOrderPresenterBinder()
			{
				super("mOrderPresenter", null, OrderPresenter.class);
			}

            @Override
			public void bind(OrderingActivity target, MvpPresenter presenter)
			{
				// The cast relies on Moxy passing back the OrderPresenter made by
				// providePresenter. The activity field must not be private for this direct write
				// to compile.
				target.mOrderPresenter = (OrderPresenter) presenter;
			}

            @Override
			public MvpPresenter<?> providePresenter(OrderingActivity delegated)
			{
				// The presenter is built with no arguments, so none of the activity's state
				// reaches it.
				return new OrderPresenter();
			}
		}

		public class MCartPresenterBinder extends PresenterField<OrderingActivity>
		{

			public MCartPresenterBinder()
			{
				super("mCartPresenter", null, CartPresenter.class);
			}

            @Override
			public void bind(OrderingActivity target, MvpPresenter presenter)
			{
				target.mCartPresenter = (CartPresenter) presenter;
			}

            @Override
			public MvpPresenter<?> providePresenter(OrderingActivity delegated)
			{
				return new CartPresenter();
			}
		}
	}
