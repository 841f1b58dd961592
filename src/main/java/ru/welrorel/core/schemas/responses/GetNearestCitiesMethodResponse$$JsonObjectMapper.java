/*
 * Converts GetNearestCitiesMethodResponse to and from JSON with LoganSquare over Jackson's
 * streaming API. The class adds no fields, so parse only creates the instance and iterates the
 * object's fields. Both parseField and serialize defer to the LoganSquare mapper for
 * ServerResponse parameterised with the cities Result, which handles every field.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import ru.welrorel.core.ServerResponse;

public final class GetNearestCitiesMethodResponse$$JsonObjectMapper extends JsonMapper<GetNearestCitiesMethodResponse> {
  private JsonMapper<ServerResponse<GetNearestCitiesMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetNearestCitiesMethodResponse.Result>>() {});

  @Override
  public GetNearestCitiesMethodResponse parse(JsonParser jsonParser) throws IOException {
    GetNearestCitiesMethodResponse instance = new GetNearestCitiesMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as a JSON null or an array, yields null, with any array
    // skipped so the parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of any object or array parseField did not consume, so unknown nested fields
      // do not break the loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetNearestCitiesMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(GetNearestCitiesMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // False because the braces belong to this call or to an enclosing writer, never to the parent
    // mapper.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
