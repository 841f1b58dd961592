/*
 * Maps the Result of an unread count response: a single nullable integer "count", read into an
 * Integer and written back only when present. Any other key is ignored.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetUnreadMessagesCountMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetUnreadMessagesCountMethodResponse.Result> {
  @Override
  public GetUnreadMessagesCountMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetUnreadMessagesCountMethodResponse.Result instance = new GetUnreadMessagesCountMethodResponse.Result();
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
  public void parseField(GetUnreadMessagesCountMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("count".equals(fieldName)) {
      // Only a JSON null stores null; every other token goes through getValueAsInt. That coerces
      // 3.9 to 3 and the string "5" to 5, and gives 0 for text it cannot parse.
      instance.setCount((Integer) (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null));
    }
  }

  @Override
  public void serialize(GetUnreadMessagesCountMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCount() != null) {
      // A null count writes no key, so the output can be an empty object.
      jsonGenerator.writeNumberField("count", object.getCount());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
