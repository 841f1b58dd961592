/*
 * Links InviteFriendActivity's presenter field to Moxy by naming that field and supplying the
 * presenter instance assigned to it.
 */
package com.mirevia.sushimarket.presentation.screens.inviteFriend

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `InviteFriendActivity$$PresentersBinder` : moxy.PresenterBinder<InviteFriendActivity>() {

    inner class PresenterBinder : PresenterField<InviteFriendActivity>("presenter", null, InviteFriendPresenter::class.java) {
        public override fun bind(target: InviteFriendActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as InviteFriendPresenter
        }

        /**
         * Each request builds a new presenter with no arguments; the activity passed in is not
         * used.
         */
        override fun providePresenter(delegateTag: InviteFriendActivity): MvpPresenter<*> = InviteFriendPresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in InviteFriendActivity>> = mutableListOf<PresenterField<in InviteFriendActivity>>(PresenterBinder())
}
