/*
 * Maps GetGiftByIdMethodResponse.Result to and from a JSON object whose only recognised field,
 * "value", holds a GiftOutput handled by its own LoganSquare mapper. GiftOutput is the class
 * imported by GetGiftByIdMethodResponse. parse loops over the fields, and parseField stores the
 * gift while ignoring other names. serialize writes "value" only when it is present.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetGiftByIdMethodResponse$Result$$JsonObjectMapper extends JsonMapper<ru.welrorel.core.schemas.responses.GetGiftByIdMethodResponse.Result> {
  /**
   * Resolved once per class and reused by every instance of this mapper.
   */
  private static final JsonMapper<com.mirevia.sushimarket.core.schemas.GiftOutput> RU_WELROREL_CORE_SCHEMAS_GIFTOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.mirevia.sushimarket.core.schemas.GiftOutput.class);

  @Override
  public ru.welrorel.core.schemas.responses.GetGiftByIdMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    ru.welrorel.core.schemas.responses.GetGiftByIdMethodResponse.Result instance = new ru.welrorel.core.schemas.responses.GetGiftByIdMethodResponse.Result();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      // The name is read before advancing, because nextToken then moves onto the value that
      // parseField expects.
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ru.welrorel.core.schemas.responses.GetGiftByIdMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Fields other than "value" are ignored here and skipped by the loop in parse.
    if ("value".equals(fieldName)) {
      instance.setValue(RU_WELROREL_CORE_SCHEMAS_GIFTOUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(ru.welrorel.core.schemas.responses.GetGiftByIdMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null gift produces an empty object instead of "value":null.
    if (object.getValue() != null) {
      jsonGenerator.writeFieldName("value");
      // True lets the nested mapper write the braces around the gift object.
      RU_WELROREL_CORE_SCHEMAS_GIFTOUTPUT__JSONOBJECTMAPPER.serialize(object.getValue(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
