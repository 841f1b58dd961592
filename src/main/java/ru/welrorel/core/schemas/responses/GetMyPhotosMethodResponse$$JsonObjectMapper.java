/*
 * Converts GetMyPhotosMethodResponse to and from JSON through LoganSquare and Jackson's streaming
 * API. The type adds no fields, so parse only creates the instance and loops over the object's
 * fields. Each field and the whole serialized body are passed to the LoganSquare mapper for
 * ServerResponse parameterised with the photos Result.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import com.mirevia.sushimarket.core.network.ServerResponse;

public final class GetMyPhotosMethodResponse$$JsonObjectMapper extends JsonMapper<GetMyPhotosMethodResponse> {
  private JsonMapper<ServerResponse<GetMyPhotosMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetMyPhotosMethodResponse.Result>>() {});

  @Override
  public GetMyPhotosMethodResponse parse(JsonParser jsonParser) throws IOException {
    GetMyPhotosMethodResponse instance = new GetMyPhotosMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as a JSON null, returns null after skipping any array so the outer
    // parser stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past any object or array the field handler did not consume; this does nothing for
      // scalar values.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetMyPhotosMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(GetMyPhotosMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Passes false so that only this method, and only when asked to, writes the surrounding
    // braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
