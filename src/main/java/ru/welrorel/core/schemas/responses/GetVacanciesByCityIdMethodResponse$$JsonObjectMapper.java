/*
 * Handles JSON for GetVacanciesByCityIdMethodResponse on behalf of LoganSquare by delegating.
 * parse walks the top-level keys, and parseField forwards each one to the ServerResponse<Result>
 * mapper. serialize lets that same mapper write the body inside braces opened here.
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

public final class GetVacanciesByCityIdMethodResponse$$JsonObjectMapper extends JsonMapper<GetVacanciesByCityIdMethodResponse> {
  /**
   * The ParameterizedType subclass carries the full generic type, so the lookup returns a mapper
   * for ServerResponse of this Result.
   */
  private JsonMapper<ServerResponse<GetVacanciesByCityIdMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetVacanciesByCityIdMethodResponse.Result>>() {});

  @Override
  public GetVacanciesByCityIdMethodResponse parse(JsonParser jsonParser) throws IOException {
    GetVacanciesByCityIdMethodResponse instance = new GetVacanciesByCityIdMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an opening brace, for example a bare null, is skipped, and the method returns
    // null instead of an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      // The parser sits on the value here, because the line above stepped past the key.
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetVacanciesByCityIdMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(GetVacanciesByCityIdMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
