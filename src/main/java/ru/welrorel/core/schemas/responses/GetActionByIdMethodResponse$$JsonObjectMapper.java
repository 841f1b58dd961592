/*
 * Converts the response for fetching one action by id, delegating each field to the mapper for
 * ServerResponse parameterized with this class's Result. parse steps through the top-level
 * object's keys and hands each value to parseField, which passes it to the parent mapper
 * unchanged. serialize writes the surrounding braces when requested and lets the parent emit the
 * fields between them.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import com.mirevia.sushimarket.core.network.ServerResponse;

public final class GetActionByIdMethodResponse$$JsonObjectMapper extends JsonMapper<GetActionByIdMethodResponse> {
  /**
   * The anonymous ParameterizedType subclass keeps the Result type argument, so the parent mapper
   * returned can read the nested result.
   */
  private JsonMapper<ServerResponse<GetActionByIdMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetActionByIdMethodResponse.Result>>() {});

  public GetActionByIdMethodResponse parse(JsonParser jsonParser) throws IOException {
    GetActionByIdMethodResponse instance = new GetActionByIdMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object at the top level is skipped in full and parse returns null.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key to its value; parseField expects to start on the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Discards any nested structure left unread so the next loop turn reads a key, not a value
      // token.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(GetActionByIdMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  public void serialize(GetActionByIdMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // With false the parent writes fields only, inside the object started above.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
