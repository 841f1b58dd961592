/*
 * Maps a GetStoresByCityIdMethodResponse to and from JSON through LoganSquare. It defines no
 * fields of its own: each key, and the whole serialization, goes to the ServerResponse<Result>
 * mapper in parentObjectMapper, so all field handling lives there.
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

public final class GetStoresByCityIdMethodResponse$$JsonObjectMapper extends JsonMapper<GetStoresByCityIdMethodResponse> {
  private JsonMapper<ServerResponse<GetStoresByCityIdMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetStoresByCityIdMethodResponse.Result>>() {});

  @Override
  public GetStoresByCityIdMethodResponse parse(JsonParser jsonParser) throws IOException {
    GetStoresByCityIdMethodResponse instance = new GetStoresByCityIdMethodResponse();
    // A parser that has not yet been advanced has no current token, so one step moves it onto the
    // opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Any top-level value other than an object, such as null or an array, is skipped whole and
      // produces null.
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
  public void parseField(GetStoresByCityIdMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(GetStoresByCityIdMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // false keeps the parent from opening a nested object, so its fields land inside the braces
    // written here.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
