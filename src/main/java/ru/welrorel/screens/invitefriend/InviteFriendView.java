/*
 * Declares the calls the invite-friend presenter makes on its screen, and how Moxy keeps each call
 * for replay.
 */
package ru.welrorel.screens.invitefriend;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.welrorel.core.schemas.GiftOutput;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface InviteFriendView extends MvpView {

    /**
     * Errors, copy and share are skipped: they are not stored, so they never repeat when a view
     * reattaches.
     */
    @StateStrategyType(value = SkipStrategy.class)
    void showError(int errorMessage);

    @StateStrategyType(value = SkipStrategy.class)
    void copyPromocode(String promocode);

    @StateStrategyType(value = SkipStrategy.class)
    void sharePromocode(String promocode, String iosLink, String androidLink);

    void showProgressBar(boolean show);

    @StateStrategyType(value = SingleStateStrategy.class)
    void showPromo(String promocode, GiftOutput gift);
}
