/*
 * Reads and writes the Result payload of the add-photo response, whose only field is "value". That
 * field is parsed and serialized through the ClientPhotoOutput mapper that LoganSquare supplies.
 * Any other field name is ignored.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.mirevia.sushimarket.core.schemas.ClientPhotoOutput;

import java.io.IOException;

public final class AddMyPhotoMethodResponse$Result$$JsonObjectMapper extends JsonMapper<AddMyPhotoMethodResponse.Result> {
  /**
   * This mapper is static, so it is resolved once for the class and shared by every instance of
   * this mapper.
   */
  private static final JsonMapper<ClientPhotoOutput> CLIENT_PHOTO_OUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClientPhotoOutput.class);

  @Override
  public AddMyPhotoMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    AddMyPhotoMethodResponse.Result instance = new AddMyPhotoMethodResponse.Result();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }

    // A non-object input, for example a bare null, is skipped and returns null, so a caller can
    // get a null Result.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }

    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips the nested content of ignored fields, which parseField never reads, so the next
      // loop step lands on a field name.
      jsonParser.skipChildren();
    }

    return instance;
  }

  @Override
  public void parseField(AddMyPhotoMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    // By this point the parser has already moved onto the field's value, so the nested mapper
    // starts parsing right at the photo object.
    if ("value".equals(fieldName)) {
      instance.setValue(CLIENT_PHOTO_OUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(AddMyPhotoMethodResponse.Result instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null value is left out entirely rather than written as JSON null, so after a round trip a
    // missing field and a null field look the same.
    if (instance.getValue() != null) {
      jsonGenerator.writeFieldName("value");
      // true makes the nested mapper write its own braces, because only the field name has been
      // written here.
      CLIENT_PHOTO_OUTPUT__JSONOBJECTMAPPER.serialize(instance.getValue(), jsonGenerator, true);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
