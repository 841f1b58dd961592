package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import ru.welrorel.core.schemas.Analytics;
import ru.welrorel.core.schemas.OrderOutput;

public final class CreateDeliveryOrderMethodResponse$Result$$JsonObjectMapper extends JsonMapper<CreateDeliveryOrderMethodResponse.Result> {
  /**
   * Child mappers are looked up once per class and shared by every parse and serialize call.
   */
  private static final JsonMapper<OrderOutput> RU_WELROREL_CORE_SCHEMAS_ORDEROUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderOutput.class);
  private static final JsonMapper<Analytics> RU_WELROREL_CORE_SCHEMAS_ANALYTICS__JSONOBJECTMAPPER = LoganSquare.mapperFor(Analytics.class);

  public CreateDeliveryOrderMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    CreateDeliveryOrderMethodResponse.Result instance = new CreateDeliveryOrderMethodResponse.Result();
    // Advance once when called on a fresh parser, since there is no current token yet.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as null, is skipped and returns null, so callers see a missing
    // Result, not an empty one.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value left unconsumed, keeping the loop aligned on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys match exactly and case-sensitively; any other key is ignored. A repeated key overwrites
   * the earlier value.
   */
  public void parseField(CreateDeliveryOrderMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("analytics".equals(fieldName)) {
      instance.setAnalytics(RU_WELROREL_CORE_SCHEMAS_ANALYTICS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("value".equals(fieldName)) {
      instance.setValue(RU_WELROREL_CORE_SCHEMAS_ORDEROUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  /**
   * Null fields are left out entirely instead of being written as JSON null; analytics is written
   * before value.
   */
  public void serialize(CreateDeliveryOrderMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAnalytics() != null) {
      jsonGenerator.writeFieldName("analytics");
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
