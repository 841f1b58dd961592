/*
 * Converts GetStoresByCityIdMethodRequest to and from a JSON object whose only recognized field is
 * cityId. parse advances the Jackson parser through the object and routes each field to
 * parseField; serialize writes cityId when it is set.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetStoresByCityIdMethodRequest$$JsonObjectMapper extends JsonMapper<GetStoresByCityIdMethodRequest> {
  @Override
  public GetStoresByCityIdMethodRequest parse(JsonParser jsonParser) throws IOException {
    GetStoresByCityIdMethodRequest instance = new GetStoresByCityIdMethodRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Returning null, not an empty request, lets callers tell input that is not an object apart
      // from an object that has no cityId.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Consumes any nested value of an unrecognized field so the loop stays aligned on field
      // names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetStoresByCityIdMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cityId".equals(fieldName)) {
      instance.setCityId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(GetStoresByCityIdMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // The object is opened and closed only when asked, so these fields can also be written into an
    // object a caller has already started.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCityId() != null) {
      jsonGenerator.writeStringField("cityId", object.getCityId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
