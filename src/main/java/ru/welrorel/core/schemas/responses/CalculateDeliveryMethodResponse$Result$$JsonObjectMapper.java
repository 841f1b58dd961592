/*
 * Maps CalculateDeliveryMethodResponse.Result to and from a flat JSON object of eight keys: four
 * integers, two booleans and two strings. parse runs the shared field loop, and parseField tests
 * each key against a chain of names and sets the matching property. Keys it does not know are
 * ignored. serialize writes the same keys and leaves out every property that is null.
 */
package ru.welrorel.core.schemas.responses;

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
    // Non-object input, such as a bare number or null, returns null without reading past that
    // value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CalculateDeliveryMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("deliveryCommonPriceRub".equals(fieldName)) {
      // A JSON null keeps the property null. Otherwise getValueAsInt coerces the value, so 250 or
      // "250" gives 250, a fraction such as 12.7 gives 12, and text that is not a number gives 0.
      instance.setDeliveryCommonPriceRub(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt());
    }
    else if ("deliveryPriceRub".equals(fieldName)) {
      instance.setDeliveryPriceRub(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt());
    }
    else if ("freeDeliverySumRub".equals(fieldName)) {
      instance.setFreeDeliverySumRub(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt());
    }
    else if ("isDeliveryAvailable".equals(fieldName)) {
      // getValueAsBoolean turns true, a non-zero integer or the string "true" into true, and most
      // other values into false. A JSON null stays null.
      instance.setIsDeliveryAvailable(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsBoolean());
    }
    else if ("isPriceCalculated".equals(fieldName)) {
      instance.setIsPriceCalculated(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsBoolean());
    }
    else if ("message".equals(fieldName)) {
      // getValueAsString(null) returns the text of a string and the text of any other scalar, so 5
      // becomes "5". It returns null for a JSON null or a nested object.
      instance.setMessage(jsonParser.getValueAsString(null));
    }
    else if ("messageInfo".equals(fieldName)) {
      instance.setMessageInfo(jsonParser.getValueAsString(null));
    }
    else if ("minimumOrderSumRub".equals(fieldName)) {
      instance.setMinimumOrderSumRub(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(CalculateDeliveryMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each property is written only when it is non-null, so an input key that was absent or null
    // stays absent in the output rather than becoming null.
    if (object.getDeliveryCommonPriceRub() != null) {
      jsonGenerator.writeNumberField("deliveryCommonPriceRub", object.getDeliveryCommonPriceRub());
    }
    if (object.getDeliveryPriceRub() != null) {
      jsonGenerator.writeNumberField("deliveryPriceRub", object.getDeliveryPriceRub());
    }
    if (object.getFreeDeliverySumRub() != null) {
      jsonGenerator.writeNumberField("freeDeliverySumRub", object.getFreeDeliverySumRub());
    }
    if (object.getIsDeliveryAvailable() != null) {
      jsonGenerator.writeBooleanField("isDeliveryAvailable", object.getIsDeliveryAvailable());
    }
    if (object.getIsPriceCalculated() != null) {
      jsonGenerator.writeBooleanField("isPriceCalculated", object.getIsPriceCalculated());
    }
    if (object.getMessage() != null) {
      jsonGenerator.writeStringField("message", object.getMessage());
    }
    if (object.getMessageInfo() != null) {
      jsonGenerator.writeStringField("messageInfo", object.getMessageInfo());
    }
    if (object.getMinimumOrderSumRub() != null) {
      jsonGenerator.writeNumberField("minimumOrderSumRub", object.getMinimumOrderSumRub());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
