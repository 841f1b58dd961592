/*
 * Reads and writes GetOptionsResponse as JSON by reusing LoganSquare's mapper for ServerResponse
 * of GetOptionsResponse.Result, so this class adds no fields of its own. parse walks the object's
 * keys and passes each one to parseField, which forwards it to that parent mapper.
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

public final class GetOptionsResponse$$JsonObjectMapper extends JsonMapper<GetOptionsResponse> {
  /**
   * Looked up once per mapper instance; every field read and every write goes through it.
   */
  private JsonMapper<ServerResponse<GetOptionsResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetOptionsResponse.Result>>() {});

  @Override
  public GetOptionsResponse parse(JsonParser jsonParser) throws IOException {
    GetOptionsResponse instance = new GetOptionsResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A non-object value such as an array is skipped whole and yields null, not an empty
      // response.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value the field handler left unread, so the next nextToken lands on the
      // following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetOptionsResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(GetOptionsResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Passing false makes the parent write fields only, because the braces are written here.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
