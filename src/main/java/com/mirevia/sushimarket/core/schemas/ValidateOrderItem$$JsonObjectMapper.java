/*
 * Converts a ValidateOrderItem to and from a JSON object with the fields count and productId. It
 * follows the same pattern as the other mappers: parse walks the fields and calls parseField,
 * unknown names are skipped, and serialize omits null fields.
 */
package com.mirevia.sushimarket.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ValidateOrderItem$$JsonObjectMapper extends JsonMapper<ValidateOrderItem> {
  @Override
  public ValidateOrderItem parse(JsonParser jsonParser) throws IOException {
    ValidateOrderItem instance = new ValidateOrderItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value gives null, not an item with empty fields.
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
  public void parseField(ValidateOrderItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("count".equals(fieldName)) {
      // JSON null keeps count null; other values go through getValueAsInt. So a float such as 2.7
      // becomes 2, and a value it cannot convert becomes 0.
      instance.setCount(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("productId".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ValidateOrderItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false writes just the two fields into an object the caller manages.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCount() != null) {
      jsonGenerator.writeNumberField("count", object.getCount());
    }
    if (object.getProductId() != null) {
      jsonGenerator.writeStringField("productId", object.getProductId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
