/*
 * Carries the filters of a get-actions request: a city id string and a Boolean delivery flag that
 * is null when unset.
 */
package ru.welrorel.core.schemas.requests;

public class GetActionsMethodRequest {

    String cityId;
    Boolean isForDelivery;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public Boolean getIsForDelivery() {
        return isForDelivery;
    }

    public void setIsForDelivery(Boolean isForDelivery) {
        this.isForDelivery = isForDelivery;
    }
}
