/*
 * Holds one store's data as plain fields, each with a getter and setter and no checks, so values
 * are exactly as last set or parsed. The fields are package-private. Every number and flag is
 * boxed, so any value the server omitted stays null and must be checked before unboxing.
 */
package com.mirevia.sushimarket.core.schemas;

import java.io.Serializable;
import java.util.List;

/**
 * A shop of the chain: where it is, whether it takes orders now and its working times.
 */
public class StoreOutput implements Serializable {
    String _id;
    String supplierId;
    String cityId;
    String name;
    String address;
    String place;
    String entrance;
    /**
     * Latitude and longitude are set independently, so one can be null while the other is not;
     * code that places the store on a map needs both.
     */
    Double latitude;
    Double longitude;
    /**
     * isOnStop and onStopReason are separate fields, and nothing ties a reason to the flag being
     * true.
     */
    Boolean isOnStop;
    String onStopReason;
    /**
     * workingNow sits beside the text description and the list of working times, and nothing here
     * derives any one of them from the others.
     */
    Boolean workingNow;
    String workingTimeDesc;
    /**
     * Working times are a List while payment types are an array. Both getters return the stored
     * object itself, so changes made through them reach this store.
     */
    List<WorkingTimeOutput> workingTimesNew;
    PaymentType[] paymentTypes;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getEntrance() {
        return entrance;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Boolean getIsOnStop() {
        return isOnStop;
    }

    public void setIsOnStop(Boolean isOnStop) {
        this.isOnStop = isOnStop;
    }

    public String getOnStopReason() {
        return onStopReason;
    }

    public void setOnStopReason(String onStopReason) {
        this.onStopReason = onStopReason;
    }

    public Boolean getWorkingNow() {
        return workingNow;
    }

    public void setWorkingNow(Boolean workingNow) {
        this.workingNow = workingNow;
    }

    public String getWorkingTimeDesc() {
        return workingTimeDesc;
    }

    public void setWorkingTimeDesc(String workingTimeDesc) {
        this.workingTimeDesc = workingTimeDesc;
    }

    public List<WorkingTimeOutput> getWorkingTimesNew() {
        return workingTimesNew;
    }

    public void setWorkingTimesNew(List<WorkingTimeOutput> workingTimesNew) {
        this.workingTimesNew = workingTimesNew;
    }

    public PaymentType[] getPaymentTypes() {
        return paymentTypes;
    }

    public void setPaymentTypes(PaymentType[] paymentTypes) {
        this.paymentTypes = paymentTypes;
    }
}
