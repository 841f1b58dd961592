/*
 * Converts GetMyProfileMethodResponse to and from JSON with LoganSquare and Jackson. Because the
 * class declares nothing beyond ServerResponse, parse only constructs the instance and walks the
 * object's fields. Each field, and the whole body on output, goes to the LoganSquare mapper for
 * ServerResponse parameterised with the profile Result.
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

public final class GetMyProfileMethodResponse$$JsonObjectMapper extends JsonMapper<GetMyProfileMethodResponse> {
  private JsonMapper<ServerResponse<GetMyProfileMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetMyProfileMethodResponse.Result>>() {});

  @Override
  public GetMyProfileMethodResponse parse(JsonParser jsonParser) throws IOException {
    GetMyProfileMethodResponse instance = new GetMyProfileMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object returns null; skipChildren steps over an array so the caller's
    // parser position stays correct.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value left unread by parseField, keeping the loop on field-name tokens.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetMyProfileMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(GetMyProfileMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // False stops the parent mapper from writing a second pair of braces inside this object.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
