/*
 * Maps a promo-code entry response between JSON and objects, passing every field on to the mapper
 * for ServerResponse typed with this response's Result. parse reads the top-level object key by
 * key and calls parseField on each value, and parseField forwards straight to that parent mapper.
 * serialize opens and closes the object only when told to and has the parent fill in the fields.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import ru.welrorel.core.ServerResponse;

public final class EnterPromoCodeMethodResponse$$JsonObjectMapper extends JsonMapper<EnterPromoCodeMethodResponse> {
  /**
   * The ParameterizedType subclass keeps the Result type argument so the parent mapper knows how
   * to read the nested payload.
   */
  private JsonMapper<ServerResponse<EnterPromoCodeMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<EnterPromoCodeMethodResponse.Result>>() {});

  public EnterPromoCodeMethodResponse parse(JsonParser jsonParser) throws IOException {
    EnterPromoCodeMethodResponse instance = new EnterPromoCodeMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level value that is not an object, e.g. null or [1,2], is skipped and the whole
    // response becomes null.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested object or array left unread so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(EnterPromoCodeMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  public void serialize(EnterPromoCodeMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // False keeps the parent from writing its own braces, as they are already handled here.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
