/*
 * Converts RegOrderOnBankAlterPayRequest to and from JSON with Jackson's streaming API. parse
 * opens the object and loops over the field names, passing each value to parseField, which matches
 * the five known names and sets each field through its setter. serialize writes back only values
 * that are not null, so an unset field never appears as null.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RegOrderOnBankAlterPayRequest$$JsonObjectMapper extends JsonMapper<RegOrderOnBankAlterPayRequest> {
  @Override
  public RegOrderOnBankAlterPayRequest parse(JsonParser jsonParser) throws IOException {
    RegOrderOnBankAlterPayRequest instance = new RegOrderOnBankAlterPayRequest();
    // The parser is advanced only when no token has been read yet; a caller that has already moved
    // onto START_OBJECT keeps its position.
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
      // After parseField, any object or array left unread, such as the value of an unknown field,
      // is skipped, so the next nextToken returns a field name or END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RegOrderOnBankAlterPayRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("deeplink".equals(fieldName)) {
      instance.setDeeplink(jsonParser.getValueAsString(null));
    } else if ("neededSaveCard".equals(fieldName)) {
      // A JSON null leaves neededSaveCard null; 1 or "true" read as true, and other values read as
      // false.
      instance.setNeededSaveCard(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Boolean) Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("orderId".equals(fieldName)) {
      instance.setOrderId(jsonParser.getValueAsString(null));
    } else if ("os".equals(fieldName)) {
      instance.setOs(jsonParser.getValueAsString(null));
    } else if ("session".equals(fieldName)) {
      instance.setSession(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RegOrderOnBankAlterPayRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getDeeplink() != null) {
      jsonGenerator.writeStringField("deeplink", object.getDeeplink());
    }
    // The null check is required because writeBooleanField takes a primitive, and unboxing null
    // would throw.
    if (object.getNeededSaveCard() != null) {
      jsonGenerator.writeBooleanField("neededSaveCard", object.getNeededSaveCard());
    }
    if (object.getOrderId() != null) {
      jsonGenerator.writeStringField("orderId", object.getOrderId());
    }
    if (object.getOs() != null) {
      jsonGenerator.writeStringField("os", object.getOs());
    }
    if (object.getSession() != null) {
      jsonGenerator.writeStringField("session", object.getSession());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
