/*
 * Converts ConfirmRegistrationMethodRequest to and from JSON using LoganSquare's JsonMapper on top
 * of Jackson's streaming parser and generator. parse walks the object's fields and passes each one
 * to parseField, which fills phone or smsCode. serialize writes the non-null values back under the
 * same key names.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ConfirmRegistrationMethodRequest$$JsonObjectMapper extends JsonMapper<ConfirmRegistrationMethodRequest> {
  @Override
  public ConfirmRegistrationMethodRequest parse(JsonParser jsonParser) throws IOException {
    ConfirmRegistrationMethodRequest instance = new ConfirmRegistrationMethodRequest();
    // A fresh parser has no current token yet, so it is advanced once. When this mapper is called
    // on a nested value, the parser already sits on START_OBJECT and is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other top-level value, such as JSON null or an array, yields null. skipChildren steps
    // past a whole array so that a caller reading further stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array found under an unknown key. For a scalar value it does nothing,
      // so the next nextToken lands on the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ConfirmRegistrationMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString(null) gives null for JSON null or for a nested value. Keys other than these
    // two are ignored.
    if ("phone".equals(fieldName)) {
      instance.setPhone(jsonParser.getValueAsString(null));
    } else if ("smsCode".equals(fieldName)) {
      instance.setSmsCode(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ConfirmRegistrationMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false means the caller has already opened the object, and only the fields are
    // appended to it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getPhone() != null) {
      jsonGenerator.writeStringField("phone", object.getPhone());
    }
    if (object.getSmsCode() != null) {
      jsonGenerator.writeStringField("smsCode", object.getSmsCode());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
