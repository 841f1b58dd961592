/*
 * Connects ConfirmationActivity's two presenter properties to Moxy: getPresenterFields hands out
 * one PresenterField per property. Each field's providePresenter builds the presenter, and its
 * bind stores that presenter on the activity, keyed by the property name.
 */
package com.mirevia.sushimarket.screens.confirmation

import com.mirevia.sushimarket.presentation.screens.authorization.confirmation.ConfirmationPresenter
import com.mirevia.sushimarket.presentation.screens.authorization.login.LoginPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ConfirmationActivity$$PresentersBinder` : PresenterBinder<ConfirmationActivity>() {
    inner class ConfirmationPresenterBinder : PresenterField<ConfirmationActivity>(
            "confirmationPresenter",
            null, ConfirmationPresenter::class.java
    ) {
        /**
         * The cast assumes the presenter passed in is the type this field provides; any other type
         * throws ClassCastException.
         */
        override fun bind(target: ConfirmationActivity, presenter: MvpPresenter<*>) {
            target.confirmationPresenter = presenter as ConfirmationPresenter
        }

        /**
         * Creates a new presenter with its no-argument constructor; the activity argument is not
         * used.
         */
        override fun providePresenter(delegateTag: ConfirmationActivity): MvpPresenter<*> {
            return ConfirmationPresenter()
        }
    }

    inner class LoginPresenterBinder : PresenterField<ConfirmationActivity>(
            "loginPresenter",
            null, LoginPresenter::class.java
    ) {
        override fun bind(target: ConfirmationActivity, presenter: MvpPresenter<*>) {
            target.loginPresenter = presenter as LoginPresenter
        }

        override fun providePresenter(delegateTag: ConfirmationActivity): MvpPresenter<*> {
            return LoginPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ConfirmationActivity>> {
        // Each call builds a new list and new binders; capacity 2 matches the two entries, added
        // in confirmation-then-login order.
        val presenters = ArrayList<PresenterField<in ConfirmationActivity>>(2)
        presenters.add(ConfirmationPresenterBinder())
        presenters.add(LoginPresenterBinder())
        return presenters
    }
}
