package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetUnreadMessagesCountMethodRequest$$JsonObjectMapper extends JsonMapper<GetUnreadMessagesCountMethodRequest> {

  @Override
  public GetUnreadMessagesCountMethodRequest parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token check, but on non-object input it is dropped and
    // null is returned.
    GetUnreadMessagesCountMethodRequest instance = new GetUnreadMessagesCountMethodRequest();
    // A fresh parser has no current token yet, so one step forward places it on the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, including a JSON null, is skipped whole and yields null
    // rather than an empty request.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested object or array value so that unknown structured fields do not derail the
      // loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetUnreadMessagesCountMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown field names are ignored; getValueAsString(null) gives null for values that are not
    // scalars.
    if ("session".equals(fieldName)) {
      instance.setSession(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(GetUnreadMessagesCountMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, the caller has already opened the enclosing object and only the fields are
    // written.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are omitted rather than written as JSON null.
    if (object.getSession() != null) {
      jsonGenerator.writeStringField("session", object.getSession());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
