/*
 * Holds one order in the shape it has as JSON: strings, `Double` and `Integer` wrappers, and
 * nested payment, feedback, item and gift objects. Type, status, payment type, confirm type,
 * currency and acquiring are stored as identifier strings. Their getters convert the string to an
 * enum on every call, and the enum setters store the value's identifier. Fields are
 * package-private, so the mapper in the same package reads and writes those raw strings directly.
 * `isEquals` compares two orders by id and status alone.
 */
package com.mirevia.sushimarket.core.schemas;

import com.mirevia.sushimarket.core.enumerations.AcquiringType;
import com.mirevia.sushimarket.core.enumerations.CurrencyType;
import com.mirevia.sushimarket.core.enumerations.OrderConfirmType;
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType;
import com.mirevia.sushimarket.core.enumerations.OrderStatus;
import com.mirevia.sushimarket.core.enumerations.OrderType;

import java.io.Serializable;

/**
 * Java serialization includes every field, so `paymentInfo`, `feedback` and the array elements
 * must themselves be `Serializable` whenever they are non-null.
 */
public class OrderOutput implements Serializable {
	/**
	 * Every property is a nullable reference. After parsing, null means the key was absent or
	 * null, and serialization omits it.
	 */
	String _id;
	String supplierId;
	String number;
	String clientId;
	String supplierClientId;
	String clientFullName;
	String clientPhone;
	/**
	 * `type`, `status` and `paymentType` hold identifier strings, not enum values. The mapper
	 * copies them verbatim, so text that no enum recognizes is still kept and written back.
	 */
	String type;
	String status;
	String paymentType;
	OrderPaymentInfo paymentInfo;
	String applePayMerchantId;
	String cloudPaymentsPublicId;
	String confirmType;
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
	Double latitude;
	Double longitude;
	OrderItemOutput[] items;
	GiftOutput[] gifts;
	Double sumRub;
	Double points;
	Double deliveryPriceRub;
	Double packagingPriceRub;
	OrderItemOutput[] packagingItems;
	String currency;
	/**
	 * Whole number only: the parser reads it as an int, so a fractional JSON value loses its
	 * fraction.
	 */
	Integer cashChange;
	String created;
	String modified;
	String acquiring;
	FeedbackOutput feedback;

	public String get_id() {
		return this._id;
	}
	public void set_id(String value) {
		this._id = value;
	}

	public String getSupplierId() {
		return this.supplierId;
	}
	public void setSupplierId(String value) {
		this.supplierId = value;
	}

	public String getNumber() {
		return this.number;
	}
	public void setNumber(String value) {
		this.number = value;
	}

	public String getClientId() {
		return this.clientId;
	}
	public void setClientId(String value) {
		this.clientId = value;
	}

	public String getSupplierClientId() {
		return this.supplierClientId;
	}
	public void setSupplierClientId(String value) {
		this.supplierClientId = value;
	}

	public String getClientFullName() {
		return this.clientFullName;
	}
	public void setClientFullName(String value) {
		this.clientFullName = value;
	}

	public String getClientPhone() {
		return this.clientPhone;
	}
	public void setClientPhone(String value) {
		this.clientPhone = value;
	}

	/**
	 * Only this converter checks for null itself, returning null for a missing type without
	 * calling the lookup; the other enum getters pass the raw field, possibly null, straight to
	 * `fromIdentifier`.
	 */
	public OrderType getType() {
		return this.type == null ? null : OrderType.Companion.from(this.type);
	}
	/**
	 * Expects a non-null value, since it calls `getIdentifier` on it. The same holds for the
	 * status, payment type, confirm type and currency setters.
	 */
	public void setType(OrderType value) { this.type = value.getIdentifier(); }

	public OrderStatus getStatus() {
		return OrderStatus.fromIdentifier(status);
	}
	public void setStatus(OrderStatus value) {
		this.status = value.getIdentifier();
	}

	/**
	 * Converts on every call. The mapper never uses this getter and reads the `paymentType` field
	 * instead.
	 */
	public OrderPaymentType getPaymentType() { return OrderPaymentType.fromIdentifier(this.paymentType); }
	public void setPaymentType(OrderPaymentType value) { this.paymentType = value.getIdentifier(); }

	public OrderPaymentInfo getPaymentInfo() {
		return this.paymentInfo;
	}
	public void setPaymentInfo(OrderPaymentInfo value) {
		this.paymentInfo = value;
	}

	public String getApplePayMerchantId() {
		return this.applePayMerchantId;
	}
	public void setApplePayMerchantId(String value) { this.applePayMerchantId = value; }

	public String getCloudPaymentsPublicId() {
		return cloudPaymentsPublicId;
	}
	public void setCloudPaymentsPublicId(String value) {
		cloudPaymentsPublicId = value;
	}

	public OrderConfirmType getConfirmType() {
		return OrderConfirmType.fromIdentifier(this.confirmType);
	}
	public void setConfirmType(OrderConfirmType value) {
		this.confirmType = value.getIdentifier();
	}

	public String getCityId() { return this.cityId; }
	public void setCityId(String value) {
		this.cityId = value;
	}

	public String getSupplierCityId() { return this.supplierCityId; }
	public void setSupplierCityId(String value) {
		this.supplierCityId = value;
	}

