/*
 * Converts an OrderItem to and from a JSON object through LoganSquare's JsonMapper contract over a
 * Jackson streaming parser and generator. parse walks the fields and hands each to parseField, and
 * serialize writes back only the non-null properties.
 */
package com.mirevia.sushimarket.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderItem$$JsonObjectMapper extends JsonMapper<OrderItem> {

  @Override
  public OrderItem parse(JsonParser jsonParser) throws IOException {
    OrderItem instance = new OrderItem();
    // A fresh parser has no current token yet, so it takes one step; a nested value is already
    // current.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as JSON null, yields null; skipChildren moves past an
    // array value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // An unknown field with an object or array value is skipped here, so the loop resumes at the
      // next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("count".equals(fieldName)) {
      // JSON null gives a null Integer; getValueAsInt converts numeric text and gives 0 for values
      // it cannot convert.
      instance.setCount(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("packSize".equals(fieldName)) {
      instance.setPackSize(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("productId".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(OrderItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getCount() != null) {
      jsonGenerator.writeNumberField("count", object.getCount());
    }
    if (object.getPackSize() != null) {
      jsonGenerator.writeNumberField("packSize", object.getPackSize());
    }
    if (object.getProductId() != null) {
      jsonGenerator.writeStringField("productId", object.getProductId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
