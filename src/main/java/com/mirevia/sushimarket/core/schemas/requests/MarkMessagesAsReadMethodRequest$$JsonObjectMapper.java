/*
 * Reads and writes MarkMessagesAsReadMethodRequest as JSON with three string fields: session,
 * startTime and endTime. parse positions the Jackson parser on the object and feeds each field
 * name and value to parseField; serialize writes each field that is not null, in alphabetical key
 * order.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MarkMessagesAsReadMethodRequest$$JsonObjectMapper extends JsonMapper<MarkMessagesAsReadMethodRequest> {
  @Override
  public MarkMessagesAsReadMethodRequest parse(JsonParser jsonParser) throws IOException {
    MarkMessagesAsReadMethodRequest instance = new MarkMessagesAsReadMethodRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A top-level array or scalar is skipped and yields null.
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
  public void parseField(MarkMessagesAsReadMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("endTime".equals(fieldName)) {
      // Times are kept as the raw JSON text, with no parsing or format check; a JSON null gives
      // null.
      instance.setEndTime(jsonParser.getValueAsString(null));
    } else if ("session".equals(fieldName)) {
      instance.setSession(jsonParser.getValueAsString(null));
    } else if ("startTime".equals(fieldName)) {
      instance.setStartTime(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(MarkMessagesAsReadMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // The braces are written only when writeStartAndEnd is true, so the caller can nest these
    // fields in a larger object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getEndTime() != null) {
      jsonGenerator.writeStringField("endTime", object.getEndTime());
    }
    // A missing session is left out rather than sent as null.
    if (object.getSession() != null) {
      jsonGenerator.writeStringField("session", object.getSession());
    }
    if (object.getStartTime() != null) {
      jsonGenerator.writeStringField("startTime", object.getStartTime());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
