/*
 * Maps the action-list response between JSON and objects by passing each field to the mapper for
 * ServerResponse typed with this response's Result. parse visits each key of the top-level object,
 * steps onto its value and calls parseField, which forwards to the parent mapper. serialize adds
 * braces only when asked and has the parent write the fields.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import ru.welrorel.core.ServerResponse;

public final class GetActionsMethodResponse$$JsonObjectMapper extends JsonMapper<GetActionsMethodResponse> {
  /**
   * ParameterizedType keeps the Result type argument at runtime so the right parent mapper is
   * returned.
   */
  private JsonMapper<ServerResponse<GetActionsMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetActionsMethodResponse.Result>>() {});

  public GetActionsMethodResponse parse(JsonParser jsonParser) throws IOException {
    GetActionsMethodResponse instance = new GetActionsMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level null or array is skipped and parse returns null instead of an empty response.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever nested value remains unread, keeping the loop aligned on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(GetActionsMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  public void serialize(GetActionsMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // False stops the parent from opening a second object inside the one started here.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
