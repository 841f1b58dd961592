/*
 * Reads the saved addresses from the injected ApplicationAddresses once, when a view first
 * attaches, and pushes them through the view state. It also relays dialog show and hide requests,
 * so those pass through the same state as the list.
 */
package ru.welrorel.screens.addresses;

import java.util.List;

import javax.inject.Inject;

import ru.welrorel.application.AppController;
import ru.welrorel.managers.adresses.Address;
import ru.welrorel.managers.adresses.ApplicationAddresses;
import ru.welrorel.screens.base.BasePresenter;

public class AddressesPresenter extends BasePresenter<AddressesView> {

    @Inject
    ApplicationAddresses mApplicationAddresses;

    public AddressesPresenter() {
        // Dagger fills mApplicationAddresses here, before onFirstViewAttach reads it.
        AppController.getComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        showAddresses();
    }

    public void showAddressesDialog(String message) {
        getViewState().showAddressesDialog(message);
    }

    public void hideAddressesDialog() {
        getViewState().hideAddressesDialog();
    }

    private void showAddresses() {
        List<Address> addressList = mApplicationAddresses.getAddressList();
        // A non-empty list hides the empty text, shows the list and passes the addresses on. An
        // empty list does the reverse and never calls setAddresses, so the adapter keeps its
        // initial contents.
        if (addressList.size() > 0) {
            getViewState().showEmptyList(false);
            getViewState().showAddresses(true);
            getViewState().setAddresses(addressList);
        } else {
            getViewState().showEmptyList(true);
            getViewState().showAddresses(false);
        }
    }
}
