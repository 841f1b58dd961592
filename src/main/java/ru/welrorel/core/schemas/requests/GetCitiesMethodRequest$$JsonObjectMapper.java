/*
 * Maps GetCitiesMethodRequest to and from JSON with Jackson's streaming API, as a LoganSquare
 * JsonMapper. Its single field is the nullable isForDelivery flag, which parse reads and serialize
 * writes only when it is set.
 */
package ru.welrorel.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetCitiesMethodRequest$$JsonObjectMapper extends JsonMapper<GetCitiesMethodRequest> {
  @Override
  public GetCitiesMethodRequest parse(JsonParser jsonParser) throws IOException {
    GetCitiesMethodRequest instance = new GetCitiesMethodRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input is skipped and returns null, not an empty request.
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
  public void parseField(GetCitiesMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("isForDelivery".equals(fieldName)) {
            // JSON null leaves the flag null. true, "true" or a nonzero integer give true, and
            // anything Jackson cannot read as a boolean gives false.
            instance.setIsForDelivery(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    }
  }

  @Override
  public void serialize(GetCitiesMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // An unset flag is omitted entirely, so it reads back as null, the same as if it had never
    // been sent.
    if (object.getIsForDelivery() != null) {
      jsonGenerator.writeBooleanField("isForDelivery", object.getIsForDelivery());
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
