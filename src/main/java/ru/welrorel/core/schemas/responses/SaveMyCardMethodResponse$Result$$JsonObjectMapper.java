/*
 * Reads and writes the Result of a save-card reply, which holds a single ClientCardOutput under
 * the key value. parse loops over the keys, and parseField hands the value key to the
 * ClientCardOutput mapper. serialize writes that card back as a nested object; other keys are
 * ignored on input.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import ru.welrorel.core.schemas.ClientCardOutput;

public final class SaveMyCardMethodResponse$Result$$JsonObjectMapper extends JsonMapper<SaveMyCardMethodResponse.Result> {
  private static final JsonMapper<ClientCardOutput> RU_WELROREL_CORE_SCHEMAS_CLIENTCARDOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClientCardOutput.class);

  @Override
  public SaveMyCardMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    SaveMyCardMethodResponse.Result instance = new SaveMyCardMethodResponse.Result();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A Result that is not an object, such as JSON null, yields null.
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
  public void parseField(SaveMyCardMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("value".equals(fieldName)) {
      // The parser is already on the card's value, which the ClientCardOutput mapper reads from
      // there.
      instance.setValue(RU_WELROREL_CORE_SCHEMAS_CLIENTCARDOUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(SaveMyCardMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null card leaves out the value key rather than writing null.
    if (object.getValue() != null) {
      jsonGenerator.writeFieldName("value");
      // true makes the card mapper open and close its own braces, giving a nested object.
      RU_WELROREL_CORE_SCHEMAS_CLIENTCARDOUTPUT__JSONOBJECTMAPPER.serialize(object.getValue(), jsonGenerator, true);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
