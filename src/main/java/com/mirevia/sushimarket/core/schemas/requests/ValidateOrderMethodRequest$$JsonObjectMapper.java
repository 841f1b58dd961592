/*
 * Turns ValidateOrderMethodRequest into JSON and back using Jackson's streaming tokens. parse
 * steps through the top-level object, reads each key, moves onto its value and lets parseField
 * apply it. parseField matches keys case-sensitively and passes each items element to the shared
 * ValidateOrderItem mapper. serialize writes keys in a fixed order and leaves out every null
 * field, so a request with only a session becomes {"session":...}.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ValidateOrderMethodRequest$$JsonObjectMapper extends JsonMapper<ValidateOrderMethodRequest> {
  /**
   * Looked up once for the class; both reading and writing of items go through it.
   */
  private static final JsonMapper<com.mirevia.sushimarket.core.schemas.ValidateOrderItem> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_VALIDATEORDERITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.mirevia.sushimarket.core.schemas.ValidateOrderItem.class);

  @Override
  public ValidateOrderMethodRequest parse(JsonParser jsonParser) throws IOException {
    ValidateOrderMethodRequest instance = new ValidateOrderMethodRequest();
    // Moves onto the first token when called on a parser that has not started yet.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null or any other non-object value is passed over and yields null, not an empty
    // request.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Acts only when the parser is left on an unread object or array, as for an unknown key;
      // after items it rests on the closing bracket and does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ValidateOrderMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cityId".equals(fieldName)) {
      instance.setCityId(jsonParser.getValueAsString(null));
    } else if ("isForDelivery".equals(fieldName)) {
      // JSON null becomes a null Boolean, so a missing choice is not read as false.
      instance.setIsForDelivery(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Boolean) Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("items".equals(fieldName)) {
      // Any other token here, such as JSON null, clears items instead of failing.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<com.mirevia.sushimarket.core.schemas.ValidateOrderItem> collection1 = new ArrayList<com.mirevia.sushimarket.core.schemas.ValidateOrderItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_VALIDATEORDERITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        // Keeps array order; [] gives a zero-length array, not null.
        instance.setItems(collection1.toArray(new com.mirevia.sushimarket.core.schemas.ValidateOrderItem[collection1.size()]));
      } else {
        instance.setItems(null);
      }
    } else if ("session".equals(fieldName)) {
      instance.setSession(jsonParser.getValueAsString(null));
    } else if ("storeId".equals(fieldName)) {
      instance.setStoreId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ValidateOrderMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // false lets a caller write these keys into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCityId() != null) {
      jsonGenerator.writeStringField("cityId", object.getCityId());
    }
    if (object.getIsForDelivery() != null) {
      jsonGenerator.writeBooleanField("isForDelivery", object.getIsForDelivery());
    }
    com.mirevia.sushimarket.core.schemas.ValidateOrderItem[] litems = object.getItems();
    if (litems != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (com.mirevia.sushimarket.core.schemas.ValidateOrderItem item : litems) {
        // Null elements are dropped, so an array holding a, null, b is written with two entries.
        if (item != null) {
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_VALIDATEORDERITEM__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getSession() != null) {
      jsonGenerator.writeStringField("session", object.getSession());
    }
    if (object.getStoreId() != null) {
      jsonGenerator.writeStringField("storeId", object.getStoreId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
