/*
 * Maps GetNotificationsMethodRequest to and from a JSON object with limit, offset, onlyNew and
 * session. parse hands each key to parseField, and serialize writes the properties that are not
 * null, in that order.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetNotificationsMethodRequest$$JsonObjectMapper extends JsonMapper<GetNotificationsMethodRequest> {
  @Override
  public GetNotificationsMethodRequest parse(JsonParser jsonParser) throws IOException {
    GetNotificationsMethodRequest instance = new GetNotificationsMethodRequest();
    // Moves a fresh parser onto its first token. Without this step the START_OBJECT check would
    // see null and return null.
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
  public void parseField(GetNotificationsMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("limit".equals(fieldName)) {
      // limit and offset stay null only for an explicit JSON null. Otherwise getValueAsInt
      // converts the value, so "20" becomes 20 and "all" becomes 0.
      instance.setLimit(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("offset".equals(fieldName)) {
      instance.setOffset(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("onlyNew".equals(fieldName)) {
      // onlyNew goes through getValueAsBoolean. true or "true" give true, and a nonzero integer
      // such as 1 also gives true. Anything it does not recognise, such as "yes", gives false.
      instance.setOnlyNew(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Boolean) Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("session".equals(fieldName)) {
      instance.setSession(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(GetNotificationsMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Absent properties are left out, so a request with only session set serializes as
    // {"session":"s"} with no paging keys.
    if (object.getLimit() != null) {
      jsonGenerator.writeNumberField("limit", object.getLimit());
    }
    if (object.getOffset() != null) {
      jsonGenerator.writeNumberField("offset", object.getOffset());
    }
    if (object.getOnlyNew() != null) {
      jsonGenerator.writeBooleanField("onlyNew", object.getOnlyNew());
    }
    if (object.getSession() != null) {
      jsonGenerator.writeStringField("session", object.getSession());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
