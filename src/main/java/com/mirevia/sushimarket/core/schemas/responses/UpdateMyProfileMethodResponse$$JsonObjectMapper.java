/*
 * Converts UpdateMyProfileMethodResponse to and from JSON without handling any field itself; every
 * field goes to the mapper LoganSquare holds for ServerResponse parameterized with
 * UpdateMyProfileMethodResponse.Result. parse reads one JSON object and calls parseField once per
 * field name, and parseField forwards to that parent mapper. serialize writes the enclosing braces
 * only when asked, and the parent writes every field in between.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.mirevia.sushimarket.core.network.ServerResponse;

import java.io.IOException;

public final class UpdateMyProfileMethodResponse$$JsonObjectMapper extends JsonMapper<UpdateMyProfileMethodResponse> {
  /**
   * The anonymous ParameterizedType subclass keeps the generic argument Result, so the lookup
   * finds the mapper for ServerResponse<Result> rather than for the raw class.
   */
  private JsonMapper<ServerResponse<UpdateMyProfileMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<UpdateMyProfileMethodResponse.Result>>() {});

  @Override
  public UpdateMyProfileMethodResponse parse(JsonParser jsonParser) throws IOException {
    UpdateMyProfileMethodResponse instance = new UpdateMyProfileMethodResponse();
    // A parser that has not been read yet has no current token, so it first advances to the
    // value's opening token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as JSON null or a number, is skipped and gives null
    // instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the field name onto its value before dispatch. The skipChildren after it
      // discards any nested object or array the handler left unread, which keeps the loop aligned
      // on the next name.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UpdateMyProfileMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(UpdateMyProfileMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Passes false because the braces, if any, are written here around the parent's fields.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
