/*
 * Converts the payload of a my-profile response between JSON and a Result that holds one Profile.
 * parseField reads only "profile" and hands its value to a shared Profile mapper, and serialize
 * writes that field back when it is set.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.mirevia.sushimarket.core.schemas.Profile;

import java.io.IOException;

public final class GetMyProfileMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetMyProfileMethodResponse.Result> {
  private static final JsonMapper<Profile> PROFILE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Profile.class);

  @Override
  public GetMyProfileMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetMyProfileMethodResponse.Result instance = new GetMyProfileMethodResponse.Result();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A payload that is not an object, such as JSON null, gives null.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetMyProfileMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("profile".equals(fieldName)) {
      // The value token is already current here, so the Profile mapper starts on it directly;
      // parseField ignores other field names, and parse skips them.
      instance.setProfile(PROFILE__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(GetMyProfileMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null profile is left out instead of being written as JSON null.
    if (object.getProfile() != null) {
      jsonGenerator.writeFieldName("profile");
      // Passing true makes the Profile mapper write its own braces as the field value.
      PROFILE__JSONOBJECTMAPPER.serialize(object.getProfile(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
