/*
 * Declares the screen's view calls and, for each one, how the state queue treats it. The
 * type-level AddToEndSingle default covers showProgressBar. showPromo replaces the whole queue.
 * The error, share and copy calls are one-time calls that are not replayed to a view that attaches
 * later.
 */
package com.mirevia.sushimarket.presentation.screens.inviteFriend;

import com.mirevia.sushimarket.core.schemas.GiftOutput;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface InviteFriendView extends MvpView {
    void showProgressBar(boolean showCircularProgress);
    @StateStrategyType(SkipStrategy.class)
    void showError(int message);
    @StateStrategyType(SingleStateStrategy.class)
    void showPromo(String promocode, GiftOutput giftInfo);
    @StateStrategyType(SkipStrategy.class)
    void sharePromocode(String promocode, String iosapp, String googleplayapp);
    @StateStrategyType(SkipStrategy.class)
    void copyPromocode(String promocode);
}
