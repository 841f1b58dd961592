/*
 * Converts UpdateMyProfileMethodRequest to and from JSON with Jackson's streaming API. parse
 * checks for an opening object, then advances to each field's value and calls parseField, which
 * fills birthday, email, firstName, gender, session and subscribeNews. serialize writes only the
 * fields that are not null. gender goes through the field directly as a raw string.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UpdateMyProfileMethodRequest$$JsonObjectMapper extends JsonMapper<UpdateMyProfileMethodRequest> {
  @Override
  public UpdateMyProfileMethodRequest parse(JsonParser jsonParser) throws IOException {
    UpdateMyProfileMethodRequest instance = new UpdateMyProfileMethodRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, for example a top-level array, is skipped and null is
    // returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever nested object or array the current field left unread, which keeps the loop
      // on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UpdateMyProfileMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("birthday".equals(fieldName)) {
      instance.setBirthday(jsonParser.getValueAsString(null));
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("firstName".equals(fieldName)) {
      instance.setFirstName(jsonParser.getValueAsString(null));
    } else if ("gender".equals(fieldName)) {
      // Assigned straight to the field, so the incoming gender text, or null, is stored without
      // conversion.
      instance.gender = jsonParser.getValueAsString(null);
    } else if ("session".equals(fieldName)) {
      instance.setSession(jsonParser.getValueAsString(null));
    } else if ("subscribeNews".equals(fieldName)) {
      // A JSON null leaves the flag unset; otherwise getValueAsBoolean gives true for true, a
      // nonzero number or "true", and false for anything else.
      instance.setSubscribeNews(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Boolean) Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    }
  }

  @Override
  public void serialize(UpdateMyProfileMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBirthday() != null) {
      jsonGenerator.writeStringField("birthday", object.getBirthday());
    }
    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("email", object.getEmail());
    }
    if (object.getFirstName() != null) {
      jsonGenerator.writeStringField("firstName", object.getFirstName());
    }
    if (object.gender != null) {
      jsonGenerator.writeStringField("gender", object.gender);
    }
    if (object.getSession() != null) {
      jsonGenerator.writeStringField("session", object.getSession());
    }
    // Checked for null before writeBooleanField, which takes a primitive and would fail when
    // unboxing null.
    if (object.getSubscribeNews() != null) {
      jsonGenerator.writeBooleanField("subscribeNews", object.getSubscribeNews());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
