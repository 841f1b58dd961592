/*
 * Reads and writes a Profile as a JSON object with the Jackson streaming parser and generator that
 * LoganSquare uses. parse walks the object's fields and hands each one to parseField, which
 * matches the name, stores the value and ignores unknown names. serialize writes only non-null
 * fields, so after a round trip a null value and an absent field both come back as null. The
 * photos array goes element by element through the ClientPhotoOutput mapper. Gender is read and
 * written as its raw identifier string through the package-private field.
 */
package com.mirevia.sushimarket.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Profile$$JsonObjectMapper extends JsonMapper<Profile> {
  /**
   * Looked up once when the class loads, then shared by every parse and serialize call that
   * handles photo elements.
   */
  private static final JsonMapper<com.mirevia.sushimarket.core.schemas.ClientPhotoOutput> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_CLIENTPHOTOOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.mirevia.sushimarket.core.schemas.ClientPhotoOutput.class);

  @Override
  public Profile parse(JsonParser jsonParser) throws IOException {
    Profile instance = new Profile();
    // A freshly created parser has no current token yet, so it takes one step to reach the first
    // token. A parser already sitting on a value, as when this mapper reads a nested element, is
    // left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, is skipped whole and gives
    // null instead of an empty Profile.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the field name onto its value. After parseField, skipChildren jumps past any
      // nested object or array that was not consumed, such as an unknown "address": {...}. It does
      // nothing for scalars, or for photos, which parseField has already read to the closing
      // bracket.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Profile instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("birthday".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null or a nested value and the text of any
      // other scalar, so a numeric birthday 19900101 becomes the string "19900101".
      instance.setBirthday(jsonParser.getValueAsString(null));
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("firstName".equals(fieldName)) {
      instance.setFirstName(jsonParser.getValueAsString(null));
    } else if ("gender".equals(fieldName)) {
      // Written straight into the field because the public setter takes a ClientGender, not the
      // raw identifier.
      instance.gender = jsonParser.getValueAsString(null);
    } else if ("phone".equals(fieldName)) {
      instance.setPhone(jsonParser.getValueAsString(null));
    } else if ("photos".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<com.mirevia.sushimarket.core.schemas.ClientPhotoOutput> collection1 = new ArrayList<com.mirevia.sushimarket.core.schemas.ClientPhotoOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_CLIENTPHOTOOUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setPhotos(collection1.toArray(new com.mirevia.sushimarket.core.schemas.ClientPhotoOutput[collection1.size()]));
      } else {
        // Any non-array value, JSON null included, sets photos to null rather than keeping an
        // earlier value.
        instance.setPhotos(null);
      }
    } else if ("subscribeNews".equals(fieldName)) {
      // JSON null maps to null; any other token goes through getValueAsBoolean. So true or a
      // non-zero integer gives true, and a value it cannot read as true gives false.
      instance.setSubscribeNews(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Boolean) Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    }
  }

  @Override
  public void serialize(Profile object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written, so a caller can put them inside an
    // object it has already opened and will close.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBirthday() != null) {
      jsonGenerator.writeStringField("birthday", object.getBirthday());
    }
    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("email", object.getEmail());
    }
    if (object.getFirstName() != null) {
      jsonGenerator.writeStringField("firstName", object.getFirstName());
    }
    if (object.gender != null) {
      jsonGenerator.writeStringField("gender", object.gender);
    }
    if (object.getPhone() != null) {
      jsonGenerator.writeStringField("phone", object.getPhone());
    }
    com.mirevia.sushimarket.core.schemas.ClientPhotoOutput[] lphotos = object.getPhotos();
    if (lphotos != null) {
      jsonGenerator.writeFieldName("photos");
      jsonGenerator.writeStartArray();
      for (com.mirevia.sushimarket.core.schemas.ClientPhotoOutput item : lphotos) {
        // Null entries are dropped, so an array of three photos with one null is written as two
        // objects.
        if (item != null) {
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_CLIENTPHOTOOUTPUT__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getSubscribeNews() != null) {
      jsonGenerator.writeBooleanField("subscribeNews", object.getSubscribeNews());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
