/*
 * Reads and writes RegOrderOnBankRequest as a JSON object with a boolean neededSaveCard and three
 * strings: orderId, session and token. parse walks the object field by field and lets parseField
 * match each name. serialize writes the fields in a fixed order, with the boolean first.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;

public final class RegOrderOnBankRequest$$JsonObjectMapper extends JsonMapper<RegOrderOnBankRequest> {
  @Override
  public RegOrderOnBankRequest parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    RegOrderOnBankRequest instance = new RegOrderOnBankRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input is skipped and gives null, not an empty request.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Names that parseField does not match are ignored, and skipChildren drops any nested value
      // they carry.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RegOrderOnBankRequest instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    if ("neededSaveCard".equals(fieldName)) {
      // getValueAsBoolean reads a number such as 1 as true, while null or text other than "true"
      // reads as false.
      instance.setNeededSaveCard(jsonParser.getValueAsBoolean());
    } else if ("orderId".equals(fieldName)) {
      instance.setOrderId(jsonParser.getValueAsString(null));
    } else if ("session".equals(fieldName)) {
      instance.setSession(jsonParser.getValueAsString(null));
    } else if ("token".equals(fieldName)) {
      instance.setToken(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RegOrderOnBankRequest object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The boolean is always written, even when false, unlike the strings, which are left out when
    // null.
    jsonGenerator.writeBooleanField("neededSaveCard", object.isNeededSaveCard());
    if (object.getOrderId() != null) {
      jsonGenerator.writeStringField("orderId", object.getOrderId());
    }
    if (object.getSession() != null) {
      jsonGenerator.writeStringField("session", object.getSession());
    }
    if (object.getToken() != null) {
      jsonGenerator.writeStringField("token", object.getToken());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
