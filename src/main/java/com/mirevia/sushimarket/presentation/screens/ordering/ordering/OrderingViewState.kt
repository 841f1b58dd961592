/*
 * Routes OrderingView calls through Moxy's view state. Each override wraps its arguments in a
 * ViewCommand and lets that command's strategy update the queue in viewCommands. It then calls the
 * same method directly on each attached view. When a view attaches later, Moxy replays the queued
 * commands through their apply methods, so what a new view sees depends on each command's
 * strategy. AddToEndSingleStrategy commands keep only the newest instance of their class,
 * SkipStrategy commands are never queued, and ProcessPaymentCommand stays queued until it has run
 * once.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.ordering

import com.mirevia.sushimarket.core.enumerations.OrderPaymentType
import com.mirevia.sushimarket.core.enumerations.PaidDeliveryDialogType
import com.mirevia.sushimarket.core.enumerations.PaymentMethod
import com.mirevia.sushimarket.core.schemas.CityOutput
import com.mirevia.sushimarket.core.schemas.OrderAlert
import com.mirevia.sushimarket.core.schemas.OrderOutput
import com.mirevia.sushimarket.core.schemas.StoreOutput
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import java.util.Date

/**
 * Implements OrderingView itself, so calls can be made on it whether or not a real view is
 * attached. MvpViewState supplies viewCommands (the replay queue), views (the attached views) and
 * hasNotView().
 */
class `OrderingView$$State` : MvpViewState<OrderingView>(), OrderingView {

    /**
     * Holds the arguments of one showFeatureBonus call. The string is the command's tag, and the
     * class argument picks the strategy Moxy applies when the command enters or leaves
     * viewCommands.
     */
    inner class ShowFeatureBonusCommand(val show: Boolean) :
        ViewCommand<OrderingView>("showFeatureBonus", AddToEndSingleStrategy::class.java) {
        /**
         * Runs when Moxy replays the queue to a view that attaches after the call. It must pass
         * the same arguments as the direct loop in showFeatureBonus, or a reattached view would
         * differ from a live one.
         */
        override fun apply(view: OrderingView) {
            view.showFeatureBonus(show)
        }
    }

    override fun showFeatureBonus(show: Boolean) {
        // The command is built even when no view is attached, because it is the only way the call
        // can reach a view that attaches later.
        val command = ShowFeatureBonusCommand(show)
        // AddToEndSingleStrategy drops any queued ShowFeatureBonusCommand and appends this one.
        // After showFeatureBonus(true) then showFeatureBonus(false), the queue holds only the
        // false command.
        viewCommands.beforeApply(command)
        // With no attached view the method stops here. The command stays queued and reaches the
        // next view through apply.
        if (hasNotView()) return
        // Attached views are called directly, not through command.apply, so a change to the
        // arguments has to be made in both places.
        for (view in views)
            view.showFeatureBonus(show)
        // Gives the strategy a chance to remove the command after delivery. AddToEndSingleStrategy
        // leaves it queued, so a recreated view still gets the latest value.
        viewCommands.afterApply(command)
    }


