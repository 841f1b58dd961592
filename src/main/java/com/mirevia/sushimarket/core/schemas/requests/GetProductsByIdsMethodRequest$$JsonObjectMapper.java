/*
 * Converts GetProductsByIdsMethodRequest to and from JSON through Jackson's streaming parser and
 * generator. parse walks one object and hands each field to parseField, which calls the matching
 * setter; serialize writes back the fields that are not null. productIds is the one nested value:
 * it is gathered into a list and then copied into a String array.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GetProductsByIdsMethodRequest$$JsonObjectMapper extends JsonMapper<GetProductsByIdsMethodRequest> {
  @Override
  public GetProductsByIdsMethodRequest parse(JsonParser jsonParser) throws IOException {
    GetProductsByIdsMethodRequest instance = new GetProductsByIdsMethodRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as an array or a string, is skipped whole and gives
    // null rather than an empty request.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value that no branch consumed, such as the value of an unknown
      // field, so the next loop step lands on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetProductsByIdsMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cityId".equals(fieldName)) {
      instance.setCityId(jsonParser.getValueAsString(null));
    } else if ("isForDelivery".equals(fieldName)) {
      // A JSON null keeps the field null; anything else goes through getValueAsBoolean, so a
      // string like "yes" reads as false.
      instance.setIsForDelivery(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Boolean) Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("productIds".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Null elements are kept: ["a", null, "b"] yields three entries, and [] yields an empty
          // array, not null.
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.setProductIds(collection1.toArray(new String[collection1.size()]));
      } else {
        instance.setProductIds(null);
      }
    } else if ("storeId".equals(fieldName)) {
      instance.setStoreId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(GetProductsByIdsMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCityId() != null) {
      jsonGenerator.writeStringField("cityId", object.getCityId());
    }
    if (object.getIsForDelivery() != null) {
      jsonGenerator.writeBooleanField("isForDelivery", object.getIsForDelivery());
    }
    String[] lproductIds = object.getProductIds();
    if (lproductIds != null) {
      jsonGenerator.writeFieldName("productIds");
      jsonGenerator.writeStartArray();
      for (String item : lproductIds) {
        // Null entries are dropped here, so an array read from ["a", null, "b"] is written back as
        // ["a","b"].
        if (item != null) {
          jsonGenerator.writeString(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getStoreId() != null) {
      jsonGenerator.writeStringField("storeId", object.getStoreId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