	public String getStoreId() { return this.storeId; }
	public void setStoreId(String value) {
		this.storeId = value;
	}

	public String getSupplierStoreId() { return this.supplierStoreId; }
	public void setSupplierStoreId(String value) {
		this.supplierStoreId = value;
	}

	public String getDeliveryAddressStreet() {
		return this.deliveryAddressStreet;
	}
	public void setDeliveryAddressStreet(String value) {
		this.deliveryAddressStreet = value;
	}

	public String getDeliveryAddressBuilding() {
		return this.deliveryAddressBuilding;
	}
	public void setDeliveryAddressBuilding(String value) {
		this.deliveryAddressBuilding = value;
	}

	public String getDeliveryAddressBlock() {
		return this.deliveryAddressBlock;
	}
	public void setDeliveryAddressBlock(String value) {
		this.deliveryAddressBlock = value;
	}

	public String getDeliveryAddressFlat() {
		return this.deliveryAddressFlat;
	}
	public void setDeliveryAddressFlat(String value) {
		this.deliveryAddressFlat = value;
	}

	public String getDeliveryAddressEntrance() {
		return this.deliveryAddressEntrance;
	}
	public void setDeliveryAddressEntrance(String value) {
		this.deliveryAddressEntrance = value;
	}

	public String getDeliveryAddressFloor() {
		return this.deliveryAddressFloor;
	}
	public void setDeliveryAddressFloor(String value) {
		this.deliveryAddressFloor = value;
	}

	public String getDeliveryTime() {
		return this.deliveryTime;
	}
	public void setDeliveryTime(String value) {
		this.deliveryTime = value;
	}

	public String getPickupTime() {
		return this.pickupTime;
	}
	public void setPickupTime(String value) {
		this.pickupTime = value;
	}

	public Double getLatitude() {
		return this.latitude;
	}
	public void setLatitude(Double value) {
		this.latitude = value;
	}

	public Double getLongitude() {
		return this.longitude;
	}
	public void setLongitude(Double value) {
		this.longitude = value;
	}

	public OrderItemOutput[] getItems() {
		return this.items;
	}
	public void setItems(OrderItemOutput[] value) {
		this.items = value;
	}

	public GiftOutput[] getGifts() {
		return this.gifts;
	}
	public void setGifts(GiftOutput[] value) {
		this.gifts = value;
	}

	public Double getSumRub() {
		return this.sumRub;
	}
	public void setSumRub(Double value) {
		this.sumRub = value;
	}

	public Double getPoints() {
		return this.points;
	}
	public void setPoints(Double value) {
		this.points = value;
	}

	public Double getDeliveryPriceRub() {
		return this.deliveryPriceRub;
	}
	public void setDeliveryPriceRub(Double value) {
		this.deliveryPriceRub = value;
	}

	public Double getPackagingPriceRub() {
		return this.packagingPriceRub;
	}
	public void setPackagingPriceRub(Double value) {
		this.packagingPriceRub = value;
	}

	public OrderItemOutput[] getPackagingItems() {
		return this.packagingItems;
	}
	public void setPackagingItems(OrderItemOutput[] value) {
		this.packagingItems = value;
	}

	public CurrencyType getCurrency() {
		return CurrencyType.fromIdentifier(this.currency);
	}
	public void setCurrency(CurrencyType value) { this.currency = value.getIdentifier(); }

	public Integer getCashChange() {
		return this.cashChange;
	}
	public void setCashChange(Integer value) {
		this.cashChange = value;
	}

	public String getCreated() {
		return this.created;
	}
	public void setCreated(String value) {
		this.created = value;
	}

	public String getModified() {
		return this.modified;
	}
	public void setModified(String value) {
		this.modified = value;
	}

	/**
	 * Acquiring differs from the other enum-backed properties: it is set as a `String` and also
	 * exposed raw through `getAcquiringStr`. The parser stores the JSON text unchanged, while
	 * callers can still ask for the enum form.
	 */
	public AcquiringType getAcquiring() {
		return AcquiringType.fromIdentifier(this.acquiring);
	}
	public String getAcquiringStr() { return this.acquiring; }
	public void setAcquiring(String value) {
		this.acquiring = value;
	}

	public FeedbackOutput getFeedback() {
		return this.feedback;
	}
	public void setFeedback(FeedbackOutput value) {
		this.feedback = value;
	}

	/**
	 * Only `_id`, compared ignoring case, and `status` decide the result; items, sums and every
	 * other property are ignored. Ids `"A1"` and `"a1"` with the same status give true, the same
	 * id with different statuses gives false, and a null argument gives false.
	 */
	public boolean isEquals(OrderOutput order) {
		try {
			if (order != null) {
				// A null `order._id` makes `equalsIgnoreCase` return false. The statuses are
				// compared with `==`, which for enum constants means the same constant. Any
				// exception raised inside this condition ends in the catch below and so in false.
				if (
					this.get_id().equalsIgnoreCase(order.get_id())
						&&
					this.getStatus() == order.getStatus()
				) {
					return true;
				}
			}
		} catch (Exception e) {
			// Например, когда _id не задан: заказы считаются разными.
		}
		return false;
	}

}
