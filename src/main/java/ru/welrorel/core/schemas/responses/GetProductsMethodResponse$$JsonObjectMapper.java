/*
 * Reads and writes GetProductsMethodResponse as JSON by delegating all field handling to
 * LoganSquare's mapper for ServerResponse of GetProductsMethodResponse.Result. parse moves through
 * the object's keys and hands each to parseField, which passes it straight to that parent mapper,
 * so no field is handled here directly.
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

public final class GetProductsMethodResponse$$JsonObjectMapper extends JsonMapper<GetProductsMethodResponse> {
  /**
   * Looked up once per mapper instance and used for every field read and for all writing.
   */
  private JsonMapper<ServerResponse<GetProductsMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetProductsMethodResponse.Result>>() {});

  @Override
  public GetProductsMethodResponse parse(JsonParser jsonParser) throws IOException {
    GetProductsMethodResponse instance = new GetProductsMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A non-object value is skipped in full, and parse returns null rather than an empty
      // instance.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever nested value the field handler left unread, so the loop moves on to the
      // next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetProductsMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(GetProductsMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // false makes the parent emit only fields, since this method writes the braces itself.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
