package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Request naming one city by its string id. A null id is left out when written.
 */
public class GetCityByIdMethodRequest {
	String cityId;

	public String getCityId() {
		return cityId;
	}

	public void setCityId( String cityId ){
		this.cityId = cityId;
	}
}
