/*
 * Moves the Result of a vacancies-by-city reply between JSON and Java. The Result holds a values
 * array of VacancyOutput, which parseField reads element by element through the VacancyOutput
 * mapper and serialize writes back in the same order. The outer parse loop feeds parseField one
 * key at a time, and keys other than values have no effect.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ru.welrorel.core.schemas.VacancyOutput;

public final class GetVacanciesByCityIdMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetVacanciesByCityIdMethodResponse.Result> {
  private static final JsonMapper<VacancyOutput> RU_WELROREL_CORE_SCHEMAS_VACANCYOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(VacancyOutput.class);

  @Override
  public GetVacanciesByCityIdMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetVacanciesByCityIdMethodResponse.Result instance = new GetVacanciesByCityIdMethodResponse.Result();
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
      // After a values array the parser already sits on its closing bracket, so this does nothing;
      // for an unknown key holding an object or array, it skips to the matching end.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetVacanciesByCityIdMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("values".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<VacancyOutput> list = new ArrayList<VacancyOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(RU_WELROREL_CORE_SCHEMAS_VACANCYOUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        // The list is copied into an exact-size array, so for two elements values has length 2.
        instance.setValues(list.toArray(new VacancyOutput[list.size()]));
      } else {
        // Any non-array value, JSON null included, sets values to null.
        instance.setValues((VacancyOutput[]) null);
      }
    }
  }

  @Override
  public void serialize(GetVacanciesByCityIdMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    VacancyOutput[] lservalues = object.getValues();
    if (lservalues != null) {
      // Written only when values is not null; an empty array still produces an empty values list.
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();

      for (VacancyOutput lservaluesItem : lservalues) {
        if (lservaluesItem != null) {
          RU_WELROREL_CORE_SCHEMAS_VACANCYOUTPUT__JSONOBJECTMAPPER.serialize(lservaluesItem, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
