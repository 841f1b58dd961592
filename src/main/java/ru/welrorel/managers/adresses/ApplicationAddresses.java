/*
 * Keeps the user's saved addresses and the index of the default one in memory and persists both to
 * SharedPreferencesManager under two keys. Both are loaded once in the constructor. Every change
 * made through saveAddress or removeAddress writes both back and emits the default index on the
 * subject. save and remove wrap these calls in deferred Observables, so the work runs at
 * subscription time, not at call time.
 */
package ru.welrorel.managers.adresses;

import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import ru.welrorel.managers.SharedPreferencesManager;
import ru.welrorel.utils.NetworkHelper;

public class ApplicationAddresses {

    /**
     * -1 marks that no default address is chosen.
     */
    public static final int DEFAULT_ADDRESS_INDEX_UNDEFINED = -1;
    private static final String ADDRESSES = "addresses";
    private static final String DEFAULT_ADDRESS_INDEX = "default_address_index";
    private int mDefaultAddressIndex = DEFAULT_ADDRESS_INDEX_UNDEFINED;
    private List<Address> mAddressList = new LinkedList<>();
    private SharedPreferencesManager mSharedPreferences;
    /**
     * A BehaviorSubject replays its latest index to each new subscriber.
     */
    private BehaviorSubject<Integer> mDefaultAddressIndexSubject = BehaviorSubject.create();

    public ApplicationAddresses(SharedPreferencesManager sharedPreferencesHelper) {
        mSharedPreferences = sharedPreferencesHelper;
        loadAddresses();
    }

    public List<Address> getAddressList() {
        // Returns the live list. Changes a caller makes to it are not persisted until some later
        // save or remove writes the list out.
        return mAddressList;
    }

    public Observable<Integer> addressIndexChanged() {
        // Each call replaces the subject. Observables returned by earlier calls receive no further
        // index changes, and the new one replays nothing until the next change.
        mDefaultAddressIndexSubject = BehaviorSubject.create();
        return mDefaultAddressIndexSubject;
    }

    public Observable<Boolean> save(Address address, boolean isDefault) {
        // Subscribing twice runs the save twice. The second run finds the address already stored
        // and only updates the default flag.
        return Observable.defer(() -> Observable.just(saveAddress(address, isDefault)));
    }

    public Observable<Boolean> remove(final Address address) {
        return Observable.defer(() -> Observable.just(removeAddress(address)));
    }

    public int getDefaultAddressIndex() {
        return mDefaultAddressIndex;
    }

    public Address getDefaultAddress() {
        return getAddressByIndex(mDefaultAddressIndex);
    }

    /**
     * Emits the new index but does not persist it. The index is written only on the next save or
     * remove. The index is not range-checked, so getDefaultAddress returns null when it is out of
     * range.
     */
    public void setDefaultAddressIndex(int index) {
        mDefaultAddressIndex = index;
        mDefaultAddressIndexSubject.onNext(mDefaultAddressIndex);
    }

    public Address getAddressByIndex(int index) {
        if (index >= 0 && index < mAddressList.size()) {
            return mAddressList.get(index);
        } else {
            return null;
        }
    }

    private boolean saveAddress(Address address, boolean isDefault) {
        int addressIndex;
        // A null address is turned away.
        if (address == null) {
            return false;
        }

        // An equivalent stored address only gets its default flag updated
        for (Address thisAddress : mAddressList) {
            // A match found by equals or isEquals only updates the default index, which is then
            // written to preferences.
            if (thisAddress != null && (address.equals(thisAddress) || address.isEquals(thisAddress))) {
                // The stored instance is kept and the passed one is discarded, so other differing
                // fields of the new address are not written. Example: list [A, B], default 1,
                // save(B', false) with B' matching B sets the default to -1.
                addressIndex = mAddressList.indexOf(thisAddress);
                if (isDefault) {
                    mDefaultAddressIndex = addressIndex;
                } else if (mDefaultAddressIndex == addressIndex) {
                    mDefaultAddressIndex = DEFAULT_ADDRESS_INDEX_UNDEFINED;
                }
                mDefaultAddressIndexSubject.onNext(mDefaultAddressIndex);
                saveAddresses();
                return true;
            }
        }

        if (isDefault)
            mDefaultAddressIndex = mAddressList.size();
        mAddressList.add(address);
        mDefaultAddressIndexSubject.onNext(mDefaultAddressIndex);
        saveAddresses();
        return true;
    }

    public boolean removeAddress(int index) {
        // Indices after the removed one shift down by one, so the default follows its address.
        // Example: default 3, remove index 1, and the default becomes 2.
        if (mAddressList.size() > index) {
            mAddressList.remove(index);
            if (mDefaultAddressIndex == index)
                mDefaultAddressIndex = DEFAULT_ADDRESS_INDEX_UNDEFINED;
            else if (mDefaultAddressIndex > index)
                mDefaultAddressIndex = mDefaultAddressIndex - 1;
            mDefaultAddressIndexSubject.onNext(mDefaultAddressIndex);
            saveAddresses();
            return true;
        }
        return false;
    }

    public boolean removeAddress(Address address) {
        // indexOf returns the first equal element, so only that one is removed.
        return address != null && mAddressList.contains(address) && removeAddress(mAddressList.indexOf(address));
    }

    private void loadAddresses() {
        String addresses = mSharedPreferences.get(ADDRESSES, "");
        if (TextUtils.isEmpty(addresses)) {
            mAddressList.clear();
        } else {
            try {
                // If parsing fails, the list stays the empty list it started as.
                mAddressList = LoganSquare.parseList(addresses, Address.class);
            } catch (IOException e) {
                NetworkHelper.logParsingError(e, this.getClass().getSimpleName());
                e.printStackTrace();
            }
        }
        // Loaded even when the list is empty or failed to parse, and not checked against the list
        // size. getAddressByIndex returns null for an out-of-range index.
        mDefaultAddressIndex = mSharedPreferences.get(DEFAULT_ADDRESS_INDEX, DEFAULT_ADDRESS_INDEX_UNDEFINED);
    }


    private void saveAddresses() {
        // Deleting the key makes the next load read an empty string and start with an empty list.
        if (mAddressList.isEmpty()) {
            mSharedPreferences.delete(ADDRESSES);
        } else {
            try {
                mSharedPreferences.put(ADDRESSES, LoganSquare.serialize(mAddressList, Address.class));
            } catch (IOException e) {
                NetworkHelper.logParsingError(e, this.getClass().getSimpleName());
                e.printStackTrace();
            }
        }
        mSharedPreferences.put(DEFAULT_ADDRESS_INDEX, mDefaultAddressIndex);
    }
}
