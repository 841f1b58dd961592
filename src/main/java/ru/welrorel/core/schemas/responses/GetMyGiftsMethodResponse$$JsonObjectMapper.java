/*
 * Reads and writes GetMyGiftsMethodResponse as a JSON object whose fields all belong to the parent
 * ServerResponse of Result. parse moves through the object field by field and lets parseField hand
 * each one to the parent mapper; serialize opens and closes the object and has the parent write
 * everything in between.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import com.mirevia.sushimarket.core.network.ServerResponse;

public final class GetMyGiftsMethodResponse$$JsonObjectMapper extends JsonMapper<GetMyGiftsMethodResponse> {
  /**
   * The anonymous ParameterizedType keeps the generic argument at runtime, so the mapper found is
   * the one for ServerResponse of this Result type.
   */
  private JsonMapper<ServerResponse<GetMyGiftsMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetMyGiftsMethodResponse.Result>>(){});

  public GetMyGiftsMethodResponse parse(JsonParser jsonParser) throws IOException {
    GetMyGiftsMethodResponse instance = new GetMyGiftsMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input is skipped entirely and produces null.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips what parseField did not consume, such as an unread nested object, so the loop
      // resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(GetMyGiftsMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  public void serialize(GetMyGiftsMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Passing false keeps the parent from writing its own braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
