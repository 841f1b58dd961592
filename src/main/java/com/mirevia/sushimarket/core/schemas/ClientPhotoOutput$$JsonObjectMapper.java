/*
 * Converts profile photo records between JSON and ClientPhotoOutput. parse steps through one
 * object, parseField copies _id and filePreviewUrl as strings and ignores other keys, and
 * serialize writes only the fields that are not null, so an empty record becomes {}.
 */
package com.mirevia.sushimarket.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ClientPhotoOutput$$JsonObjectMapper extends JsonMapper<ClientPhotoOutput> {
  @Override
  public ClientPhotoOutput parse(JsonParser jsonParser) throws IOException {
    ClientPhotoOutput instance = new ClientPhotoOutput();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Returns null, not an empty photo, when the value is not an object.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Leaves the parser on the value's last token, so the loop's next step reads the following
      // key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ClientPhotoOutput instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("_id".equals(fieldName)) {
      instance.set_id(jsonParser.getValueAsString(null));
    } else if ("filePreviewUrl".equals(fieldName)) {
      // A number or boolean here is kept as its text; an object, an array or a JSON null gives
      // null.
      instance.setFilePreviewUrl(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ClientPhotoOutput object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.get_id() != null) {
      jsonGenerator.writeStringField("_id", object.get_id());
    }
    if (object.getFilePreviewUrl() != null) {
      jsonGenerator.writeStringField("filePreviewUrl", object.getFilePreviewUrl());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
