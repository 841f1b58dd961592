/*
 * Turns the payload of a my-orders response into a Result with an OrderOutput array, and back
 * again. parse handles one object, parseField fills "values" element by element through a shared
 * OrderOutput mapper, and serialize writes the array while leaving out null entries.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.mirevia.sushimarket.core.schemas.OrderOutput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GetMyOrdersMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetMyOrdersMethodResponse.Result> {
  private static final JsonMapper<OrderOutput> ORDEROUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderOutput.class);

  @Override
  public GetMyOrdersMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetMyOrdersMethodResponse.Result instance = new GetMyOrdersMethodResponse.Result();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, steps onto its value, lets parseField handle it and then skips
    // any unread nested content.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetMyOrdersMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("values".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
      List<OrderOutput> list = new ArrayList<OrderOutput>();
      // The loop moves onto each element before parsing it, so the element mapper starts on that
      // element's first token; an empty array ends at once.
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
        list.add(ORDEROUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
      }
      instance.setValues((OrderOutput[])list.toArray(new OrderOutput[list.size()]));
      }
      else{
      // A value that is not an array, such as JSON null, sets values to null.
      instance.setValues((OrderOutput[])null);
      }
    }
  }

  @Override
  public void serialize(GetMyOrdersMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // When values is null the key is not written at all, so a null array stays absent after a
    // round trip rather than becoming [].
    if (object.getValues() != null) {
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();
      for (OrderOutput value1 : object.getValues()) {
        if (value1 != null) {
          ORDEROUTPUT__JSONOBJECTMAPPER.serialize(value1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
