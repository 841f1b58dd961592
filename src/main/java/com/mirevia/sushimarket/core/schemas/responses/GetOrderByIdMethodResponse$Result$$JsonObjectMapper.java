/*
 * Maps GetOrderByIdMethodResponse.Result to and from JSON, where its one recognised field "value"
 * is a single OrderOutput object. parse checks for an object and passes each field to parseField,
 * which hands "value" to a shared OrderOutput mapper. serialize writes that object back through
 * the same mapper.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.mirevia.sushimarket.core.schemas.OrderOutput;

import java.io.IOException;

public final class GetOrderByIdMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetOrderByIdMethodResponse.Result> {
  /**
   * Static, so the OrderOutput mapper is looked up once and shared by every instance of this
   * mapper.
   */
  private static final JsonMapper<OrderOutput> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ORDEROUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderOutput.class);

  @Override
  public GetOrderByIdMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetOrderByIdMethodResponse.Result instance = new GetOrderByIdMethodResponse.Result();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Input that is not an object returns null instead of a Result.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After "value" is read, the parser sits on its closing token; unknown fields are skipped
      // whole here.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetOrderByIdMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Only "value" is read, and whatever the OrderOutput mapper returns is stored as it is; other
    // fields are ignored.
    if ("value".equals(fieldName)) {
      instance.setValue(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ORDEROUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(GetOrderByIdMethodResponse.Result instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null value writes no "value" field, so parsing that output leaves the value null.
    if (instance.getValue() != null) {
      jsonGenerator.writeFieldName("value");
      // true makes the nested mapper write its own braces, since the field name was just written.
      COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ORDEROUTPUT__JSONOBJECTMAPPER.serialize(instance.getValue(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
