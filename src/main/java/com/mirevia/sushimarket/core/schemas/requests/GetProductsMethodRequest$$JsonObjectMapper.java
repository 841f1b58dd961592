/*
 * Reads and writes GetProductsMethodRequest as a flat JSON object with Jackson's streaming API.
 * parse checks the opening token and then loops field by field, passing each value to parseField,
 * which matches names exactly and ignores unknown ones. serialize writes only the fields that are
 * not null.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetProductsMethodRequest$$JsonObjectMapper extends JsonMapper<GetProductsMethodRequest> {
  @Override
  public GetProductsMethodRequest parse(JsonParser jsonParser) throws IOException {
    GetProductsMethodRequest instance = new GetProductsMethodRequest();
    // A parser that has not been read yet has no current token, so it is advanced once to reach
    // the start of the object.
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
      // This is needed for unknown fields whose value is an object or array; without it the loop
      // would read that value's inner tokens as field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetProductsMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("categoryId".equals(fieldName)) {
      instance.setCategoryId(jsonParser.getValueAsString(null));
    } else if ("cityId".equals(fieldName)) {
      instance.setCityId(jsonParser.getValueAsString(null));
    } else if ("isForDelivery".equals(fieldName)) {
      // A JSON null leaves isForDelivery null; any other token becomes true or false, never null.
      instance.setIsForDelivery(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Boolean) Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("searchString".equals(fieldName)) {
      instance.setSearchString(jsonParser.getValueAsString(null));
    } else if ("storeId".equals(fieldName)) {
      instance.setStoreId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(GetProductsMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false writes only the fields, for a caller that opens and closes the enclosing
    // object itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCategoryId() != null) {
      jsonGenerator.writeStringField("categoryId", object.getCategoryId());
    }
    if (object.getCityId() != null) {
      jsonGenerator.writeStringField("cityId", object.getCityId());
    }
    if (object.getIsForDelivery() != null) {
      jsonGenerator.writeBooleanField("isForDelivery", object.getIsForDelivery());
    }
    if (object.getSearchString() != null) {
      jsonGenerator.writeStringField("searchString", object.getSearchString());
    }
    if (object.getStoreId() != null) {
      jsonGenerator.writeStringField("storeId", object.getStoreId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
