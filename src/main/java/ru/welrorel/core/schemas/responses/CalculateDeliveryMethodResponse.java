/*
 * Response whose result holds two flags, four whole-number amounts and two message strings. All of
 * them use object types, so a key missing from the JSON stays null and can be told apart from
 * false or 0.
 */
package ru.welrorel.core.schemas.responses;

import ru.welrorel.core.ServerResponse;

public class CalculateDeliveryMethodResponse extends ServerResponse<CalculateDeliveryMethodResponse.Result> {
    public static class Result {
        /**
         * Set from isDeliveryAvailable. null means the key was absent or JSON null, so callers
         * must check for it before unboxing or they get a NullPointerException.
         */
        Boolean isDeliveryAvailable;
        Boolean isPriceCalculated;
        /**
         * The four amounts are read with getValueAsInt, so a fractional value in the JSON arrives
         * truncated, for example 12.7 as 12. Each stays null when its key is missing.
         */
        Integer deliveryPriceRub;
        Integer deliveryCommonPriceRub;
        Integer minimumOrderSumRub;
        Integer freeDeliverySumRub;
        /**
         * Strings are taken as sent, and a number sent in one of these keys arrives as its text.
         */
        String message;
        String messageInfo;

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

        public Integer getDeliveryPriceRub() {
            return deliveryPriceRub;
        }

        public void setDeliveryPriceRub(Integer deliveryPriceRub) {
            this.deliveryPriceRub = deliveryPriceRub;
        }

        public Integer getDeliveryCommonPriceRub() {
            return deliveryCommonPriceRub;
        }

        public void setDeliveryCommonPriceRub(Integer deliveryCommonPriceRub) {
            this.deliveryCommonPriceRub = deliveryCommonPriceRub;
        }

        public Integer getMinimumOrderSumRub() {
            return minimumOrderSumRub;
        }

        public void setMinimumOrderSumRub(Integer minimumOrderSumRub) {
            this.minimumOrderSumRub = minimumOrderSumRub;
        }

        public Integer getFreeDeliverySumRub() {
            return freeDeliverySumRub;
        }

        public void setFreeDeliverySumRub(Integer freeDeliverySumRub) {
            this.freeDeliverySumRub = freeDeliverySumRub;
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
    }
}
