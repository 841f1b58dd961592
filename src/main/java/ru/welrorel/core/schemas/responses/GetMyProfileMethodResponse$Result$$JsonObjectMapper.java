/*
 * Reads and writes the profile Result, whose single JSON field "profile" is a nested Profile
 * object. parse walks the fields and calls parseField, which hands the value to the shared Profile
 * mapper. serialize writes "profile" only when one is set.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import ru.welrorel.core.schemas.Profile;

public final class GetMyProfileMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetMyProfileMethodResponse.Result> {
  /**
   * Profile mapper looked up once from LoganSquare and reused by every call.
   */
  private static final JsonMapper<Profile> RU_WELROREL_CORE_SCHEMAS_PROFILE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Profile.class);

  @Override
  public GetMyProfileMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetMyProfileMethodResponse.Result instance = new GetMyProfileMethodResponse.Result();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetMyProfileMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Whatever the Profile mapper returns for the value, null included, replaces the field; other
    // field names are ignored and skipped by the caller.
    if ("profile".equals(fieldName)) {
      instance.setProfile(RU_WELROREL_CORE_SCHEMAS_PROFILE__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(GetMyProfileMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null profile produces no "profile" key, so an empty Result is written as {}.
    if (object.getProfile() != null) {
      jsonGenerator.writeFieldName("profile");
      // True makes the Profile mapper write its own braces for the nested object.
      RU_WELROREL_CORE_SCHEMAS_PROFILE__JSONOBJECTMAPPER.serialize(object.getProfile(), jsonGenerator, true);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