    /**
     * Both bonus numbers travel in one command, so replay always restores a matching pair. A later
     * call replaces the earlier pair as a whole, never a single field.
     */
    inner class ShowTotalBonusesCommand(val totalBonuses: Double, val bonusesToWriteOff: Int) :
        ViewCommand<OrderingView>("showTotalBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showTotalBonuses(totalBonuses, bonusesToWriteOff)
        }
    }

    /**
     * The Double total and the Int write-off amount are stored and passed on as given. Nothing is
     * rounded or checked here.
     */
    override fun showTotalBonuses(totalBonuses: Double, bonusesToWriteOff: Int) {
        val command = ShowTotalBonusesCommand(totalBonuses, bonusesToWriteOff)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showTotalBonuses(totalBonuses, bonusesToWriteOff)
        viewCommands.afterApply(command)
    }


    /**
     * Has no arguments, yet each call creates a new instance. Two calls while detached still leave
     * a single queued command, because the strategy removes the older one of the same class.
     */
    inner class ShowBonusesErrorCommand() :
        ViewCommand<OrderingView>("showBonusesError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showBonusesError()
        }
    }

    /**
     * Queued like the data commands. A view that attaches after a bonus error still receives it,
     * and so does each later reattach while the command stays in the queue.
     */
    override fun showBonusesError() {
        val command = ShowBonusesErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showBonusesError()
        viewCommands.afterApply(command)
    }


    /**
     * Only the latest loading flag survives in the queue. showLoadingOrdering(true) followed by
     * showLoadingOrdering(false) replays just false.
     */
    inner class ShowLoadingOrderingCommand(val show: Boolean) :
        ViewCommand<OrderingView>("showLoadingOrdering", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showLoadingOrdering(show)
        }
    }

    /**
     * Same flow as showFeatureBonus: queue update first, then the early return when detached, then
     * direct delivery and afterApply.
     */
    override fun showLoadingOrdering(show: Boolean) {
        val command = ShowLoadingOrderingCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showLoadingOrdering(show)
        viewCommands.afterApply(command)
    }


    /**
     * Here email is non-null, while showPaycheckOption accepts null. The two commands are queued
     * independently, each keeping its own latest call.
     */
    inner class OpenPaycheckWindowCommand(val email: String, val isReceivePromos: Boolean) :
        ViewCommand<OrderingView>("openPaycheckWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.openPaycheckWindow(email, isReceivePromos)
        }
    }

    override fun openPaycheckWindow(email: String, isReceivePromos: Boolean) {
        val command = OpenPaycheckWindowCommand(email, isReceivePromos)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.openPaycheckWindow(email, isReceivePromos)
        viewCommands.afterApply(command)
    }


    /**
     * A null email is stored and replayed unchanged. This state does not inspect it.
     */
    inner class ShowPaycheckOptionCommand(val email: String?) :
        ViewCommand<OrderingView>("showPaycheckOption", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showPaycheckOption(email)
        }
    }

    override fun showPaycheckOption(email: String?) {
        val command = ShowPaycheckOptionCommand(email)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showPaycheckOption(email)
        viewCommands.afterApply(command)
    }


    /**
     * Visibility of the paycheck section is replayed on attach, independent of the option and
     * window commands above.
     */
    inner class ShowPaycheckSectionCommand(val show: Boolean) :
        ViewCommand<OrderingView>("showPaycheckSection", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showPaycheckSection(show)
        }
    }

    override fun showPaycheckSection(show: Boolean) {
        val command = ShowPaycheckSectionCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showPaycheckSection(show)
        viewCommands.afterApply(command)
    }


    /**
     * Takes an OrderPaymentType, not the PaymentMethod used by setPaymentMethod and
     * processPayment. The two are separate queue entries and are not reconciled here.
     */
    inner class ShowOnlinePayButtonCommand(val paymentMethod: OrderPaymentType) :
        ViewCommand<OrderingView>("showOnlinePayButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showOnlinePayButton(paymentMethod)
        }
    }

    override fun showOnlinePayButton(paymentMethod: OrderPaymentType) {
        val command = ShowOnlinePayButtonCommand(paymentMethod)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showOnlinePayButton(paymentMethod)
        viewCommands.afterApply(command)
    }


    /**
     * The date text and nearestTimeMinutes are replaced together, so a replay cannot pair a new
     * date with an old minute count.
     */
    inner class UpdateDateCommand(val date: String, val nearestTimeMinutes: Int) :
        ViewCommand<OrderingView>("updateDate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.updateDate(date, nearestTimeMinutes)
        }
    }

    override fun updateDate(date: String, nearestTimeMinutes: Int) {
        val command = UpdateDateCommand(date, nearestTimeMinutes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.updateDate(date, nearestTimeMinutes)
        viewCommands.afterApply(command)
    }


    /**
     * SkipStrategy leaves viewCommands unchanged in beforeApply and afterApply, so this command is
     * never replayed.
     */
    inner class ShowSelectOrderDateDialogCommand(val title: String) :
        ViewCommand<OrderingView>("showSelectOrderDateDialog", SkipStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showSelectOrderDateDialog(title)
        }
    }

    /**
     * If hasNotView() is true the title is discarded for good. Nothing reopens the dialog when a
     * view attaches.
     */
    override fun showSelectOrderDateDialog(title: String) {
        val command = ShowSelectOrderDateDialogCommand(title)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showSelectOrderDateDialog(title)
        viewCommands.afterApply(command)
    }


    /**
     * store may be null and is passed on as null. The command exists only for the direct call
     * because of SkipStrategy.
     */
    inner class ShowOrderDateDialogCommand(
        val orderDate: Date,
        val city: CityOutput,
        val store: StoreOutput?,
        val delivery: Boolean,
        val nearestTimeMinutes: Int
    ) : ViewCommand<OrderingView>("showOrderDateDialog", SkipStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showOrderDateDialog(orderDate, city, store, delivery, nearestTimeMinutes)
        }
    }

    /**
     * Like showSelectOrderDateDialog, a call made while detached is lost, and a rotated screen
     * does not reopen the date picker.
     */
    override fun showOrderDateDialog(
        orderDate: Date,
        city: CityOutput,
        store: StoreOutput?,
        delivery: Boolean,
        nearestTimeMinutes: Int
    ) {
        val command =
            ShowOrderDateDialogCommand(orderDate, city, store, delivery, nearestTimeMinutes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showOrderDateDialog(orderDate, city, store, delivery, nearestTimeMinutes)
        viewCommands.afterApply(command)
    }


    /**
     * The latest delivery-or-pickup choice is replayed on attach, so a recreated view starts in
     * the same mode.
     */
    inner class SetDeliveryTypeCommand(val isDelivery: Boolean) :
        ViewCommand<OrderingView>("setDeliveryType", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.setDeliveryType(isDelivery)
        }
    }

    override fun setDeliveryType(isDelivery: Boolean) {
        val command = SetDeliveryTypeCommand(isDelivery)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.setDeliveryType(isDelivery)
        viewCommands.afterApply(command)
    }


    /**
     * Command for the resource-id overload of showOrderError; it is a different class from
     * ShowOrderError1Command.
     */
    inner class ShowOrderErrorCommand(val messageId: Int) :
        ViewCommand<OrderingView>("showOrderError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showOrderError(messageId)
        }
    }

    /**
     * Because the two overloads use different command classes, showOrderError(id) then
     * showOrderError(text) while detached keeps both, and both are replayed in that order.
     */
    override fun showOrderError(messageId: Int) {
        val command = ShowOrderErrorCommand(messageId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showOrderError(messageId)
        viewCommands.afterApply(command)
    }


    /**
     * Command for the text overload. It shares the "showOrderError" tag but is replaced only by
     * another ShowOrderError1Command.
     */
    inner class ShowOrderError1Command(val message: String) :
        ViewCommand<OrderingView>("showOrderError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showOrderError(message)
        }
    }

    /**
     * A later text error replaces only an earlier text error in the queue, not a queued id error.
     */
    override fun showOrderError(message: String) {
        val command = ShowOrderError1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showOrderError(message)
        viewCommands.afterApply(command)
    }


    /**
     * Queued under the default strategy, so a view that attaches after the call also gets
     * hideDialog during replay.
     */
    inner class HideDialogCommand() :
        ViewCommand<OrderingView>("hideDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.hideDialog()
        }
    }

    /**
     * Runs the same queue-then-deliver steps with no arguments.
     */
    override fun hideDialog() {
        val command = HideDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.hideDialog()
        viewCommands.afterApply(command)
    }


    /**
     * Only the newest store address is kept. Two calls while detached replay the second address
     * only.
     */
    inner class ShowStoreAddressCommand(val address: String) :
        ViewCommand<OrderingView>("showStoreAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showStoreAddress(address)
        }
    }

    override fun showStoreAddress(address: String) {
        val command = ShowStoreAddressCommand(address)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showStoreAddress(address)
        viewCommands.afterApply(command)
    }


    /**
     * Delivery address replay is kept apart from the store address, so both can sit in the queue
     * at once.
     */
    inner class FillDeliveryAddressCommand(val address: String) :
        ViewCommand<OrderingView>("fillDeliveryAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.fillDeliveryAddress(address)
        }
    }

    override fun fillDeliveryAddress(address: String) {
        val command = FillDeliveryAddressCommand(address)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.fillDeliveryAddress(address)
        viewCommands.afterApply(command)
    }


    /**
     * sum may be null and is replayed as null. This class does no formatting or defaulting.
     */
    inner class ShowSumCommand(val sum: Double?) :
        ViewCommand<OrderingView>("showSum", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showSum(sum)
        }
    }

    override fun showSum(sum: Double?) {
        val command = ShowSumCommand(sum)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showSum(sum)
        viewCommands.afterApply(command)
    }


    /**
     * The availability flag, sum and delivery price form one command, and any of the two prices
     * may be null.
     */
    inner class ShowDeliveryPriceCommand(
        val isDeliveryAvailable: Boolean,
        val sum: Double?,
        val deliveryPrice: Double?
    ) : ViewCommand<OrderingView>("showDeliveryPrice", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showDeliveryPrice(isDeliveryAvailable, sum, deliveryPrice)
        }
    }

    /**
     * A later call replaces all three values together in the queue.
     */
    override fun showDeliveryPrice(
        isDeliveryAvailable: Boolean,
        sum: Double?,
        deliveryPrice: Double?
    ) {
        val command = ShowDeliveryPriceCommand(isDeliveryAvailable, sum, deliveryPrice)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showDeliveryPrice(isDeliveryAvailable, sum, deliveryPrice)
        viewCommands.afterApply(command)
    }


    /**
     * The latest stop-list flag for the zone is replayed on attach.
     */
    inner class ShowZoneInStopListCommand(val inStopList: Boolean) :
        ViewCommand<OrderingView>("showZoneInStopList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showZoneInStopList(inStopList)
        }
    }

    override fun showZoneInStopList(inStopList: Boolean) {
        val command = ShowZoneInStopListCommand(inStopList)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showZoneInStopList(inStopList)
        viewCommands.afterApply(command)
    }


    /**
     * Unlike the invalid-time alerts, this dialog uses the default strategy. It stays queued and
     * is shown again to a view that attaches later.
     */
    inner class ShowPaidDeliveryDialogCommand(val message: String, val type: PaidDeliveryDialogType) :
        ViewCommand<OrderingView>("showPaidDeliveryDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showPaidDeliveryDialog(message, type)
        }
    }

    override fun showPaidDeliveryDialog(message: String, type: PaidDeliveryDialogType) {
        val command = ShowPaidDeliveryDialogCommand(message, type)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showPaidDeliveryDialog(message, type)
        viewCommands.afterApply(command)
    }


    /**
     * The latest enable flag is replayed, so a recreated view restores the ready control's state.
     */
    inner class ShowReadyEnableCommand(val enable: Boolean) :
        ViewCommand<OrderingView>("showReadyEnable", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showReadyEnable(enable)
        }
    }

    override fun showReadyEnable(enable: Boolean) {
        val command = ShowReadyEnableCommand(enable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showReadyEnable(enable)
        viewCommands.afterApply(command)
    }


    /**
     * type is an Int passed through unchecked. Whatever range the view expects is not enforced
     * here.
     */
    inner class SetTimeTypeCommand(val type: Int) :
        ViewCommand<OrderingView>("setTimeType", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.setTimeType(type)
        }
    }

    override fun setTimeType(type: Int) {
        val command = SetTimeTypeCommand(type)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.setTimeType(type)
        viewCommands.afterApply(command)
    }


    /**
     * SkipStrategy: the alert reaches only views attached now and is never replayed.
     */
    inner class ShowInvalidTimeAlertCommand(val message: String) :
        ViewCommand<OrderingView>("showInvalidTimeAlert", SkipStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showInvalidTimeAlert(message)
        }
    }

    override fun showInvalidTimeAlert(message: String) {
        val command = ShowInvalidTimeAlertCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showInvalidTimeAlert(message)
        viewCommands.afterApply(command)
    }


    /**
     * The afterThat callback is kept in the command but, with SkipStrategy, is used only by the
     * direct call below.
     */
    inner class ShowPickupInvalidTimeAlertCommand(
        val message: String,
        val afterThat: AlertDialogFactory.DialogPositiveButtonsClick
    ) : ViewCommand<OrderingView>("showPickupInvalidTimeAlert", SkipStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showPickupInvalidTimeAlert(message, afterThat)
        }
    }

    /**
     * When detached, both the message and the callback are dropped, so afterThat is never invoked
     * for that call.
     */
    override fun showPickupInvalidTimeAlert(message: String, afterThat: AlertDialogFactory.DialogPositiveButtonsClick) {
        val command = ShowPickupInvalidTimeAlertCommand(message, afterThat)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showPickupInvalidTimeAlert(message, afterThat)
        viewCommands.afterApply(command)
    }


    /**
     * Same skip behaviour as the pickup variant. Only views attached now see the alert and its
     * callback.
     */
    inner class ShowDeliveryInvalidTimeAlertForTimePickerCommand(
        val message: String,
        val afterThat: AlertDialogFactory.DialogPositiveButtonsClick
    ) : ViewCommand<OrderingView>("showDeliveryInvalidTimeAlertForTimePicker", SkipStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showDeliveryInvalidTimeAlertForTimePicker(message, afterThat)
        }
    }

    /**
     * A call while hasNotView() is true does nothing visible and leaves no queued command.
     */
    override fun showDeliveryInvalidTimeAlertForTimePicker(
        message: String,
        afterThat: AlertDialogFactory.DialogPositiveButtonsClick
    ) {
        val command = ShowDeliveryInvalidTimeAlertForTimePickerCommand(message, afterThat)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showDeliveryInvalidTimeAlertForTimePicker(message, afterThat)
        viewCommands.afterApply(command)
    }

    /**
     * Default strategy: the latest showShops call is replayed on attach.
     */
    inner class ShowShopsCommand() :
        ViewCommand<OrderingView>("showShops", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showShops()
        }
    }

    override fun showShops() {
        val command = ShowShopsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showShops()
        viewCommands.afterApply(command)
    }


    /**
     * The delivery and store address views are separate commands, so a queue may hold both and
     * replay them in call order.
     */
    inner class ShowDeliveryAddressViewCommand() :
        ViewCommand<OrderingView>("showDeliveryAddressView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showDeliveryAddressView()
        }
    }

    override fun showDeliveryAddressView() {
        val command = ShowDeliveryAddressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showDeliveryAddressView()
        viewCommands.afterApply(command)
    }


    /**
     * Replayed after showDeliveryAddressView if it was called later, which leaves the store view
     * as the last one applied.
     */
    inner class ShowStoreAddressViewCommand() :
        ViewCommand<OrderingView>("showStoreAddressView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showStoreAddressView()
        }
    }

    override fun showStoreAddressView() {
        val command = ShowStoreAddressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showStoreAddressView()
        viewCommands.afterApply(command)
    }


    /**
     * SkipStrategy: the not-calculated notice reaches only views attached now.
     */
    inner class ShowDeliveryNotCalculatedCommand() :
        ViewCommand<OrderingView>("showDeliveryNotCalculated", SkipStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showDeliveryNotCalculated()
        }
    }

    /**
     * Lost if no view is attached. A later view never sees this notice for the earlier call.
     */
    override fun showDeliveryNotCalculated() {
        val command = ShowDeliveryNotCalculatedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showDeliveryNotCalculated()
        viewCommands.afterApply(command)
    }


    /**
     * onStopReason is queued and replayed, so the stop-list dialog is shown again after view
     * recreation.
     */
    inner class ShowCityStopListDialogCommand(val onStopReason: String) :
        ViewCommand<OrderingView>("showCityStopListDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showCityStopListDialog(onStopReason)
        }
    }

    override fun showCityStopListDialog(onStopReason: String) {
        val command = ShowCityStopListDialogCommand(onStopReason)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showCityStopListDialog(onStopReason)
        viewCommands.afterApply(command)
    }


    /**
     * Carries the user's store and whether to offer another store, replaced as a pair by the next
     * call.
     */
    inner class ShowStoreOnStopAlertCommand(
        val userStore: StoreOutput,
        val isShowChoseOtherStoreOption: Boolean
    ) : ViewCommand<OrderingView>("showStoreOnStopAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showStoreOnStopAlert(userStore, isShowChoseOtherStoreOption)
        }
    }

    override fun showStoreOnStopAlert(
        userStore: StoreOutput,
        isShowChoseOtherStoreOption: Boolean
    ) {
        val command = ShowStoreOnStopAlertCommand(userStore, isShowChoseOtherStoreOption)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showStoreOnStopAlert(userStore, isShowChoseOtherStoreOption)
        viewCommands.afterApply(command)
    }


    /**
     * Queued under the default strategy, so a view attaching after the call also receives
     * backToCart during replay.
     */
    inner class BackToCartCommand() :
        ViewCommand<OrderingView>("backToCart", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.backToCart()
        }
    }

    override fun backToCart() {
        val command = BackToCartCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.backToCart()
        viewCommands.afterApply(command)
    }


    /**
     * Only the latest nearest-time loading flag is kept for replay.
     */
    inner class ShowNearestTimeLoadingCommand(val show: Boolean) :
        ViewCommand<OrderingView>("showNearestTimeLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showNearestTimeLoading(show)
        }
    }

    override fun showNearestTimeLoading(show: Boolean) {
        val command = ShowNearestTimeLoadingCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showNearestTimeLoading(show)
        viewCommands.afterApply(command)
    }


    /**
     * Payment loading is queued apart from ordering loading, so each flag keeps its own latest
     * value.
     */
    inner class ShowPaymentLoadingCommand(val show: Boolean) :
        ViewCommand<OrderingView>("showPaymentLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showPaymentLoading(show)
        }
    }

    override fun showPaymentLoading(show: Boolean) {
        val command = ShowPaymentLoadingCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showPaymentLoading(show)
        viewCommands.afterApply(command)
    }


    /**
     * No arguments; repeated calls while detached collapse to one queued command.
     */
    inner class ShowInvalidOrderItemsErrorCommand() :
        ViewCommand<OrderingView>("showInvalidOrderItemsError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showInvalidOrderItemsError()
        }
    }

    override fun showInvalidOrderItemsError() {
        val command = ShowInvalidOrderItemsErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showInvalidOrderItemsError()
        viewCommands.afterApply(command)
    }


    /**
     * orderId may be null and is passed on as null on both the direct and the replay paths.
     */
    inner class GoToHistoryOrderCommand(val orderId: String?) :
        ViewCommand<OrderingView>("goToHistoryOrder", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.goToHistoryOrder(orderId)
        }
    }

    override fun goToHistoryOrder(orderId: String?) {
        val command = GoToHistoryOrderCommand(orderId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.goToHistoryOrder(orderId)
        viewCommands.afterApply(command)
    }


    /**
     * The amount and currency are queued together for the change-entry dialog.
     */
    inner class OpenEnteringChangeDialogCommand(val amount: Double, val currency: String) :
        ViewCommand<OrderingView>("openEnteringChangeDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.openEnteringChangeDialog(amount, currency)
        }
    }


    override fun openEnteringChangeDialog(amount: Double, currency: String) {
        val command = OpenEnteringChangeDialogCommand(amount, currency)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.openEnteringChangeDialog(amount, currency)
        viewCommands.afterApply(command)
    }


    /**
     * The two lists and the selected method are kept by reference in the command. Replay passes
     * the same list objects the caller supplied.
     */
    inner class OpenSelectPaymentMethodDialogCommand(
        val paymentMethods: List<PaymentMethod.BasePayment>,
        val savedCards: List<PaymentMethod.SavedCardPayment>,
        val selectedPaymentType: PaymentMethod
    ) : ViewCommand<OrderingView>("openSelectPaymentMethodDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.openSelectPaymentMethodDialog(paymentMethods, savedCards, selectedPaymentType)
        }
    }


    override fun openSelectPaymentMethodDialog(
        paymentMethods: List<PaymentMethod.BasePayment>,
        savedCards: List<PaymentMethod.SavedCardPayment>,
        selectedPaymentType: PaymentMethod
    ) {
        // A later call replaces the queued lists and selection as one command.
        val command =
            OpenSelectPaymentMethodDialogCommand(paymentMethods, savedCards, selectedPaymentType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.openSelectPaymentMethodDialog(paymentMethods, savedCards, selectedPaymentType)
        viewCommands.afterApply(command)
    }


    /**
     * The delivery flag and payment method are queued together, so replay restores the method
     * chosen for that mode.
     */
    inner class SetPaymentMethodCommand(val isDelivery: Boolean, val paymentMethod: PaymentMethod) :
        ViewCommand<OrderingView>("setPaymentMethod", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.setPaymentMethod(isDelivery, paymentMethod)
        }
    }

    override fun setPaymentMethod(isDelivery: Boolean, paymentMethod: PaymentMethod) {
        val command = SetPaymentMethodCommand(isDelivery, paymentMethod)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.setPaymentMethod(isDelivery, paymentMethod)
        viewCommands.afterApply(command)
    }


    /**
     * Under OneExecutionStateStrategy this command is dropped after it runs, so a reattaching view
     * does not get processPayment again.
     */
    inner class ProcessPaymentCommand(
        val paymentMethod: PaymentMethod,
        val orderOutput: OrderOutput,
        val orderAlert: OrderAlert?
    ) : ViewCommand<OrderingView>("processPayment", OneExecutionStateStrategy::class.java) {
        /**
         * Used when the command is still queued at attach time. Moxy then applies it and lets
         * OneExecutionStateStrategy remove it.
         */
        override fun apply(view: OrderingView) {
            view.processPayment(paymentMethod, orderOutput, orderAlert)
        }
    }

    override fun processPayment(
        paymentMethod: PaymentMethod,
        orderOutput: OrderOutput,
        orderAlert: OrderAlert?
    ) {
        val command = ProcessPaymentCommand(paymentMethod, orderOutput, orderAlert)
        // OneExecutionStateStrategy appends the command here whether or not a view is attached.
        viewCommands.beforeApply(command)
        // If detached, the command stays queued and runs on the next attach. Example:
        // processPayment while the screen is recreated is delivered once to the new view.
        if (hasNotView()) return
        for (view in views)
            view.processPayment(paymentMethod, orderOutput, orderAlert)
        // Removes the command after direct delivery, so a later reattach does not start payment
        // again.
        viewCommands.afterApply(command)
    }


    /**
     * showLoadingPaymentMethods is not declared in OrderingView itself and comes from the base
     * view interface, yet it is queued by this state like the others.
     */
    inner class ShowLoadingPaymentMethodsCommand(val show: Boolean) :
        ViewCommand<OrderingView>("showLoadingPaymentMethods", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderingView) {
            view.showLoadingPaymentMethods(show)
        }
    }

    /**
     * The latest payment-methods loading flag is replayed to a newly attached view.
     */
    override fun showLoadingPaymentMethods(show: Boolean) {
        val command = ShowLoadingPaymentMethodsCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showLoadingPaymentMethods(show)
        viewCommands.afterApply(command)
    }


}
