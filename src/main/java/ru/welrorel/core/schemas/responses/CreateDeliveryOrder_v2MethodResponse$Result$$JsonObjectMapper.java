/*
 * Maps CreateDeliveryOrder_v2MethodResponse.Result to and from a JSON object with two keys,
 * analytics and value. parse walks the object's fields, and parseField routes each known key to
 * the shared mapper for Analytics or OrderOutput while other keys are passed over. serialize
 * writes the same two keys and leaves out any that is null, so absent fields stay absent instead
 * of becoming JSON null.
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

public final class CreateDeliveryOrder_v2MethodResponse$Result$$JsonObjectMapper extends JsonMapper<CreateDeliveryOrder_v2MethodResponse.Result> {
  /**
   * Looked up once when the class loads and shared by every instance of this mapper; they read and
   * write the nested objects.
   */
  private static final JsonMapper<OrderOutput> RU_WELROREL_CORE_SCHEMAS_ORDEROUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderOutput.class);
  private static final JsonMapper<Analytics> RU_WELROREL_CORE_SCHEMAS_ANALYTICS__JSONOBJECTMAPPER = LoganSquare.mapperFor(Analytics.class);

  public CreateDeliveryOrder_v2MethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    CreateDeliveryOrder_v2MethodResponse.Result instance = new CreateDeliveryOrder_v2MethodResponse.Result();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any non-object here gives a null Result rather than an empty one.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Leaves the parser on the end of the value just handled, so the next nextToken reaches the
      // following key or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(CreateDeliveryOrder_v2MethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys match exactly and case-sensitively; any other key leaves the instance untouched, and a
    // repeated key overwrites the earlier value through the setter.
    if ("analytics".equals(fieldName)) {
      instance.setAnalytics(RU_WELROREL_CORE_SCHEMAS_ANALYTICS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("value".equals(fieldName)) {
      instance.setValue(RU_WELROREL_CORE_SCHEMAS_ORDEROUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  public void serialize(CreateDeliveryOrder_v2MethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // With both fields null and writeStartAndEnd true the output is just {}; with writeStartAndEnd
    // false nothing is written.
    if (object.getAnalytics() != null) {
      jsonGenerator.writeFieldName("analytics");
      // true makes the nested mapper write its own braces, so analytics appears as an object under
      // its key.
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
