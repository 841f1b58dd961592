/*
 * Mutable request object for creating a delivery order. It holds the session, city, client
 * contact, delivery address parts, coordinates, ordered and packaging items, gifts, payment
 * details and points. Every property is nullable, and null means the property is left out of the
 * JSON written by the companion mapper. The payment and confirmation types are kept as identifier
 * strings and converted to their enums on each get and set.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.mirevia.sushimarket.core.enumerations.OrderConfirmType;
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType;
import com.mirevia.sushimarket.core.schemas.OrderItem;
import com.mirevia.sushimarket.core.schemas.OrderItemOutput;

import java.util.List;

public class CreateDeliveryOrderMethodRequest {
	/**
	 * Fields are package-private so the mapper in this package can read and write paymentType and
	 * confirmType without their enum conversion.
	 */
	String session;

	public String getSession() {
		return session;
	}

	public void setSession( String session ){
		this.session = session;
	}

	String cityId;

	public String getCityId() {
		return cityId;
	}

	public void setCityId( String cityId ){
		this.cityId = cityId;
	}

	/**
	 * Holds the identifier string as sent on the wire, not the enum.
	 */
	String paymentType;

	public OrderPaymentType getPaymentType(){
		// A new OrderPaymentType is resolved from the string on each call.
		return OrderPaymentType.fromIdentifier(paymentType);
	}

	public void setPaymentType(OrderPaymentType paymentType){
		// A null argument throws NullPointerException, because getIdentifier is called on it. The
		// field can still be cleared to null only by direct access.
		this.paymentType = paymentType.getIdentifier();
	}

	String confirmType;

	public OrderConfirmType getConfirmType(){
		// As with getPaymentType, the conversion happens on every call.
		return OrderConfirmType.fromIdentifier(confirmType);
	}

	public void setConfirmType(OrderConfirmType confirmType){
		// Same null rule as setPaymentType.
		this.confirmType = confirmType.getIdentifier();
	}

	String deliveryAddressStreet;

	public String getDeliveryAddressStreet() {
		return deliveryAddressStreet;
	}

	public void setDeliveryAddressStreet( String deliveryAddressStreet ){
		this.deliveryAddressStreet = deliveryAddressStreet;
	}

	String deliveryAddressBuilding;

	public String getDeliveryAddressBuilding() {
		return deliveryAddressBuilding;
	}

	public void setDeliveryAddressBuilding( String deliveryAddressBuilding ){
		this.deliveryAddressBuilding = deliveryAddressBuilding;
	}

	String deliveryAddressBlock;

	public String getDeliveryAddressBlock() {
		return deliveryAddressBlock;
	}

	public void setDeliveryAddressBlock( String deliveryAddressBlock ){
		this.deliveryAddressBlock = deliveryAddressBlock;
	}

	String deliveryAddressFlat;

	public String getDeliveryAddressFlat() {
		return deliveryAddressFlat;
	}

	public void setDeliveryAddressFlat( String deliveryAddressFlat ){
		this.deliveryAddressFlat = deliveryAddressFlat;
	}

	String deliveryAddressEntrance;

	public String getDeliveryAddressEntrance() {
		return deliveryAddressEntrance;
	}

	public void setDeliveryAddressEntrance( String deliveryAddressEntrance ){
		this.deliveryAddressEntrance = deliveryAddressEntrance;
	}

	String deliveryAddressFloor;

	public String getDeliveryAddressFloor() {
		return deliveryAddressFloor;
	}

	public void setDeliveryAddressFloor( String deliveryAddressFloor ){
		this.deliveryAddressFloor = deliveryAddressFloor;
	}

	String deliveryTime;

	public String getDeliveryTime() {
		return deliveryTime;
	}

	public void setDeliveryTime( String deliveryTime ){
		this.deliveryTime = deliveryTime;
	}

	/**
	 * Boxed so that null can mean no coordinate, which keeps the field out of the JSON.
	 */
	Double latitude;

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude( Double latitude ){
		this.latitude = latitude;
	}

	Double longitude;

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude( Double longitude ){
		this.longitude = longitude;
	}

	/**
	 * The getter and setter hand over the list reference itself, so changes made by a caller show
	 * up in this request.
	 */
	List<OrderItem> items;

	public List<OrderItem> getItems() {
		return items;
	}

	public void setItems( List<OrderItem> items ){
		this.items = items;
	}

	/**
	 * The array reference is shared the same way, and after parsing it may contain null entries.
	 */
	String[] gifts;

	public String[] getGifts() {
		return gifts;
	}
	List<OrderItemOutput> packagingItems;

	public List<OrderItemOutput> getPackagingItems() {
		return packagingItems;
	}

	public void setPackagingItems( List<OrderItemOutput> packagingItems ){
		this.packagingItems = packagingItems;
	}

	public void setGifts( String[] gifts ){
		this.gifts = gifts;
	}

	String clientName;

	public String getClientName() {
		return clientName;
	}

	public void setClientName( String clientName ){
		this.clientName = clientName;
	}

	String clientPhone;

	public String getClientPhone() {
		return clientPhone;
	}

	public void setClientPhone( String clientPhone ){
		this.clientPhone = clientPhone;
	}

	/**
	 * Boxed for the same reason as latitude. A value of 0 is still written, and only null is left
	 * out.
	 */
	Integer cashChange;

	public Integer getCashChange() {
		return cashChange;
	}

	public void setCashChange( Integer cashChange ){
		this.cashChange = cashChange;
	}

	String deliveryAddressComment;

	public String getDeliveryAddressComment() {
		return deliveryAddressComment;
	}

	public void setDeliveryAddressComment( String deliveryAddressComment ){
		this.deliveryAddressComment = deliveryAddressComment;
	}

	Integer points;

	public Integer getPoints() {
		return points;
	}

	public void setPoints( Integer points ){
		this.points = points;
	}
}
