/*
 * Holds one order's data as plain properties. Most properties are stored and returned exactly as
 * given. Five order codes (type, status, paymentType, confirmType, currency) are kept as
 * identifier strings: the getters turn them into their enum types and the setters turn enums back
 * into strings. The JSON mapper in this package reads and writes those string fields directly, so
 * JSON text passes through without any enum conversion.
 */
package ru.welrorel.core.schemas;

import java.io.Serializable;

import ru.welrorel.core.enumerations.CurrencyType;
import ru.welrorel.core.enumerations.OrderConfirmType;
import ru.welrorel.core.enumerations.OrderPaymentType;
import ru.welrorel.core.enumerations.OrderStatus;
import ru.welrorel.core.enumerations.OrderType;

public class OrderOutput implements Serializable {
    /**
     * The fields are package-visible and have no initial value, so a fresh instance has every
     * property null. The mapper relies on this for keys absent from the JSON, and it assigns the
     * code fields directly.
     */
    String _id;
    String supplierId;
    String number;
    /**
     * Named feedBack here but read and written under the JSON key "feedback".
     */
    FeedBack feedBack;
    String clientId;
    String supplierClientId;
    /**
     * Holds the identifier text of an OrderConfirmType, not the enum itself; the same holds for
     * type, status, paymentType and currency.
     */
    String confirmType;
    String clientFullName;
    String clientPhone;
    String type;
    String status;
    String paymentType;
    OrderPaymentInfo paymentInfo;
    String applePayMerchantId;
    String cloudPaymentsPublicId;
    String cityId;
    String supplierCityId;
    String storeId;
    String supplierStoreId;
    String deliveryAddressStreet;
    String deliveryAddressBuilding;
    String deliveryAddressBlock;
    String deliveryAddressFlat;
    String deliveryAddressEntrance;
    String deliveryAddressFloor;
    String deliveryTime;
    String pickupTime;
    /**
     * The total is a Double, while the delivery price, the packaging price and cashChange are
     * Integer, so only the total carries fractions.
     */
    Double sumRub;
    /**
     * Arrays are stored and returned by reference, with no copy in the setter or getter. A caller
     * who changes an element after setItems changes this order too; the same goes for gifts and
     * packagingItems.
     */
    OrderItemOutput[] items;
    GiftOutput[] gifts;
    Integer deliveryPriceRub;
    Integer packagingPriceRub;
    OrderItemOutput[] packagingItems;
    String currency;
    Integer cashChange;
    String created;
    String modified;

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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getSupplierClientId() {
        return supplierClientId;
    }

    public void setSupplierClientId(String supplierClientId) {
        this.supplierClientId = supplierClientId;
    }

    public String getClientFullName() {
        return clientFullName;
    }

    public void setClientFullName(String clientFullName) {
        this.clientFullName = clientFullName;
    }

    public String getClientPhone() {
        return clientPhone;
    }

    public void setClientPhone(String clientPhone) {
        this.clientPhone = clientPhone;
    }

    /**
     * Converts on each call via OrderType.fromIdentifier; what comes back for a null or
     * unrecognised identifier is up to that method.
     */
    public OrderType getType() {
        return OrderType.fromIdentifier(type);
    }

    /**
     * Stores the enum's identifier. Passing null throws NullPointerException, so clearing the code
     * needs direct field access, as the mapper uses.
     */
    public void setType(OrderType type) {
        this.type = type.getIdentifier();
    }

    public OrderStatus getStatus() {
        return OrderStatus.fromIdentifier(status);
    }

    public void setStatus(OrderStatus status) {
        this.status = status.getIdentifier();
    }

    public OrderPaymentType getPaymentType() {
        return OrderPaymentType.fromIdentifier(paymentType);
    }

    public void setPaymentType(OrderPaymentType paymentType) {
        this.paymentType = paymentType.getIdentifier();
    }

    public OrderPaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(OrderPaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public String getApplePayMerchantId() {
        return applePayMerchantId;
    }

    public void setApplePayMerchantId(String applePayMerchantId) {
        this.applePayMerchantId = applePayMerchantId;
    }

    public String getCloudPaymentsPublicId() {
        return cloudPaymentsPublicId;
    }

    public void setCloudPaymentsPublicId(String cloudPaymentsPublicId) {
        this.cloudPaymentsPublicId = cloudPaymentsPublicId;
    }

    /**
     * The stored text becomes an OrderConfirmType only when this getter runs, so an identifier
     * taken straight from JSON is held as plain text until then.
     */
    public OrderConfirmType getConfirmType() {
        return OrderConfirmType.fromIdentifier(confirmType);
    }

    public void setConfirmType(OrderConfirmType confirmType) {
        this.confirmType = confirmType.getIdentifier();
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getSupplierCityId() {
        return supplierCityId;
    }

    public void setSupplierCityId(String supplierCityId) {
        this.supplierCityId = supplierCityId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getSupplierStoreId() {
        return supplierStoreId;
    }

    public void setSupplierStoreId(String supplierStoreId) {
        this.supplierStoreId = supplierStoreId;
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

    public String getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public OrderItemOutput[] getItems() {
        return items;
    }

    public void setItems(OrderItemOutput[] items) {
        this.items = items;
    }

    public GiftOutput[] getGifts() {
        return gifts;
    }

    public void setGifts(GiftOutput[] gifts) {
        this.gifts = gifts;
    }

    public Double getSumRub() {
        return sumRub;
    }

    public void setSumRub(Double sumRub) {
        this.sumRub = sumRub;
    }

    public Integer getDeliveryPriceRub() {
        return deliveryPriceRub;
    }

    public void setDeliveryPriceRub(Integer deliveryPriceRub) {
        this.deliveryPriceRub = deliveryPriceRub;
    }

    public Integer getPackagingPriceRub() {
        return packagingPriceRub;
    }

    public void setPackagingPriceRub(Integer packagingPriceRub) {
        this.packagingPriceRub = packagingPriceRub;
    }

    public OrderItemOutput[] getPackagingItems() {
        return packagingItems;
    }

    public void setPackagingItems(OrderItemOutput[] packagingItems) {
        this.packagingItems = packagingItems;
    }

    /**
     * currency is stored as identifier text like the other codes, and setCurrency(null) throws
     * NullPointerException for the same reason as setType.
     */
    public CurrencyType getCurrency() {
        return CurrencyType.fromIdentifier(currency);
    }

    public void setCurrency(CurrencyType currency) {
        this.currency = currency.getIdentifier();
    }

    public Integer getCashChange() {
        return cashChange;
    }

    public void setCashChange(Integer cashChange) {
        this.cashChange = cashChange;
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
     * This accessor pair uses the feedBack spelling, and the mapper calls it for the "feedback"
     * key.
     */
    public FeedBack getFeedBack() {
        return feedBack;
    }

    public void setFeedBack(FeedBack feedBack) {
        this.feedBack = feedBack;
    }
}
