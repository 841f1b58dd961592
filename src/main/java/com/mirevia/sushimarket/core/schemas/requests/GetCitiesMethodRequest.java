package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Request holding a nullable delivery flag and an optional code string. Null values are left out
 * of the JSON.
 */
public class GetCitiesMethodRequest {
	Boolean isForDelivery;

	public Boolean getIsForDelivery() {
		return isForDelivery;
	}

	public void setIsForDelivery( Boolean isForDelivery ){
		this.isForDelivery = isForDelivery;
	}

	String codeString;

	public String getCodeString() {
		return codeString;
	}

	public void setCodeString( String codeString ){
		this.codeString = codeString;
	}
}
