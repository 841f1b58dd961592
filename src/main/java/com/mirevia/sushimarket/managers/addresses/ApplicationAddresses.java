/*
 * Keeps the user's saved delivery addresses and the position of the default one in memory. The
 * constructor loads both from preferences, and every change writes both back. The public save,
 * edit and remove Observables defer to private methods that change the list, adjust the default
 * index, push the new index to a BehaviorSubject and persist. The default index is a plain
 * position into the list, so each insert, replace or removal must keep it in step with the list,
 * and -1 means no default. A delivery calculation result is also held here, in memory only.
 */
package com.mirevia.sushimarket.managers.addresses;

import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;
import com.mirevia.sushimarket.core.schemas.responses.CalculateDeliveryMethodResponse;
import com.mirevia.sushimarket.managers.SharedPreferencesManager;
import com.mirevia.sushimarket.utils.NetworkHelper;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class ApplicationAddresses {

    /**
     * Preference keys: the serialized address list and the default index are stored under separate
     * keys and read back independently.
     */
    private static final String ADDRESSES = "addresses";
    private static final String DEFAULT_ADDRESS_INDEX = "default_address_index";
    public static final int DEFAULT_ADDRESS_INDEX_UNDEFINED = -1;

    /**
     * Loaded from preferences without a check against the list size, so it can point past the end;
     * getAddressByIndex returns null in that case.
     */
    private int mDefaultAddressIndex = DEFAULT_ADDRESS_INDEX_UNDEFINED;
    private List<Address> mAddressList = new LinkedList<>();
    private CalculateDeliveryMethodResponse.Result mCalculateDelivery = null;
    /**
     * Receives the default index after saves, edits, removals and setDefaultAddressIndex, but not
     * after setCoordinatesDefaultAddress.
     */
    private BehaviorSubject<Integer> mDefaultAddressIndexSubject = BehaviorSubject.create();

    private SharedPreferencesManager mSharedPreferences;

    public ApplicationAddresses(SharedPreferencesManager sharedPreferences) {
        mSharedPreferences = sharedPreferences;
        loadAddresses();
    }

    /**
     * Returns the field itself, so changes made through it skip persistence and default-index
     * bookkeeping.
     */
    public List<Address> getAddressList() {
        return mAddressList;
    }

    public int getAddressCount() {
        return getAddressList().size();
    }

    /**
     * Each call replaces the subject, so only the Observable from the latest call gets later
     * changes. A fresh BehaviorSubject holds no value, so nothing is emitted until the next
     * change.
     */
    public Observable<Integer> addressIndexChanged() {
        mDefaultAddressIndexSubject = BehaviorSubject.create();
        return mDefaultAddressIndexSubject;
    }

    /**
     * defer runs the work at subscription time, once per subscriber, so nothing is stored until
     * something subscribes, and each further subscriber repeats the change.
     */
    public Observable<Boolean> save(Address address, boolean setAsDefault) {
        return Observable.defer(() -> Observable.just(saveAddress(address, setAsDefault)));
    }

    public Observable<Boolean> edit(int index, Address address) {
        return Observable.defer(() -> Observable.just(editAddress(index, address)));
    }

    public Observable<Boolean> remove(Address address) {
        return Observable.defer(() -> Observable.just(removeAddress(address)));
    }

    public int getDefaultAddressIndex() {
        return mDefaultAddressIndex;
    }

    public Address getDefaultAddress() {
        return getAddressByIndex(mDefaultAddressIndex);
    }

    /**
     * Emits the new index but does not persist it; it reaches preferences only with the next
     * saveAddresses call.
     */
    public void setDefaultAddressIndex(int defaultAddressIndex) {
        mDefaultAddressIndex = defaultAddressIndex;
        mDefaultAddressIndexSubject.onNext(mDefaultAddressIndex);
    }

    public void setCalculateDelivery(CalculateDeliveryMethodResponse.Result calculateDelivery) {
        mCalculateDelivery = calculateDelivery;
    }

    public CalculateDeliveryMethodResponse.Result getCalculateDelivery() {
        return mCalculateDelivery;
    }

    /**
     * Returns null for -1 and for any index past the end, which is how getDefaultAddress reports
     * that no default is set.
     */
    public Address getAddressByIndex(int index) {
        if (index >= 0 && index < mAddressList.size()) {
            return mAddressList.get(index);
        }
        return null;
    }

    private boolean saveAddress(Address address, boolean setAsDefault) {
        if (address != null && !mAddressList.contains(address)) {
            // An equal address is already stored: only update the default index
            for (Address savedAddress : mAddressList) {
                if (savedAddress != null) {
                    if (address.isEquals(savedAddress)) {
                        int indexSameAddress = mAddressList.indexOf(savedAddress);
                        if (setAsDefault) {
                            mDefaultAddressIndex = indexSameAddress;
                        } else if (mDefaultAddressIndex == indexSameAddress) {
                            mDefaultAddressIndex = DEFAULT_ADDRESS_INDEX_UNDEFINED;
                        }
                        mDefaultAddressIndexSubject.onNext(mDefaultAddressIndex);
                        saveAddresses();
                        return true;
                    }
                }
            }

            // A new address is appended, so its index is the size before the add: with two stored,
            // it lands at index 2. Without setAsDefault, the current default stays and is emitted
            // again unchanged.
            if (setAsDefault) {
                mDefaultAddressIndex = mAddressList.size();
            }
            mAddressList.add(address);
            mDefaultAddressIndexSubject.onNext(mDefaultAddressIndex);
            saveAddresses();
            return true;
        } else {
            return false;
        }
    }

    private boolean editAddress(int index, Address address) {
        // Replacing an address also makes its index the default, whatever the default was before.
        // A null address or an out-of-range index returns false without emitting or saving.
        if (address != null && mAddressList.size() > index && index >= 0) {
            mDefaultAddressIndex = index;
            mAddressList.set(index, address);
            mDefaultAddressIndexSubject.onNext(mDefaultAddressIndex);
            saveAddresses();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only the upper bound is checked; a negative index goes on to List.remove, which throws
     * IndexOutOfBoundsException.
     */
    public boolean removeAddress(int index) {
        if (mAddressList.size() > index) {
            mAddressList.remove(index);
            // Keeps the default on the same address after the shift: with a default of 3, removing
            // index 1 gives 2, removing 3 gives -1, and removing 4 leaves 3.
            if (mDefaultAddressIndex == index) {
                mDefaultAddressIndex = DEFAULT_ADDRESS_INDEX_UNDEFINED;
            } else if (mDefaultAddressIndex > index) {
                mDefaultAddressIndex--;
            }
            mDefaultAddressIndexSubject.onNext(mDefaultAddressIndex);
            saveAddresses();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Matches by equals, not isEquals, takes the first such position and delegates to the index
     * overload.
     */
    public boolean removeAddress(Address address) {
        if (address != null && mAddressList.contains(address)) {
            int index = mAddressList.indexOf(address);
            return removeAddress(index);
        }
        return false;
    }

    /**
     * Does nothing when there is no valid default. It persists the new coordinates but emits no
     * index change.
     */
    public void setCoordinatesDefaultAddress(double latitude, double longitude){
        Address address = getDefaultAddress();
        if (address == null) return;
        address.setCoordinates(new Double[]{latitude, longitude});
        getAddressList().set(getDefaultAddressIndex(), address);
        saveAddresses();
    }

    /**
     * Runs only from the constructor. If parsing fails, the error is logged and the list stays the
     * initial empty one. The default index is read regardless.
     */
    private void loadAddresses() {
        String addresses = mSharedPreferences.get(ADDRESSES, "");
        if (TextUtils.isEmpty(addresses)) {
            mAddressList.clear();
        } else {
            try {
                mAddressList = LoganSquare.parseList(addresses, Address.class);
            } catch (IOException e) {
                NetworkHelper.logParsingError(e, getClass().getSimpleName());
                e.printStackTrace();
            }
        }
        mDefaultAddressIndex = mSharedPreferences.get(DEFAULT_ADDRESS_INDEX, DEFAULT_ADDRESS_INDEX_UNDEFINED);
    }

    private void saveAddresses() {
        // An empty list deletes the key instead of storing an empty array; loadAddresses treats a
        // missing key as an empty list. The index is written in every case.
        if (mAddressList.isEmpty()) {
            mSharedPreferences.delete(ADDRESSES);
        } else {
            try {
                mSharedPreferences.put(ADDRESSES, LoganSquare.serialize(mAddressList, Address.class));
            } catch (IOException e) {
                NetworkHelper.logParsingError(e, getClass().getSimpleName());
                e.printStackTrace();
            }
        }
        mSharedPreferences.put(DEFAULT_ADDRESS_INDEX, mDefaultAddressIndex);
    }
}
