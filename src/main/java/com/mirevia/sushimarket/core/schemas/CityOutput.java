/*
 * Holds one city record as exchanged by the JSON mapper in the same package: identity, visibility,
 * location, delivery and stop status, payment and social link arrays, and working hours. Most
 * properties are nullable wrappers with getters and setters that store and return references as
 * given, so arrays handed out can be changed in place. Currency is kept as its identifier string
 * and converted to and from CurrencyType only in its accessors, while the mapper reads the string
 * directly. equals and hashCode compare raw field values, so a getter's default plays no part in
 * equality.
 */
package com.mirevia.sushimarket.core.schemas;

import com.mirevia.sushimarket.core.enumerations.CurrencyType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class CityOutput implements Serializable {
    /**
     * Fields are package-private, which lets the mapper in this package read and write currency
     * without the CurrencyType accessors.
     */
    String _id;
    /**
     * Wrapper types keep null distinct from false or 0. The mapper stores null for a missing or
     * JSON null key and omits null properties on output.
     */
    Boolean isVisible;
    String name;
    String codeString;
    String description;
    String supplierId;
    String supplierCountryId;
    String order;
    Double latitude;
    Double longitude;
    Boolean hasDelivery;
    String timeZone;
    /**
     * Holds the identifier string, not a CurrencyType, and getCurrency and setCurrency convert it
     * on each call.
     */
    String currency;
    String phone;
    /**
     * Arrays are stored and returned by reference with no copy, so editing an element of a
     * returned array edits this object.
     */
    PaymentType[] paymentTypes;
    Integer deliveryTimeMinutes;
    /**
     * Working hours are split into separate nullable hour and minute values for the start and end
     * of the day.
     */
    Integer workingTimeBeginHours;
    Integer workingTimeEndHours;
    Integer workingTimeBeginMinutes;
    Integer workingTimeEndMinutes;
    Boolean isOnStop;
    Integer storesCount;
    String onStopReason;
    String[] productsOnStop;
    SocialNetworkLink [] socialNetworkLinks;
    String created;
    String modified;

    /**
     * May stay null; getWorkingTimesNew hides that from callers, but equals and hashCode do not.
     */
    List<WorkingTimeOutput> workingTimesNew;

    /**
     * Returns the stored array itself, so changing its elements changes this object.
     */
    public SocialNetworkLink[] getSocialNetworkLinks() {
        return socialNetworkLinks;
    }

    public void setSocialNetworkLinks(SocialNetworkLink[] socialNetworkLinks) {
        this.socialNetworkLinks = socialNetworkLinks;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public Boolean getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(Boolean visible) {
        isVisible = visible;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCodeString() {
        return codeString;
    }

    public void setCodeString(String codeString) {
        this.codeString = codeString;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierCountryId() {
        return supplierCountryId;
    }

    public void setSupplierCountryId(String supplierCountryId) {
        this.supplierCountryId = supplierCountryId;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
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

    public Boolean getHasDelivery() {
        return hasDelivery;
    }

    public void setHasDelivery(Boolean hasDelivery) {
        this.hasDelivery = hasDelivery;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public PaymentType[] getPaymentTypes() {
        return paymentTypes;
    }

    public void setPaymentTypes(PaymentType[] paymentTypes) {
        this.paymentTypes = paymentTypes;
    }

    public Integer getDeliveryTimeMinutes() {
        return deliveryTimeMinutes;
    }

    public void setDeliveryTimeMinutes(Integer deliveryTimeMinutes) {
        this.deliveryTimeMinutes = deliveryTimeMinutes;
    }

    public Integer getWorkingTimeBeginHours() {
        return workingTimeBeginHours;
    }

    public void setWorkingTimeBeginHours(Integer workingTimeBeginHours) {
        this.workingTimeBeginHours = workingTimeBeginHours;
    }

    public Integer getWorkingTimeBeginMinutes() {
        return workingTimeBeginMinutes;
    }

    public void setWorkingTimeBeginMinutes(Integer workingTimeBeginMinutes) {
        this.workingTimeBeginMinutes = workingTimeBeginMinutes;
    }

    public Integer getWorkingTimeEndHours() {
        return workingTimeEndHours;
    }

    public void setWorkingTimeEndHours(Integer workingTimeEndHours) {
        this.workingTimeEndHours = workingTimeEndHours;
    }

    public Integer getWorkingTimeEndMinutes() {
        return workingTimeEndMinutes;
    }

    public void setWorkingTimeEndMinutes(Integer workingTimeEndMinutes) {
        this.workingTimeEndMinutes = workingTimeEndMinutes;
    }

    /**
     * Converts the stored identifier on every call. CurrencyType.fromIdentifier decides the result
     * for an unknown or null string.
     */
    public CurrencyType getCurrency() {
        return CurrencyType.fromIdentifier(currency);
    }

    /**
     * Stores only the identifier. A null argument throws NullPointerException because
     * getIdentifier is called on it.
     */
    public void setCurrency(CurrencyType currency) {
        this.currency = currency.getIdentifier();
    }

    public Boolean getIsOnStop() {
        return isOnStop;
    }

    public void setIsOnStop(Boolean onStop) {
        isOnStop = onStop;
    }

    public Integer getStoresCount() {
        return storesCount;
    }

    public void setStoresCount(Integer storesCount) {
        this.storesCount = storesCount;
    }

    public String getOnStopReason() {
        return onStopReason;
    }

    public void setOnStopReason(String onStopReason) {
        this.onStopReason = onStopReason;
    }

    public String[] getProductsOnStop() {
        return productsOnStop;
    }

    public void setProductsOnStop(String[] productsOnStop) {
        this.productsOnStop = productsOnStop;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    /**
     * A null field yields a new empty list on each call that is never kept, so adding to it does
     * not change this object. Items added through the getter stick only after setWorkingTimesNew
     * has stored a list.
     */
    public List<WorkingTimeOutput> getWorkingTimesNew() {
        if (workingTimesNew == null) {
            return new ArrayList<>();
        }
        return workingTimesNew;
    }

    public void setWorkingTimesNew(List<WorkingTimeOutput> workingTimesNew) {
        this.workingTimesNew = workingTimesNew;
    }

    /**
     * Compares every field, including the raw currency string and the arrays by element. hashCode
     * uses the same fields, so equal instances share a hash code.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Matching on getClass rather than instanceof means an instance of a subclass never equals
        // a plain CityOutput.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CityOutput that = (CityOutput) o;

        // workingTimesNew is compared as stored, so a null list and an empty list are unequal even
        // though getWorkingTimesNew returns an empty list for both.
        return new EqualsBuilder()
                .append(_id, that._id)
                .append(isVisible, that.isVisible)
                .append(name, that.name)
                .append(codeString, that.codeString)
                .append(description, that.description)
                .append(supplierId, that.supplierId)
                .append(supplierCountryId, that.supplierCountryId)
                .append(order, that.order)
                .append(latitude, that.latitude)
                .append(longitude, that.longitude)
                .append(hasDelivery, that.hasDelivery)
                .append(timeZone, that.timeZone)
                .append(phone, that.phone)
                .append(paymentTypes, that.paymentTypes)
                .append(deliveryTimeMinutes, that.deliveryTimeMinutes)
                .append(workingTimeBeginHours, that.workingTimeBeginHours)
                .append(workingTimeBeginMinutes, that.workingTimeBeginMinutes)
                .append(workingTimeEndHours, that.workingTimeEndHours)
                .append(workingTimeEndMinutes, that.workingTimeEndMinutes)
                .append(currency, that.currency)
                .append(isOnStop, that.isOnStop)
                .append(storesCount, that.storesCount)
                .append(onStopReason, that.onStopReason)
                .append(productsOnStop, that.productsOnStop)
                .append(created, that.created)
                .append(modified, that.modified)
                .append(socialNetworkLinks, that.socialNetworkLinks)
                .append(workingTimesNew, that.workingTimesNew)
                .isEquals();
    }

    /**
     * Every field feeds the hash, and all are mutable through setters or returned arrays. An
     * instance used as a HashMap key or HashSet member must not be changed while it is there, or
     * lookups will miss it.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(_id)
                .append(isVisible)
                .append(name)
                .append(codeString)
                .append(description)
                .append(supplierId)
                .append(supplierCountryId)
                .append(order)
                .append(latitude)
                .append(longitude)
                .append(hasDelivery)
                .append(timeZone)
                .append(phone)
                .append(paymentTypes)
                .append(deliveryTimeMinutes)
                .append(workingTimeBeginHours)
                .append(workingTimeBeginMinutes)
                .append(workingTimeEndHours)
                .append(workingTimeEndMinutes)
                .append(currency)
                .append(isOnStop)
                .append(storesCount)
                .append(onStopReason)
                .append(productsOnStop)
                .append(created)
                .append(modified)
                .append(socialNetworkLinks)
                .append(workingTimesNew)
                .toHashCode();
    }
}
