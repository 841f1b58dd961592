/*
 * Turns each call on OnlinePaymentConfirmationView into a command, passes it on to every attached
 * view, and keeps a queue that Moxy replays to views that attach later. Each method wraps its
 * arguments in an inner ViewCommand, whose tag and strategy decide how the queue changes. An
 * AddToEndSingle command replaces the earlier entry with the same tag and moves to the end of the
 * queue, while a SkipStrategy command is never kept. Every method follows the same order:
 * beforeApply updates the queue, the method returns early if no view is attached, and otherwise it
 * calls every view and then afterApply.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.onlinePaymentConfirmation

import com.mirevia.sushimarket.core.enumerations.OrderPaymentType
import com.mirevia.sushimarket.core.enumerations.PaymentConditionType
import com.mirevia.sushimarket.core.enumerations.PaymentMethod
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import sbp.payments.sdk.entity.BankDictionary

/**
 * The set of views and the command queue come from MvpViewState. Callers reach the screen through
 * this object rather than directly.
 */
class `OnlinePaymentConfirmationView$$State` : MvpViewState<OnlinePaymentConfirmationView>(), OnlinePaymentConfirmationView {

    /**
     * Tagged setPaymentType under AddToEndSingleStrategy. Calling setPaymentType(A) and then
     * setPaymentType(B) leaves only B queued, so a view that attaches later receives B once.
     */
    inner class SetPaymentTypeCommand(val paymentType: OrderPaymentType) : ViewCommand<OnlinePaymentConfirmationView>("setPaymentType", AddToEndSingleStrategy::class.java) {
                override fun apply(view: OnlinePaymentConfirmationView) {
                    view.setPaymentType(paymentType)
                }
            }

    override fun setPaymentType(paymentType: OrderPaymentType) {
        val command = SetPaymentTypeCommand(paymentType)
        // The queue is updated before the early return, so a call made while no view is attached
        // is still replayed when a view attaches.
        viewCommands.beforeApply(command)

        // When hasNotView is true, nothing is delivered now and afterApply is skipped.
        if (hasNotView()) return


        for (view in views) {
            view.setPaymentType(paymentType)
        }
        // Reached only after at least one attached view has received the call.
        viewCommands.afterApply(command)
    }

    inner class ShowPopularBanksCommand(val banks: List<BankDictionary>) : ViewCommand<OnlinePaymentConfirmationView>("showPopularBanks", AddToEndSingleStrategy::class.java) {
                override fun apply(view: OnlinePaymentConfirmationView) {
                    view.showPopularBanks(banks)
                }
            }

