package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Request with an optional city id and a nullable delivery flag, where null means the flag is left
 * out of the JSON.
 */
public class GetActionsMethodRequest {

	String cityId;

	public String getCityId() {
		return cityId;
	}

	public void setCityId( String cityId ){
		this.cityId = cityId;
	}

	Boolean isForDelivery;

	public Boolean getIsForDelivery() {
		return isForDelivery;
	}

	public void setIsForDelivery( Boolean isForDelivery ){
		this.isForDelivery = isForDelivery;
	}
}
