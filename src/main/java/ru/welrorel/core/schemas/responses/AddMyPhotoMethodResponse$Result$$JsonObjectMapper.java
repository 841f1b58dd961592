/*
 * Maps AddMyPhotoMethodResponse.Result to and from a JSON object whose only handled key, value,
 * holds a ClientPhotoOutput object. In both directions that nested object goes to the
 * ClientPhotoOutput mapper held in a static field, and other keys are skipped on input.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import ru.welrorel.core.schemas.ClientPhotoOutput;

public final class AddMyPhotoMethodResponse$Result$$JsonObjectMapper extends JsonMapper<AddMyPhotoMethodResponse.Result> {
  /**
   * Resolved once when this class loads and shared by every instance of this mapper.
   */
  private static final JsonMapper<ClientPhotoOutput> RU_WELROREL_CORE_SCHEMAS_CLIENTPHOTOOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClientPhotoOutput.class);

  @Override
  public AddMyPhotoMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    AddMyPhotoMethodResponse.Result instance = new AddMyPhotoMethodResponse.Result();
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
  public void parseField(AddMyPhotoMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("value".equals(fieldName)) {
      // The nested mapper gets the parser positioned on the value token, and whatever it returns
      // is set, null included.
      instance.setValue(RU_WELROREL_CORE_SCHEMAS_CLIENTPHOTOOUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(AddMyPhotoMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getValue() != null) {
      // The key is written here and the nested mapper is told to write its own braces, which gives
      // "value": {...}. A null value drops the key altogether.
      jsonGenerator.writeFieldName("value");
      RU_WELROREL_CORE_SCHEMAS_CLIENTPHOTOOUTPUT__JSONOBJECTMAPPER.serialize(object.getValue(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
