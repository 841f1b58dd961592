/*
 * Reads and writes CreateOrderMethodResponse.Result, whose two fields are nested objects handled
 * by their own mappers. parse steps through the object, parseField sends the value under
 * orderAlert to the OrderAlert mapper and the one under orderOutput to the OrderOutput mapper, and
 * serialize writes each non-null field as a key followed by the child mapper's complete object. No
 * state is shared beyond the two static child mappers.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import com.mirevia.sushimarket.core.schemas.OrderAlert;
import com.mirevia.sushimarket.core.schemas.OrderOutput;

public final class CreateOrderMethodResponse$Result$$JsonObjectMapper extends JsonMapper<CreateOrderMethodResponse.Result> {
  /**
   * Child mappers are looked up once per class and shared by every parse and serialize call.
   */
  private static final JsonMapper<OrderOutput> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ORDEROUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderOutput.class);
  private static final JsonMapper<OrderAlert> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ORDERALERT__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderAlert.class);

  public CreateOrderMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    CreateOrderMethodResponse.Result instance = new CreateOrderMethodResponse.Result();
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
      // Places the parser on the value, which is where each child mapper begins reading.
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
  public void parseField(CreateOrderMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("orderAlert".equals(fieldName)) {
      // Whatever the OrderAlert mapper returns is stored as is, including null.
      instance.setOrderAlert(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ORDERALERT__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("orderOutput".equals(fieldName)) {
      // Likewise the OrderOutput mapper's return value is stored without any check.
      instance.setOrderOutput(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ORDEROUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  /**
   * Null fields are left out entirely instead of being written as JSON null; orderAlert is written
   * before orderOutput.
   */
  public void serialize(CreateOrderMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // writeStartAndEnd false lets a caller place these two keys inside an object it opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getOrderAlert() != null) {
      jsonGenerator.writeFieldName("orderAlert");
      // true has the child mapper write its own braces, so the output reads "orderAlert":{...}.
      COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ORDERALERT__JSONOBJECTMAPPER.serialize(object.getOrderAlert(), jsonGenerator, true);
    }
    if (object.getOrderOutput() != null) {
      jsonGenerator.writeFieldName("orderOutput");
      // Also writes a full object, so with both fields set the result is
      // {"orderAlert":{...},"orderOutput":{...}}.
      COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ORDEROUTPUT__JSONOBJECTMAPPER.serialize(object.getOrderOutput(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
