/*
 * Reads and writes the Result payload of a pickup-order response, which holds an Analytics object
 * under "analytics" and an OrderOutput under "value". Both nested values go through the mappers
 * LoganSquare keeps for their types, which are looked up once in static fields and shared by every
 * instance. Parsing uses the usual key loop, dispatching on the exact, case-sensitive key name.
 * Serializing leaves out null fields, so an empty Result is written as {}.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import com.mirevia.sushimarket.core.schemas.Analytics;
import com.mirevia.sushimarket.core.schemas.OrderOutput;

public final class CreatePickupOrder_v2MethodResponse$Result$$JsonObjectMapper extends JsonMapper<CreatePickupOrder_v2MethodResponse.Result> {
  /**
   * Looked up once at class load and reused for every parse and serialize call.
   */
  private static final JsonMapper<Analytics> RU_WELROREL_CORE_SCHEMAS_ANALYTICS__JSONOBJECTMAPPER = LoganSquare.mapperFor(Analytics.class);
  private static final JsonMapper<OrderOutput> RU_WELROREL_CORE_SCHEMAS_ORDEROUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderOutput.class);

  public CreatePickupOrder_v2MethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    CreatePickupOrder_v2MethodResponse.Result instance = new CreatePickupOrder_v2MethodResponse.Result();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(CreatePickupOrder_v2MethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys other than these two are not read here; the skipChildren call in parse then discards
    // their values.
    if ("analytics".equals(fieldName)) {
      // The nested parse returns null for a value that is not an object, so "analytics": null
      // leaves the field null.
      instance.setAnalytics(RU_WELROREL_CORE_SCHEMAS_ANALYTICS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("value".equals(fieldName)) {
      instance.setValue(RU_WELROREL_CORE_SCHEMAS_ORDEROUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  public void serialize(CreatePickupOrder_v2MethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are omitted rather than written as JSON null.
    if (object.getAnalytics() != null) {
      jsonGenerator.writeFieldName("analytics");
      // Passing true makes the nested mapper write its own braces, since the value is a separate
      // object.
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
