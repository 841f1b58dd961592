/*
 * Reads and writes GetActionByIdMethodRequest as JSON through Jackson's streaming API, as a
 * LoganSquare JsonMapper. parse walks one object and passes each field to parseField, and
 * serialize writes valueId back only when it is set.
 */
package ru.welrorel.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetActionByIdMethodRequest$$JsonObjectMapper extends JsonMapper<GetActionByIdMethodRequest> {
  @Override
  public GetActionByIdMethodRequest parse(JsonParser jsonParser) throws IOException {
    GetActionByIdMethodRequest instance = new GetActionByIdMethodRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as null is skipped whole and gives null instead of a request.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();

      parseField(instance, fieldName, jsonParser);
      // Skips the nested content of any other field, so the loop keeps landing on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetActionByIdMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("valueId".equals(fieldName)) {
      // A number comes back as its text, so 42 becomes "42", while JSON null, objects and arrays
      // give null.
      instance.setValueId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(GetActionByIdMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getValueId() != null) {
      jsonGenerator.writeStringField("valueId", object.getValueId());
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