    override fun showPopularBanks(banks: List<BankDictionary>) {
        val command = ShowPopularBanksCommand(banks)
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.showPopularBanks(banks)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowStatusCommand(val paymentCondition: PaymentConditionType) : ViewCommand<OnlinePaymentConfirmationView>("showStatus", AddToEndSingleStrategy::class.java) {
                override fun apply(view: OnlinePaymentConfirmationView) {
                    view.showStatus(paymentCondition)
                }
            }

    override fun showStatus(paymentCondition: PaymentConditionType) {
        val command = ShowStatusCommand(paymentCondition)
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.showStatus(paymentCondition)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Calling showLoading(true) and then showLoading(false) leaves only the false command queued,
     * so a reattached view receives just the last visibility.
     */
    inner class ShowLoadingCommand(val show: Boolean) : ViewCommand<OnlinePaymentConfirmationView>("showLoading", AddToEndSingleStrategy::class.java) {
                override fun apply(view: OnlinePaymentConfirmationView) {
                    view.showLoading(show)
                }
            }

    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.showLoading(show)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorDialogCommand(val messageId: Int) : ViewCommand<OnlinePaymentConfirmationView>("showErrorDialog", AddToEndSingleStrategy::class.java) {
                override fun apply(view: OnlinePaymentConfirmationView) {
                    view.showErrorDialog(messageId)
                }
            }

    override fun showErrorDialog(messageId: Int) {
        val command = ShowErrorDialogCommand(messageId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.showErrorDialog(messageId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This command shares the tag showErrorDialog with ShowErrorDialogCommand. A text error
     * therefore replaces a queued resource-id error, and the reverse also holds, so only the
     * latest of the two overloads is replayed.
     */
    inner class ShowErrorDialog1Command(val message: String) : ViewCommand<OnlinePaymentConfirmationView>("showErrorDialog", AddToEndSingleStrategy::class.java) {
                override fun apply(view: OnlinePaymentConfirmationView) {
                    view.showErrorDialog(message)
                }
            }

    override fun showErrorDialog(message: String) {
        val command = ShowErrorDialog1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.showErrorDialog(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Its own tag means it does not remove a queued showErrorDialog command. After show and then
     * hide, the queue holds both in that order, so replay opens the dialog and then hides it.
     */
    inner class HideErrorDialogCommand : ViewCommand<OnlinePaymentConfirmationView>("hideErrorDialog", AddToEndSingleStrategy::class.java) {
                override fun apply(view: OnlinePaymentConfirmationView) {
                    view.hideErrorDialog()
                }
            }

    override fun hideErrorDialog() {
        val command = HideErrorDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.hideErrorDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Under SkipStrategy, beforeApply leaves the queue unchanged. The bank launch reaches only the
     * views attached now and is lost if none are.
     */
    inner class PayWithSberPayCommand(val bankInvoiceId: String, val deeplink: String) : ViewCommand<OnlinePaymentConfirmationView>("payWithSberPay", SkipStrategy::class.java) {
                override fun apply(view: OnlinePaymentConfirmationView) {
                    view.payWithSberPay(bankInvoiceId, deeplink)
                }
            }

    override fun payWithSberPay(bankInvoiceId: String, deeplink: String) {
        val command = PayWithSberPayCommand(bankInvoiceId, deeplink)
        viewCommands.beforeApply(command)

        // With no view attached, this call is dropped entirely, unlike the AddToEndSingle methods,
        // which keep it for replay.
        if (hasNotView()) return


        for (view in views) {
            view.payWithSberPay(bankInvoiceId, deeplink)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Also SkipStrategy, so reopening the bank link happens only on views attached at call time.
     */
    inner class OpenBankAgainCommand(val link: String) : ViewCommand<OnlinePaymentConfirmationView>("openBankAgain", SkipStrategy::class.java) {
                override fun apply(view: OnlinePaymentConfirmationView) {
                    view.openBankAgain(link)
                }
            }

    override fun openBankAgain(link: String) {
        val command = OpenBankAgainCommand(link)
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.openBankAgain(link)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Uses the same SkipStrategy handling as payWithSberPay, carrying both the payment uri and the
     * deeplink.
     */
    inner class PayWithSbpCommand(val uri: String, val deeplink: String) : ViewCommand<OnlinePaymentConfirmationView>("payWithSbp", SkipStrategy::class.java) {
                override fun apply(view: OnlinePaymentConfirmationView) {
                    view.payWithSbp(uri, deeplink)
                }
            }

    override fun payWithSbp(uri: String, deeplink: String) {
        val command = PayWithSbpCommand(uri, deeplink)
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.payWithSbp(uri, deeplink)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Kept in the queue, so a view that attaches after the order succeeds still receives this
     * title and message.
     */
    inner class OrderCreateSuccessfulCommand(val title: String, val message: String) : ViewCommand<OnlinePaymentConfirmationView>("orderCreateSuccessful", AddToEndSingleStrategy::class.java) {
                override fun apply(view: OnlinePaymentConfirmationView) {
                    view.orderCreateSuccessful(title, message)
                }
            }

    override fun orderCreateSuccessful(title: String, message: String) {
        val command = OrderCreateSuccessfulCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.orderCreateSuccessful(title, message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments. Under AddToEndSingle it stays queued and is replayed to each view that
     * attaches later, until another command with the same tag replaces it.
     */
    inner class GoToHistoryOrderCommand : ViewCommand<OnlinePaymentConfirmationView>("goToHistoryOrder", AddToEndSingleStrategy::class.java) {
                override fun apply(view: OnlinePaymentConfirmationView) {
                    view.goToHistoryOrder()
                }
            }

    override fun goToHistoryOrder() {
        val command = GoToHistoryOrderCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        for (view in views) {
            view.goToHistoryOrder()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries the order id and the current payment method. A newer call replaces this entry in the
     * queue, so only the latest pair is replayed.
     */
    inner class OpenChangePaymentMethodDialogCommand(val orderId: String, val paymentMethod: PaymentMethod) : ViewCommand<OnlinePaymentConfirmationView>("openChangePaymentMethodDialog", AddToEndSingleStrategy::class.java) {
                override fun apply(view: OnlinePaymentConfirmationView) {
                    view.openChangePaymentMethodDialog(orderId, paymentMethod)
                }
            }

    override fun openChangePaymentMethodDialog(orderId: String, paymentMethod: PaymentMethod) {
        val command = OpenChangePaymentMethodDialogCommand(orderId, paymentMethod)
        viewCommands.beforeApply(command)

        if (hasNotView()) return


        // Each attached view receives the same arguments, in the order the views are held.
        for (view in views) {
            view.openChangePaymentMethodDialog(orderId, paymentMethod)
        }
        viewCommands.afterApply(command)
    }
}
