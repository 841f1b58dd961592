/*
 * Converts between a GetVacanciesByCityIdMethodRequest and a JSON object with one string field,
 * cityId. parse walks the object's tokens and hands each field to parseField, which keeps only
 * cityId; serialize writes the field back, omitting it while null.
 */
package ru.welrorel.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetVacanciesByCityIdMethodRequest$$JsonObjectMapper extends JsonMapper<GetVacanciesByCityIdMethodRequest> {

  @Override
  public GetVacanciesByCityIdMethodRequest parse(JsonParser jsonParser) throws IOException {
    GetVacanciesByCityIdMethodRequest instance = new GetVacanciesByCityIdMethodRequest();
    // A fresh parser has no current token yet, so it is stepped once onto the first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as 5 or [1,2], is skipped whole and yields null rather
    // than an empty instance.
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
  public void parseField(GetVacanciesByCityIdMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cityId".equals(fieldName)) {
      instance.setCityId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(GetVacanciesByCityIdMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
