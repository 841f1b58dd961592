/*
 * Maps CreatePickupOrderMethodResponse.Result to and from a JSON object with the keys analytics
 * and value. parse reads the fields one by one, and parseField hands each known key to the shared
 * mapper for Analytics or OrderOutput while ignoring other keys. serialize emits the same keys in
 * the order analytics then value, skipping any whose field is null, so null never appears as a
 * JSON value.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import com.mirevia.sushimarket.core.schemas.Analytics;
import com.mirevia.sushimarket.core.schemas.OrderOutput;

public final class CreatePickupOrderMethodResponse$Result$$JsonObjectMapper extends JsonMapper<CreatePickupOrderMethodResponse.Result> {
  /**
   * Resolved once at class load and shared by all instances of this mapper, for the nested
   * objects.
   */
  private static final JsonMapper<OrderOutput> RU_WELROREL_CORE_SCHEMAS_ORDEROUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderOutput.class);
  private static final JsonMapper<Analytics> RU_WELROREL_CORE_SCHEMAS_ANALYTICS__JSONOBJECTMAPPER = LoganSquare.mapperFor(Analytics.class);

  public CreatePickupOrderMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    CreatePickupOrderMethodResponse.Result instance = new CreatePickupOrderMethodResponse.Result();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null or any other non-object produces a null Result, not an empty one.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Leaves the parser at the end of the handled value so the next nextToken lands on the
      // following key or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Matching is exact and case-sensitive; unknown keys change nothing, and a key seen twice keeps
   * the later value.
   */
  public void parseField(CreatePickupOrderMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("analytics".equals(fieldName)) {
      instance.setAnalytics(RU_WELROREL_CORE_SCHEMAS_ANALYTICS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("value".equals(fieldName)) {
      instance.setValue(RU_WELROREL_CORE_SCHEMAS_ORDEROUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  public void serialize(CreatePickupOrderMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A Result with both fields null becomes {} when writeStartAndEnd is true and writes nothing
    // otherwise.
    if (object.getAnalytics() != null) {
      jsonGenerator.writeFieldName("analytics");
      // true lets the nested mapper open and close its own object under the analytics key.
      RU_WELROREL_CORE_SCHEMAS_ANALYTICS__JSONOBJECTMAPPER.serialize(object.getAnalytics(), jsonGenerator, true);
    }
    if (object.getValue() != null) {
      jsonGenerator.writeFieldName("value");
      RU_WELROREL_CORE_SCHEMAS_ORDEROUTPUT__JSONOBJECTMAPPER.serialize(object.getValue(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
