/*
 * Reads and writes ValidateOrderMethodResponse as JSON with LoganSquare. It adds no fields of its
 * own and passes every field to the mapper of its parent type, ServerResponse<Result>. parse calls
 * parseField for each key, and parseField forwards to that parent mapper; serialize has the parent
 * write the fields inside at most one pair of braces.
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

public final class ValidateOrderMethodResponse$$JsonObjectMapper extends JsonMapper<ValidateOrderMethodResponse> {
  /**
   * Looked up through a ParameterizedType so the generic argument Result survives erasure and the
   * parent mapper can read the result body.
   */
  private JsonMapper<ServerResponse<ValidateOrderMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<ValidateOrderMethodResponse.Result>>() {});

  @Override
  public ValidateOrderMethodResponse parse(JsonParser jsonParser) throws IOException {
    ValidateOrderMethodResponse instance = new ValidateOrderMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null or an array, is skipped whole and gives null
    // rather than an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps past any nested value the field parser left unread, so unknown keys do not break the
      // loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ValidateOrderMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(ValidateOrderMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // false stops the parent from writing braces of its own, because writeStartAndEnd has already
    // decided that here.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
