/*
 * Converts the Result of a profile update to and from JSON; the one JSON field, "profile", is
 * delegated to the shared Profile mapper. parse walks the object's fields and passes each one to
 * parseField, which acts only on "profile". serialize writes that field as a nested object and
 * only when it is set.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.mirevia.sushimarket.core.schemas.Profile;

import java.io.IOException;

public final class UpdateMyProfileMethodResponse$Result$$JsonObjectMapper extends JsonMapper<UpdateMyProfileMethodResponse.Result> {
  /**
   * Looked up once for the class and reused for every Result that is read or written.
   */
  private static final JsonMapper<Profile> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_PROFILE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Profile.class);

  @Override
  public UpdateMyProfileMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    UpdateMyProfileMethodResponse.Result instance = new UpdateMyProfileMethodResponse.Result();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as JSON null gives a null Result rather than an empty one.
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
  public void parseField(UpdateMyProfileMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Other names read nothing here; the skipChildren in parse then discards their value. A
    // repeated "profile" key overwrites the earlier one.
    if ("profile".equals(fieldName)) {
      instance.setProfile(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_PROFILE__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(UpdateMyProfileMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null profile is left out of the output rather than written as JSON null.
    if (object.getProfile() != null) {
      jsonGenerator.writeFieldName("profile");
      // Passes true so the nested profile gets its own braces.
      COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_PROFILE__JSONOBJECTMAPPER.serialize(object.getProfile(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
