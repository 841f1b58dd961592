/*
 * Holds a pickup order: session, city and store, client contact, ordered and packaging items,
 * payment and confirm types, points, gifts and pickup time. The payment and confirm types are kept
 * as identifier strings that the mapper reads and writes directly, while the public accessors
 * convert them to and from OrderPaymentType and OrderConfirmType. Lists and the array are stored
 * as the reference passed in.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.mirevia.sushimarket.core.enumerations.OrderConfirmType;
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType;
import com.mirevia.sushimarket.core.schemas.OrderItem;
import com.mirevia.sushimarket.core.schemas.OrderItemOutput;

import java.util.List;

/**
 * Request body for creating a pickup order; the payment and confirm types are sent as their identifiers.
 */
public class CreatePickupOrderMethodRequest {
    String session;
    String cityId;
    String storeId;
    String clientName;
    String clientPhone;
    List<OrderItem> items;
    List<OrderItemOutput> packagingItems;
    /**
     * Package-private so the mapper in this package can set and write the identifier directly.
     * Code outside uses the enum accessors below.
     */
    String paymentType;
    /**
     * Same arrangement as paymentType: it holds the identifier of an OrderConfirmType.
     */
    String confirmType;
    /**
     * Integer rather than int so that an absent value stays null and is not sent as 0.
     */
    Integer points;
    /**
     * Its elements are written in order, with null entries dropped by the mapper.
     */
    String[] gifts;
    String pickupTime;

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

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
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

    public List<OrderItem> getItems() {
        return items;
    }

    public void setItems(List<OrderItem> items) {
        this.items = items;
    }

    public List<OrderItemOutput> getPackagingItems() {
        return packagingItems;
    }

    public void setPackagingItems(List<OrderItemOutput> packagingItems) {
        this.packagingItems = packagingItems;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public String[] getGifts() {
        return gifts;
    }

    public void setGifts(String[] gifts) {
        this.gifts = gifts;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public OrderPaymentType getPaymentType() {
        // The identifier is converted on every call and nothing is cached, so it always reflects
        // the current string.
        return OrderPaymentType.fromIdentifier(paymentType);
    }

    public void setPaymentType(OrderPaymentType paymentType) {
        // Only the identifier is kept. A round trip goes setPaymentType(t), then the identifier
        // string, then JSON, then fromIdentifier when read back.
        this.paymentType = paymentType.getIdentifier();
    }

    public OrderConfirmType getConfirmType() {
        return OrderConfirmType.fromIdentifier(confirmType);
    }

    public void setConfirmType(OrderConfirmType confirmType) {
        // Like setPaymentType, this keeps just the identifier, which is the form the mapper sends.
        this.confirmType = confirmType.getIdentifier();
    }
}
