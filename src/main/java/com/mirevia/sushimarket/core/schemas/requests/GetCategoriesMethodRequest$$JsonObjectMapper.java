/*
 * Converts GetCategoriesMethodRequest to and from JSON using LoganSquare's JsonMapper. parse
 * checks for an object and passes each key to parseField. parseField reads the three ids as
 * strings and isForDelivery as a nullable Boolean. serialize writes cityId, isForDelivery,
 * parentId and storeId in that order and leaves out nulls, so an unset isForDelivery is absent
 * from the JSON rather than false.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetCategoriesMethodRequest$$JsonObjectMapper extends JsonMapper<GetCategoriesMethodRequest> {
  @Override
  public GetCategoriesMethodRequest parse(JsonParser jsonParser) throws IOException {
    GetCategoriesMethodRequest instance = new GetCategoriesMethodRequest();
    // A parser that has not started is moved to its first token. Otherwise the current token is
    // used as it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object gives null, and an array is skipped whole.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips over an object or array under a key that parseField does not handle.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetCategoriesMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cityId".equals(fieldName)) {
      instance.setCityId(jsonParser.getValueAsString(null));
    } else if ("isForDelivery".equals(fieldName)) {
      // JSON null keeps the flag null instead of false. Otherwise getValueAsBoolean is used, so
      // true gives TRUE and false gives FALSE.
      instance.setIsForDelivery(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Boolean) Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("parentId".equals(fieldName)) {
      instance.setParentId(jsonParser.getValueAsString(null));
    } else if ("storeId".equals(fieldName)) {
      instance.setStoreId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(GetCategoriesMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // false lets a caller embed these fields in an object it writes itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCityId() != null) {
      jsonGenerator.writeStringField("cityId", object.getCityId());
    }
    if (object.getIsForDelivery() != null) {
      // The Boolean is unboxed only after the null check, so no key is written when the flag is
      // unset.
      jsonGenerator.writeBooleanField("isForDelivery", object.getIsForDelivery());
    }
    if (object.getParentId() != null) {
      jsonGenerator.writeStringField("parentId", object.getParentId());
    }
    if (object.getStoreId() != null) {
      jsonGenerator.writeStringField("storeId", object.getStoreId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
