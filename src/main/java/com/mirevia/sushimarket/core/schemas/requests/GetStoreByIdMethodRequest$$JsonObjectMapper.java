/*
 * Maps GetStoreByIdMethodRequest to and from a JSON object holding a single storeId string, using
 * Jackson's streaming parser and generator. parse drives the token loop, and parseField stores the
 * one known field.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetStoreByIdMethodRequest$$JsonObjectMapper extends JsonMapper<GetStoreByIdMethodRequest> {
  @Override
  public GetStoreByIdMethodRequest parse(JsonParser jsonParser) throws IOException {
    GetStoreByIdMethodRequest instance = new GetStoreByIdMethodRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object returns null, and skipChildren first moves past it whole.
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
  public void parseField(GetStoreByIdMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("storeId".equals(fieldName)) {
      // getValueAsString(null) turns a JSON null into a null storeId; any other field is ignored
      // here and skipped by parse.
      instance.setStoreId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(GetStoreByIdMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // When storeId is null, the output is just {} if writeStartAndEnd is true.
    if (object.getStoreId() != null) {
      jsonGenerator.writeStringField("storeId", object.getStoreId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
