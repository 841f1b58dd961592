/*
 * Converts GetActionsMethodRequest to and from JSON with Jackson's streaming parser and generator,
 * as a LoganSquare JsonMapper. parse feeds each field of one object to parseField, and serialize
 * writes only the fields that are not null.
 */
package ru.welrorel.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetActionsMethodRequest$$JsonObjectMapper extends JsonMapper<GetActionsMethodRequest> {
  @Override
  public GetActionsMethodRequest parse(JsonParser jsonParser) throws IOException {
    GetActionsMethodRequest instance = new GetActionsMethodRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object is skipped whole and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();

      parseField(instance, fieldName, jsonParser);
      // Needed for unknown fields that hold objects or arrays; without it, their inner tokens
      // would be read as field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetActionsMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cityId".equals(fieldName)) {
      instance.setCityId(jsonParser.getValueAsString(null));
    } else if ("isForDelivery".equals(fieldName)) {
            // JSON null keeps isForDelivery null, so it stays unset. Other tokens are converted by
            // Jackson: true or 1 give true, and a value it cannot read as a boolean gives false.
            instance.setIsForDelivery(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    }
  }

  @Override
  public void serialize(GetActionsMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getCityId() != null) {
      jsonGenerator.writeStringField("cityId", object.getCityId());
    }

    // Skipping null means an unset flag is absent from the output rather than written as false.
    if (object.getIsForDelivery() != null) {
      jsonGenerator.writeBooleanField("isForDelivery", object.getIsForDelivery());
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
