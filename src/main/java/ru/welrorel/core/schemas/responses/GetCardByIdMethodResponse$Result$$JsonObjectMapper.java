/*
 * Maps GetCardByIdMethodResponse.Result to and from a JSON object whose only recognised field is
 * "value", which holds a ClientCardOutput handled by its own LoganSquare mapper. parse loops over
 * the fields and parseField fills the one match. serialize writes that field back only when it is
 * set.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetCardByIdMethodResponse$Result$$JsonObjectMapper extends JsonMapper<ru.welrorel.core.schemas.responses.GetCardByIdMethodResponse.Result> {
  /**
   * Looked up once for the class and shared by every instance of this mapper.
   */
  private static final JsonMapper<ru.welrorel.core.schemas.ClientCardOutput> RU_WELROREL_CORE_SCHEMAS_CLIENTCARDOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ru.welrorel.core.schemas.ClientCardOutput.class);

  @Override
  public ru.welrorel.core.schemas.responses.GetCardByIdMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    ru.welrorel.core.schemas.responses.GetCardByIdMethodResponse.Result instance = new ru.welrorel.core.schemas.responses.GetCardByIdMethodResponse.Result();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name. After parseField, skipChildren drops any unread object or
    // array value, so an unknown field such as "other":{...} is passed over whole.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ru.welrorel.core.schemas.responses.GetCardByIdMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Field names other than "value" leave the instance untouched.
    if ("value".equals(fieldName)) {
      instance.setValue(RU_WELROREL_CORE_SCHEMAS_CLIENTCARDOUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(ru.welrorel.core.schemas.responses.GetCardByIdMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null value is left out entirely rather than written as "value":null.
    if (object.getValue() != null) {
      jsonGenerator.writeFieldName("value");
      // True makes the nested mapper write its own braces, because only the field name was written
      // here.
      RU_WELROREL_CORE_SCHEMAS_CLIENTCARDOUTPUT__JSONOBJECTMAPPER.serialize(object.getValue(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
