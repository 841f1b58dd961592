/*
 * Holds a notification's data as plain strings and arrays, filled and read by its mapper in the
 * same package through package-private fields and public accessors. type and
 * visibleForDeliveryType are stored as identifier strings and exposed as NotificationMessageType
 * and OrderType only when read. Because of that, any identifier the enum lookup cannot map is
 * still stored and written back out unchanged by the mapper.
 */
package com.mirevia.sushimarket.core.schemas;

import com.mirevia.sushimarket.core.enumerations.NotificationMessageType;
import com.mirevia.sushimarket.core.enumerations.OrderType;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Java serialization of an instance with non-null visibleForCities or visibleForStores also needs
 * the CityOutput and StoreOutput elements to be serializable.
 */
public class NotificationPayload implements Serializable {

    /**
     * Raw identifier string; the mapper reads and writes this field directly instead of using
     * getType and setType.
     */
    String type;

    String status;

    String actionId;

    String giftId;

    String orderId;

    String supplierOrderId;

    String title;

    String body;

    String notificationScreenId;

    String notificationTitle;

    String notificationText;

    String notificationButtonText;

    String notificationImageUrl;

    /**
     * Arrays are stored and returned by reference, not copied, so changing an array obtained from
     * a getter changes this payload.
     */
    String[] visibleForCityIds;

    CityOutput[] visibleForCities;

    String[] visibleForStoreIds;

    StoreOutput[] visibleForStores;

    /**
     * Raw identifier string, handled the same way as type.
     */
    String visibleForDeliveryType;

    String redirectProductId;

    String redirectCategoryId;

    String redirectActionId;

    /**
     * Converts on every call. Unlike getVisibleForDeliveryType, it passes a null identifier on to
     * fromIdentifier instead of returning null itself.
     */
    public NotificationMessageType getType() {
        return NotificationMessageType.fromIdentifier(type);
    }

    /**
     * type must be non-null, since getIdentifier is called on it and a null throws
     * NullPointerException.
     */
    public void setType(NotificationMessageType type) {
        this.type = type.getIdentifier();
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSupplierOrderId() {
        return supplierOrderId;
    }

    public void setSupplierOrderId(String supplierOrderId) {
        this.supplierOrderId = supplierOrderId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getNotificationScreenId() {
        return notificationScreenId;
    }

    public void setNotificationScreenId(String notificationScreenId) {
        this.notificationScreenId = notificationScreenId;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public String getNotificationText() {
        return notificationText;
    }

    public void setNotificationText(String notificationText) {
        this.notificationText = notificationText;
    }

    public String getNotificationButtonText() {
        return notificationButtonText;
    }

    public void setNotificationButtonText(String notificationButtonText) {
        this.notificationButtonText = notificationButtonText;
    }

    public String getNotificationImageUrl() {
        return notificationImageUrl;
    }

    public void setNotificationImageUrl(String notificationImageUrl) {
        this.notificationImageUrl = notificationImageUrl;
    }

    public String[] getVisibleForCityIds() {
        return visibleForCityIds;
    }

    public void setVisibleForCityIds(String[] visibleForCityIds) {
        this.visibleForCityIds = visibleForCityIds;
    }

    public CityOutput[] getVisibleForCities() {
        return visibleForCities;
    }

    public void setVisibleForCities(CityOutput[] visibleForCities) {
        this.visibleForCities = visibleForCities;
    }

    public String[] getVisibleForStoreIds() {
        return visibleForStoreIds;
    }

    public void setVisibleForStoreIds(String[] visibleForStoreIds) {
        this.visibleForStoreIds = visibleForStoreIds;
    }

    public StoreOutput[] getVisibleForStores() {
        return visibleForStores;
    }

    public void setVisibleForStores(StoreOutput[] visibleForStores) {
        this.visibleForStores = visibleForStores;
    }

    /**
     * A null identifier returns null without calling the lookup; any other string goes through
     * OrderType.Companion.from.
     */
    public OrderType getVisibleForDeliveryType() {
        return visibleForDeliveryType == null ? null : OrderType.Companion.from(visibleForDeliveryType);
    }

    /**
     * Same precondition as setType: a null argument throws NullPointerException.
     */
    public void setVisibleForDeliveryType(OrderType visibleForDeliveryType) {
        this.visibleForDeliveryType = visibleForDeliveryType.getIdentifier();
    }

    public String getRedirectProductId() {
        return redirectProductId;
    }

    public void setRedirectProductId(String redirectProductId) {
        this.redirectProductId = redirectProductId;
    }

    public String getRedirectCategoryId() {
        return redirectCategoryId;
    }

    public void setRedirectCategoryId(String redirectCategoryId) {
        this.redirectCategoryId = redirectCategoryId;
    }

    public String getRedirectActionId() {
        return redirectActionId;
    }

    public void setRedirectActionId(String redirectActionId) {
        this.redirectActionId = redirectActionId;
    }

    /**
     * Prints the raw identifier strings for type and visibleForDeliveryType, not enum names.
     * Arrays go through Arrays.toString so their elements show, and a null string prints as 'null'
     * inside the quotes.
     */
    @Override
    public String toString() {
        return "NotificationPayload{" +
                "type='" + type + '\'' +
                ", status='" + status + '\'' +
                ", actionId='" + actionId + '\'' +
                ", giftId='" + giftId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", supplierOrderId='" + supplierOrderId + '\'' +
                ", title='" + title + '\'' +
                ", body='" + body + '\'' +
                ", notificationScreenId='" + notificationScreenId + '\'' +
                ", notificationTitle='" + notificationTitle + '\'' +
                ", notificationText='" + notificationText + '\'' +
                ", notificationButtonText='" + notificationButtonText + '\'' +
                ", notificationImageUrl='" + notificationImageUrl + '\'' +
                ", visibleForCityIds=" + Arrays.toString(visibleForCityIds) +
                ", visibleForCities=" + Arrays.toString(visibleForCities) +
                ", visibleForStoreIds=" + Arrays.toString(visibleForStoreIds) +
                ", visibleForStores=" + Arrays.toString(visibleForStores) +
                ", visibleForDeliveryType='" + visibleForDeliveryType + '\'' +
                ", redirectProductId='" + redirectProductId + '\'' +
                ", redirectCategoryId='" + redirectCategoryId + '\'' +
                ", redirectActionId='" + redirectActionId + '\'' +
                '}';
    }
}
