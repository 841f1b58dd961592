/*
 * Converts FindAddressByStringMethodRequest to and from JSON with LoganSquare's JsonMapper. parse
 * reads one object key by key and passes each to parseField, which sets cityId or string.
 * serialize writes the two fields back, leaving out null ones.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FindAddressByStringMethodRequest$$JsonObjectMapper extends JsonMapper<FindAddressByStringMethodRequest> {
  @Override
  public FindAddressByStringMethodRequest parse(JsonParser jsonParser) throws IOException {
    FindAddressByStringMethodRequest instance = new FindAddressByStringMethodRequest();
    // Moves a new parser onto its first token. A parser already positioned is left alone.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input yields null, and skipChildren leaves the stream after an array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Passes over an object or array under an unrecognised key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FindAddressByStringMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cityId".equals(fieldName)) {
      instance.setCityId(jsonParser.getValueAsString(null));
    } else if ("string".equals(fieldName)) {
      instance.setString(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(FindAddressByStringMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // false means the caller wraps the fields in an object it writes itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCityId() != null) {
      jsonGenerator.writeStringField("cityId", object.getCityId());
    }
    if (object.getString() != null) {
      jsonGenerator.writeStringField("string", object.getString());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
