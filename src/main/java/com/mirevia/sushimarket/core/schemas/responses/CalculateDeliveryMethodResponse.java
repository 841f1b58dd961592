/*
 * Response type for the delivery calculation. The ServerResponse envelope carries a Result with
 * delivery price, timing, availability flags, messages and coordinates. Every Result field is a
 * boxed type, so a field missing from the JSON stays null, which is different from 0 or false.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.mirevia.sushimarket.core.network.ServerResponse;

public class CalculateDeliveryMethodResponse extends ServerResponse<CalculateDeliveryMethodResponse.Result> {

    /**
     * The fields are package-private and reached through getters and setters. The Result mapper in
     * this package uses only the accessors.
     */
    public static class Result {

        /**
         * This is null when the server did not send the flag. Callers that unbox it must check for
         * null first.
         */
        Boolean isDeliveryAvailable;

        Boolean isPriceCalculated;

        Double deliveryPriceRub;

        Double deliveryCommonPriceRub;

        Double minimumOrderSumRub;

        Double freeDeliverySumRub;

        /**
         * This is an Integer read with getValueAsInt, so a fractional JSON number is converted to
         * an int.
         */
        Integer deliveryMinutes;

        /**
         * Both message fields are filled with getValueAsString. A numeric JSON value therefore
         * arrives here as text, and null means absent or null.
         */
        String message;
        String messageInfo;

        Double latitude;

        Double longitude;

        Integer minimumCookingTime;

        /**
         * This is the one field whose getter hides null. Callers can never tell "not sent" from
         * false through getInStopList.
         */
        Boolean inStopList;

        Boolean isFreeDelivery;

        public Boolean getIsDeliveryAvailable() {
            return isDeliveryAvailable;
        }

        public void setIsDeliveryAvailable(Boolean isDeliveryAvailable) {
            this.isDeliveryAvailable = isDeliveryAvailable;
        }

        public Boolean getIsPriceCalculated() {
            return isPriceCalculated;
        }

        public void setIsPriceCalculated(Boolean isPriceCalculated) {
            this.isPriceCalculated = isPriceCalculated;
        }

        public Double getDeliveryPriceRub() {
            return deliveryPriceRub;
        }

        public void setDeliveryPriceRub(Double deliveryPriceRub) {
            this.deliveryPriceRub = deliveryPriceRub;
        }

        public Double getDeliveryCommonPriceRub() {
            return deliveryCommonPriceRub;
        }

        public void setDeliveryCommonPriceRub(Double deliveryCommonPriceRub) {
            this.deliveryCommonPriceRub = deliveryCommonPriceRub;
        }

        public Double getMinimumOrderSumRub() {
            return minimumOrderSumRub;
        }

        public void setMinimumOrderSumRub(Double minimumOrderSumRub) {
            this.minimumOrderSumRub = minimumOrderSumRub;
        }

        public Double getFreeDeliverySumRub() {
            return freeDeliverySumRub;
        }

        public void setFreeDeliverySumRub(Double freeDeliverySumRub) {
            this.freeDeliverySumRub = freeDeliverySumRub;
        }

        public Integer getMinimumCookingTime() {
            return minimumCookingTime;
        }

        public void setMinimumCookingTime(Integer minimumCookingTime) {
            this.minimumCookingTime = minimumCookingTime;
        }

        public Integer getDeliveryMinutes() {
            return deliveryMinutes;
        }

        public void setDeliveryMinutes(Integer deliveryMinutes) {
            this.deliveryMinutes = deliveryMinutes;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getMessageInfo() {
            return messageInfo;
        }

        public void setMessageInfo(String messageInfo) {
            this.messageInfo = messageInfo;
        }

        public Double getLatitude() {
            return latitude;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public Boolean getInStopList() {
            // A null stored value is reported as false, and a stored true or false is returned
            // unchanged.
            return (inStopList == null) ? false : inStopList;
        }

        public void setInStopList(Boolean inStopList) {
            this.inStopList = inStopList;
        }

        public Boolean getIsFreeDelivery() {
            return isFreeDelivery;
        }

        public void setIsFreeDelivery(Boolean isFreeDelivery) {
            this.isFreeDelivery = isFreeDelivery;
        }
    }
}
