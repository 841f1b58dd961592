/*
 * Maps the Result of the order-without-feedback response, which holds a single order under the
 * field value. parse walks the object field by field; parseField hands the value field to the
 * shared OrderOutput mapper, and serialize writes the order back as a nested object, omitting it
 * when it is null.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import com.mirevia.sushimarket.core.schemas.OrderOutput;

public final class GetMyOrderWithoutFeedbackResponse$Result$$JsonObjectMapper extends JsonMapper<GetMyOrderWithoutFeedbackResponse.Result> {
  /**
   * Static, so the OrderOutput mapper is looked up once and shared by every instance.
   */
  private static final JsonMapper<OrderOutput> RU_WELROREL_CORE_SCHEMAS_ORDEROUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderOutput.class);

  public GetMyOrderWithoutFeedbackResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetMyOrderWithoutFeedbackResponse.Result instance = new GetMyOrderWithoutFeedbackResponse.Result();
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

  public void parseField(GetMyOrderWithoutFeedbackResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Only value is read, and other fields are skipped by parse. The current token goes to the
    // order mapper unchecked, and whatever that mapper returns is stored.
    if ("value".equals(fieldName)) {
      instance.setValue(RU_WELROREL_CORE_SCHEMAS_ORDEROUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  public void serialize(GetMyOrderWithoutFeedbackResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null order leaves the value key out of the output altogether.
    if (object.getValue() != null) {
      jsonGenerator.writeFieldName("value");
      // true makes the order mapper write its own braces, so the order appears as an object nested
      // under value.
      RU_WELROREL_CORE_SCHEMAS_ORDEROUTPUT__JSONOBJECTMAPPER.serialize(object.getValue(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
