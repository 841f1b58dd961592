/*
 * Reads and writes the single value field of GetOptionOutput as JSON. parse walks the object's
 * keys and passes each to parseField, which keeps only "value" and ignores the rest; serialize
 * leaves value out when it is null.
 */
package com.mirevia.sushimarket.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetOptionOutput$$JsonObjectMapper extends JsonMapper<GetOptionOutput> {
  @Override
  public GetOptionOutput parse(JsonParser jsonParser) throws IOException {
    GetOptionOutput instance = new GetOptionOutput();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A document that is JSON null, a scalar or an array gives null instead of an empty
    // GetOptionOutput; skipChildren first moves past an array so the parser ends up after it.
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
  public void parseField(GetOptionOutput instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("value".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null and the text of a number or boolean, so 5
      // is stored as "5".
      instance.setValue(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(GetOptionOutput object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getValue() != null) {
      jsonGenerator.writeStringField("value", object.getValue());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
