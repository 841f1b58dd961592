/*
 * Carries the one setting of a get-cities request, a Boolean delivery flag that is null when
 * unset.
 */
package ru.welrorel.core.schemas.requests;

public class GetCitiesMethodRequest {

    Boolean isForDelivery;

    public Boolean getIsForDelivery() {
        return isForDelivery;
    }

    public void setIsForDelivery(Boolean isForDelivery) {
        this.isForDelivery = isForDelivery;
    }
}
