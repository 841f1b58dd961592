/*
 * Converts the delivery calculation Result between JSON and its fourteen boxed fields. Each field
 * name is matched in parseField and read with Jackson's lenient getValueAs conversions. Unknown
 * names fall through and are skipped by the parse loop. Serialization writes each non-null field
 * in alphabetical key order.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CalculateDeliveryMethodResponse$Result$$JsonObjectMapper extends JsonMapper<CalculateDeliveryMethodResponse.Result> {
  @Override
  public CalculateDeliveryMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    CalculateDeliveryMethodResponse.Result instance = new CalculateDeliveryMethodResponse.Result();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }

    // A top-level value that is not an object, such as null, produces a null Result.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }

    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown or nested values that parseField did not read are skipped here, so they cannot
      // throw the loop off.
      jsonParser.skipChildren();
    }

    return instance;
  }

  @Override
  public void parseField(CalculateDeliveryMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The fields below share one rule: JSON null becomes Java null, not 0 or false. Double.valueOf
    // keeps both ternary branches boxed, so null is never unboxed.
    if ("deliveryCommonPriceRub".equals(fieldName)) {
      // getValueAsDouble also accepts numeric strings, so "149.5" gives 149.5. A string that
      // cannot be parsed, such as "abc", gives 0.0.
      instance.setDeliveryCommonPriceRub((Double) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null));
    } else if ("deliveryMinutes".equals(fieldName)) {
      // getValueAsInt converts numeric strings too, so "45" gives 45. A non-numeric string gives
      // 0.
      instance.setDeliveryMinutes((Integer) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null));
    } else if ("deliveryPriceRub".equals(fieldName)) {
      instance.setDeliveryPriceRub((Double) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null));
    } else if ("freeDeliverySumRub".equals(fieldName)) {
      instance.setFreeDeliverySumRub((Double) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null));
    } else if ("inStopList".equals(fieldName)) {
      // getValueAsBoolean treats the number 1 as true and 0 as false, and the string "true" as
      // true. Other strings give false.
      instance.setInStopList((Boolean) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null));
    } else if ("isDeliveryAvailable".equals(fieldName)) {
      instance.setIsDeliveryAvailable((Boolean) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null));
    } else if ("isFreeDelivery".equals(fieldName)) {
      instance.setIsFreeDelivery((Boolean) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null));
    } else if ("isPriceCalculated".equals(fieldName)) {
      instance.setIsPriceCalculated((Boolean) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null));
    } else if ("latitude".equals(fieldName)) {
      instance.setLatitude((Double) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null));
    } else if ("longitude".equals(fieldName)) {
      instance.setLongitude((Double) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null));
    } else if ("message".equals(fieldName)) {
      // getValueAsString(null) returns the text of strings and numbers, so 5 becomes "5". JSON
      // null, objects and arrays come back as null.
      instance.setMessage(jsonParser.getValueAsString(null));
    } else if ("messageInfo".equals(fieldName)) {
      instance.setMessageInfo(jsonParser.getValueAsString(null));
    } else if ("minimumCookingTime".equals(fieldName)) {
      instance.setMinimumCookingTime((Integer) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null));
    } else if ("minimumOrderSumRub".equals(fieldName)) {
      instance.setMinimumOrderSumRub((Double) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null));
    }
  }

  @Override
  public void serialize(CalculateDeliveryMethodResponse.Result instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (instance.getDeliveryCommonPriceRub() != null) {
      // writeNumberField unboxes the Double. That is safe only because of the null check just
      // above.
      jsonGenerator.writeNumberField("deliveryCommonPriceRub", instance.getDeliveryCommonPriceRub());
    }

    if (instance.getDeliveryMinutes() != null) {
      jsonGenerator.writeNumberField("deliveryMinutes", instance.getDeliveryMinutes());
    }

    if (instance.getDeliveryPriceRub() != null) {
      jsonGenerator.writeNumberField("deliveryPriceRub", instance.getDeliveryPriceRub());
    }

    if (instance.getFreeDeliverySumRub() != null) {
      jsonGenerator.writeNumberField("freeDeliverySumRub", instance.getFreeDeliverySumRub());
    }

    // getInStopList returns false for an unset field, so this check always passes. A Result whose
    // inStopList was never set still serializes "inStopList": false.
    if (instance.getInStopList() != null) {
      jsonGenerator.writeBooleanField("inStopList", instance.getInStopList());
    }

    if (instance.getIsDeliveryAvailable() != null) {
      jsonGenerator.writeBooleanField("isDeliveryAvailable", instance.getIsDeliveryAvailable());
    }

    if (instance.getIsFreeDelivery() != null) {
      jsonGenerator.writeBooleanField("isFreeDelivery", instance.getIsFreeDelivery());
    }

    if (instance.getIsPriceCalculated() != null) {
      jsonGenerator.writeBooleanField("isPriceCalculated", instance.getIsPriceCalculated());
    }

    if (instance.getLatitude() != null) {
      jsonGenerator.writeNumberField("latitude", instance.getLatitude());
    }

    if (instance.getLongitude() != null) {
      jsonGenerator.writeNumberField("longitude", instance.getLongitude());
    }

    // Strings follow the same rule: null ones are left out, not written as JSON null.
    if (instance.getMessage() != null) {
      jsonGenerator.writeStringField("message", instance.getMessage());
    }

    if (instance.getMessageInfo() != null) {
      jsonGenerator.writeStringField("messageInfo", instance.getMessageInfo());
    }

    if (instance.getMinimumCookingTime() != null) {
      jsonGenerator.writeNumberField("minimumCookingTime", instance.getMinimumCookingTime());
    }

    if (instance.getMinimumOrderSumRub() != null) {
      jsonGenerator.writeNumberField("minimumOrderSumRub", instance.getMinimumOrderSumRub());
    }

    // The closing brace is written only when this call opened the object. When a caller embeds the
    // fields, it writes the braces itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
