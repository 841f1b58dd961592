/*
 * Converts CalculateDeliveryMethodRequest to and from JSON with the Jackson streaming API. parse
 * walks the object's fields, and parseField fills the city id, street, building, order sum and a
 * coordinates array. serialize writes back each field that is not null. Coordinates is the only
 * field built from nested tokens. parseField consumes it up to its closing bracket, so the
 * skipChildren call in the parse loop has nothing left to skip for it.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CalculateDeliveryMethodRequest$$JsonObjectMapper extends JsonMapper<CalculateDeliveryMethodRequest> {
  @Override
  public CalculateDeliveryMethodRequest parse(JsonParser jsonParser) throws IOException {
    CalculateDeliveryMethodRequest instance = new CalculateDeliveryMethodRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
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
  public void parseField(CalculateDeliveryMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cityId".equals(fieldName)) {
      instance.setCityId((String) jsonParser.getValueAsString(null));
    }
    else if ("coordinates".equals(fieldName)) {
      // Only a JSON array sets coordinates. A null or any scalar value leaves the field null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Double> collection1 = new ArrayList<Double>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Elements are read until the closing bracket. A JSON null element is kept as a null
          // entry, so [55.7, null, 37.6] gives an array of length three.
          collection1.add(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsDouble());
        }
        instance.setCoordinates((Double[]) collection1.toArray(new Double[collection1.size()]));
      } else {
        instance.setCoordinates(null);
      }
    }
    else if ("deliveryAddressBuilding".equals(fieldName)) {
      instance.setDeliveryAddressBuilding((String) jsonParser.getValueAsString(null));
    }
    else if ("deliveryAddressStreet".equals(fieldName)) {
      instance.setDeliveryAddressStreet((String) jsonParser.getValueAsString(null));
    }
    else if ("orderSumRub".equals(fieldName)) {
      // A JSON null stays null instead of becoming 0.0.
      instance.setOrderSumRub(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Double) jsonParser.getValueAsDouble() : null);
    }
  }

  @Override
  public void serialize(CalculateDeliveryMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCityId() != null) {
      jsonGenerator.writeStringField("cityId", object.getCityId());
    }
    // The array is fetched once, so the null check and the loop see the same reference.
    Double[] locallCoordinates = object.getCoordinates();
    if (locallCoordinates != null) {
      jsonGenerator.writeFieldName("coordinates");
      jsonGenerator.writeStartArray();
      for (Double item : locallCoordinates) {
        // Null elements are dropped on output. The three-element array above is written as
        // [55.7,37.6], so reading it back gives length two and shifts the later positions.
        if (item != null) {
          jsonGenerator.writeNumber(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getDeliveryAddressBuilding() != null) {
      jsonGenerator.writeStringField("deliveryAddressBuilding", object.getDeliveryAddressBuilding());
    }
    if (object.getDeliveryAddressStreet() != null) {
      jsonGenerator.writeStringField("deliveryAddressStreet", object.getDeliveryAddressStreet());
    }
    if (object.getOrderSumRub() != null) {
      jsonGenerator.writeNumberField("orderSumRub", object.getOrderSumRub());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
