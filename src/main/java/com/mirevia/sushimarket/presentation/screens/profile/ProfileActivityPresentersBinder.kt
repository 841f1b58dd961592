/*
 * Links ProfileActivity's profilePresenter field to Moxy through a single PresenterField, which
 * names the field, creates a new ProfilePresenter when Moxy asks for one, and writes the bound
 * presenter back into the activity.
 */
package com.mirevia.sushimarket.presentation.screens.profile

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ProfileActivity$$PresentersBinder` : PresenterBinder<ProfileActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ProfileActivity>> {
        return mutableListOf(ProfilePresenterBinder())
    }

    inner class ProfilePresenterBinder : PresenterField<ProfileActivity>("profilePresenter", null, ProfilePresenter::class.java) {

        override fun bind(activity: ProfileActivity, presenter: MvpPresenter<*>) {
            activity.profilePresenter = presenter as ProfilePresenter
        }

        override fun providePresenter(activity: ProfileActivity): MvpPresenter<*> = ProfilePresenter()

    }

}
