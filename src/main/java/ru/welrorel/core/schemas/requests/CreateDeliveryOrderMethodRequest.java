/*
 * Holds a request to create a delivery order: session, city, payment and confirmation types,
 * address parts, delivery time, items, gifts, client contacts, cash change and a courier comment.
 * Most values are plain fields behind a getter and setter. Payment and confirmation type are
 * stored as identifier strings and converted to and from their enums on each access. The fields
 * are package-private, so the JSON mapper in this package reads and writes those identifier
 * strings directly.
 */
package ru.welrorel.core.schemas.requests;

import ru.welrorel.core.enumerations.OrderConfirmType;
import ru.welrorel.core.enumerations.OrderPaymentType;
import ru.welrorel.core.schemas.OrderItem;

public class CreateDeliveryOrderMethodRequest {

    String session;
    String cityId;
    /**
     * Holds raw identifier text rather than the enum, whether it was set through the setter or by
     * the JSON mapper as received.
     */
    String paymentType;
    String confirmType;

    String deliveryAddressStreet;
    String deliveryAddressBuilding;
    String deliveryAddressFlat;
    String deliveryAddressEntrance;
    String deliveryAddressFloor;
    String deliveryAddressBlock;

    String deliveryTime;

    /**
     * Both arrays are kept and returned by reference, so later changes to an array passed in or
     * handed out show up in this request.
     */
    OrderItem[] items;
    String[] gifts;
    String clientName;
    String clientPhone;
    /**
     * An Integer rather than an int, so an absent value stays null and is left out of the JSON.
     */
    Integer cashChange;
    String commentForCourier;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * Converts on every call through OrderPaymentType.fromIdentifier, and what an unknown or null
     * identifier gives depends on that method.
     */
    public OrderPaymentType getPaymentType() {
        return OrderPaymentType.fromIdentifier(paymentType);
    }

    /**
     * The argument must not be null, because getIdentifier() is called on it and null throws
     * NullPointerException.
     */
    public void setPaymentType(OrderPaymentType paymentType) {
        this.paymentType = paymentType.getIdentifier();
    }

    public OrderConfirmType getConfirmType() {
        return OrderConfirmType.fromIdentifier(confirmType);
    }

    /**
     * Follows the same rule as setPaymentType: a null argument throws NullPointerException.
     */
    public void setConfirmType(OrderConfirmType confirmType) {
        this.confirmType = confirmType.getIdentifier();
    }

    public String getDeliveryAddressStreet() {
        return deliveryAddressStreet;
    }

    public void setDeliveryAddressStreet(String deliveryAddressStreet) {
        this.deliveryAddressStreet = deliveryAddressStreet;
    }

    public String getDeliveryAddressBuilding() {
        return deliveryAddressBuilding;
    }

    public void setDeliveryAddressBuilding(String deliveryAddressBuilding) {
        this.deliveryAddressBuilding = deliveryAddressBuilding;
    }

    public String getDeliveryAddressBlock() {
        return deliveryAddressBlock;
    }

    public void setDeliveryAddressBlock(String deliveryAddressBlock) {
        this.deliveryAddressBlock = deliveryAddressBlock;
    }

    public String getDeliveryAddressFlat() {
        return deliveryAddressFlat;
    }

    public void setDeliveryAddressFlat(String deliveryAddressFlat) {
        this.deliveryAddressFlat = deliveryAddressFlat;
    }

    public String getDeliveryAddressEntrance() {
        return deliveryAddressEntrance;
    }

    public void setDeliveryAddressEntrance(String deliveryAddressEntrance) {
        this.deliveryAddressEntrance = deliveryAddressEntrance;
    }

    public String getDeliveryAddressFloor() {
        return deliveryAddressFloor;
    }

    public void setDeliveryAddressFloor(String deliveryAddressFloor) {
        this.deliveryAddressFloor = deliveryAddressFloor;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public OrderItem[] getItems() {
        return items;
    }

    public void setItems(OrderItem[] items) {
        this.items = items;
    }

    public String[] getGifts() {
        return gifts;
    }

    public void setGifts(String[] gifts) {
        this.gifts = gifts;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientPhone() {
        return clientPhone;
    }

    public void setClientPhone(String clientPhone) {
        this.clientPhone = clientPhone;
    }

    public Integer getCashChange() {
        return cashChange;
    }

    public void setCashChange(Integer cashChange) {
        this.cashChange = cashChange;
    }

    public String getCommentForCourier() {
        return commentForCourier;
    }

    public void setCommentForCourier(String commentForCourier) {
        this.commentForCourier = commentForCourier;
    }
}
