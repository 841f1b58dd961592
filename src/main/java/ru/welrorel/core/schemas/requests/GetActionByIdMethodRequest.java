/*
 * Holds the one value a get-action-by-id request carries, the valueId string.
 */
package ru.welrorel.core.schemas.requests;

public class GetActionByIdMethodRequest {

    String valueId;

    public String getValueId() {
        return valueId;
    }

    public void setValueId(String valueId) {
        this.valueId = valueId;
    }
}
