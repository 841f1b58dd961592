/*
 * Calls the presenter sends to the addresses screen. The annotation applies AddToEndSingleStrategy
 * to every method, so only the latest call of each method is kept for replay.
 */
package ru.welrorel.screens.addresses;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.welrorel.managers.adresses.Address;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface AddressesView extends MvpView {

    void showEmptyList(boolean show);
    void showAddresses(boolean show);

    void setAddresses(List<Address> addresses);

    void showAddressesDialog(String message);
    void hideAddressesDialog();
}
