/*
 * Converts CancelOrderMethodResponse to and from JSON. It walks the top-level object and passes
 * each field to the LoganSquare mapper for ServerResponse<CancelOrderMethodResponse.Result>. That
 * mapper fills the inherited envelope fields on this instance. When serializing, this class writes
 * only the braces and the parent writes the fields.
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

public final class CancelOrderMethodResponse$$JsonObjectMapper extends JsonMapper<CancelOrderMethodResponse> {
  /**
   * The type token fixes the generic argument to the empty cancel Result, so the parent mapper
   * parses the envelope with that payload type.
   */
  private JsonMapper<ServerResponse<CancelOrderMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<CancelOrderMethodResponse.Result>>() {});

  @Override
  public CancelOrderMethodResponse parse(JsonParser jsonParser) throws IOException {
    CancelOrderMethodResponse instance = new CancelOrderMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }

    // Input that is not an object, such as JSON null, is skipped and maps to null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }

    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips any object or array value the delegate left unread, so the loop resumes at the
      // next field name.
      jsonParser.skipChildren();
    }

    return instance;
  }

  @Override
  public void parseField(CancelOrderMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(CancelOrderMethodResponse instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // false stops the parent from opening a nested object inside the one opened above.
    parentObjectMapper.serialize(instance, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
