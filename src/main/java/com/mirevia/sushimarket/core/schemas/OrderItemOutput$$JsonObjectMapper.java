/*
 * Converts one order line between JSON and OrderItemOutput. parse walks the object's keys, and
 * parseField converts each known one: strings as strings, count and packSize as nullable ints,
 * productPriceRub as a nullable double, the two flags as primitive booleans and productImageUrls
 * as a string array. serialize mirrors this but always writes the two flags, since a primitive
 * cannot be null.
 */
package com.mirevia.sushimarket.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class OrderItemOutput$$JsonObjectMapper extends JsonMapper<OrderItemOutput> {
  @Override
  public OrderItemOutput parse(JsonParser jsonParser) throws IOException {
    OrderItemOutput instance = new OrderItemOutput();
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
  public void parseField(OrderItemOutput instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("clientCanRefuse".equals(fieldName)) {
      // The field is a primitive, so a JSON null or a value Jackson cannot read as a boolean
      // becomes false; a missing key also leaves it false.
      instance.setClientCanRefuse(jsonParser.getValueAsBoolean());
    } else if ("count".equals(fieldName)) {
      // The VALUE_NULL check keeps a null count as null; any other value goes through
      // getValueAsInt, which turns unreadable text into 0.
      instance.setCount(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("enable".equals(fieldName)) {
      instance.setEnable(jsonParser.getValueAsBoolean());
    } else if ("packSize".equals(fieldName)) {
      instance.setPackSize(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("productId".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsString(null));
    } else if ("productImageUrls".equals(fieldName)) {
      // Anything other than an array, such as null or a single string, sets the field to null.
      // Elements are read until END_ARRAY, and a JSON null element is stored as null, so the array
      // has as many entries as the JSON list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.setProductImageUrls(collection1.toArray(new String[collection1.size()]));
      } else {
        instance.setProductImageUrls(null);
      }
    } else if ("productName".equals(fieldName)) {
      instance.setProductName(jsonParser.getValueAsString(null));
    } else if ("productPriceRub".equals(fieldName)) {
      instance.setProductPriceRub(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    }
  }

  @Override
  public void serialize(OrderItemOutput object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Always written, as false when never set, because the field cannot be null; a reader cannot
    // tell an unset flag from a false one.
    jsonGenerator.writeBooleanField("clientCanRefuse", object.isClientCanRefuse());
    if (object.getCount() != null) {
      jsonGenerator.writeNumberField("count", object.getCount());
    }
    jsonGenerator.writeBooleanField("enable", object.isEnable());
    if (object.getPackSize() != null) {
      jsonGenerator.writeNumberField("packSize", object.getPackSize());
    }
    if (object.getProductId() != null) {
      jsonGenerator.writeStringField("productId", object.getProductId());
    }
    String[] lproductImageUrls = object.getProductImageUrls();
    if (lproductImageUrls != null) {
      jsonGenerator.writeFieldName("productImageUrls");
      jsonGenerator.writeStartArray();
      for (String item : lproductImageUrls) {
        // Null entries are dropped, so ["a", null, "b"] goes out as ["a","b"], and every position
        // after the null moves down by one.
        if (item != null) {
          jsonGenerator.writeString(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getProductName() != null) {
      jsonGenerator.writeStringField("productName", object.getProductName());
    }
    if (object.getProductPriceRub() != null) {
      jsonGenerator.writeNumberField("productPriceRub", object.getProductPriceRub());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
