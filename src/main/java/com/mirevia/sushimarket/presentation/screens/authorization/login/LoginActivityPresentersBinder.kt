/*
 * Gives Moxy the presenter fields of LoginActivity: a single entry for loginPresenter, which
 * builds a new LoginPresenter when Moxy asks for one and, in bind, casts the presenter Moxy passes
 * and assigns it to the activity's field.
 */
package com.mirevia.sushimarket.presentation.screens.authorization.login

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `LoginActivity$$PresentersBinder` : PresenterBinder<LoginActivity>() {

    override fun getPresenterFields(): List<PresenterField<in LoginActivity>> {
        return mutableListOf<PresenterField<in LoginActivity>>().apply {
            add(LoginPresenterBinder())
        }
    }

    inner class LoginPresenterBinder : PresenterField<LoginActivity>(
        "loginPresenter", null, LoginPresenter::class.java
    ) {
        override fun bind(target: LoginActivity, presenter: MvpPresenter<*>) {
            target.loginPresenter = presenter as LoginPresenter
        }

        /**
         * Creates the presenter with no arguments; delegateTag is not used.
         */
        override fun providePresenter(delegateTag: LoginActivity): MvpPresenter<*> {
            return LoginPresenter()
        }

    }
}
