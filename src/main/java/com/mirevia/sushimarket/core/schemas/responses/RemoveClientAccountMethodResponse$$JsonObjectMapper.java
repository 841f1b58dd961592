/*
 * Converts a RemoveClientAccountMethodResponse between JSON and Java for LoganSquare. parse walks
 * the object's keys and hands each one to parseField. parseField and serialize both pass straight
 * to the ServerResponse<Result> mapper held in parentObjectMapper. This class therefore decides
 * none of the keys itself; which ones are read and how the nested result is handled is up to that
 * parent mapper.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import com.mirevia.sushimarket.core.network.ServerResponse;

public final class RemoveClientAccountMethodResponse$$JsonObjectMapper extends JsonMapper<RemoveClientAccountMethodResponse> {
  /**
   * Looked up once per mapper instance; the anonymous ParameterizedType subclass keeps the Result
   * type argument so the lookup can return the matching generic mapper.
   */
  private JsonMapper<ServerResponse<RemoveClientAccountMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<RemoveClientAccountMethodResponse.Result>>() {});

  @Override
  public RemoveClientAccountMethodResponse parse(JsonParser jsonParser) throws IOException {
    RemoveClientAccountMethodResponse instance = new RemoveClientAccountMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField left unread, so the next nextToken lands
      // on a key again.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RemoveClientAccountMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(RemoveClientAccountMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Passing false stops the parent from opening a second object, so its fields go inside the
    // braces written here.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
