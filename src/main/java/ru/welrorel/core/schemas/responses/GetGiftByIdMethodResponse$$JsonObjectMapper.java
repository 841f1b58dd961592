/*
 * Reads and writes GetGiftByIdMethodResponse JSON by forwarding every field to the LoganSquare
 * mapper for ServerResponse<GetGiftByIdMethodResponse.Result>. Here ServerResponse is the class
 * GetGiftByIdMethodResponse imports, which comes from a different package than the one the card,
 * category and city responses extend. parse loops over the fields through parseField, and
 * serialize wraps the parent's field output in braces.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetGiftByIdMethodResponse$$JsonObjectMapper extends JsonMapper<ru.welrorel.core.schemas.responses.GetGiftByIdMethodResponse> {
  /**
   * The anonymous ParameterizedType keeps the Result type argument at run time so LoganSquare can
   * resolve the generic parent mapper.
   */
  private JsonMapper<com.mirevia.sushimarket.core.network.ServerResponse<ru.welrorel.core.schemas.responses.GetGiftByIdMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<com.mirevia.sushimarket.core.network.ServerResponse<ru.welrorel.core.schemas.responses.GetGiftByIdMethodResponse.Result>>() {});

  @Override
  public ru.welrorel.core.schemas.responses.GetGiftByIdMethodResponse parse(JsonParser jsonParser) throws IOException {
    ru.welrorel.core.schemas.responses.GetGiftByIdMethodResponse instance = new ru.welrorel.core.schemas.responses.GetGiftByIdMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input such as a JSON null is skipped and produces null rather than an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Leaves the parser on the value's last token so the next loop step reads the following
      // field name or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ru.welrorel.core.schemas.responses.GetGiftByIdMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(ru.welrorel.core.schemas.responses.GetGiftByIdMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // False makes the parent write only fields, not its own surrounding object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
