/*
 * Reads and writes the Result of the orders response, whose only JSON field is "values", an array
 * of OrderOutput. parse walks the object and calls parseField per field; parseField builds the
 * array through the shared OrderOutput mapper. serialize mirrors this and writes only non-null
 * data.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

import ru.welrorel.core.schemas.OrderOutput;

public final class GetMyOrdersMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetMyOrdersMethodResponse.Result> {
  /**
   * One LoganSquare mapper for OrderOutput, looked up once and shared by every parse and serialize
   * call.
   */
  private static final JsonMapper<OrderOutput> RU_WELROREL_CORE_SCHEMAS_ORDEROUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderOutput.class);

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
      // A real array is read element by element; for example [{...}, null] gives an array of
      // length two whose second entry is whatever the OrderOutput mapper returns for null. Any
      // non-array value, a JSON null included, sets values to null; an absent field leaves it
      // unchanged.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<OrderOutput> collection1 = new ArrayList<OrderOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderOutput item = RU_WELROREL_CORE_SCHEMAS_ORDEROUTPUT__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item);
        }
        instance.setValues(collection1.toArray(new OrderOutput[collection1.size()]));
      } else {
        instance.setValues((OrderOutput[]) null);
      }
    }
  }

  @Override
  public void serialize(GetMyOrdersMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    OrderOutput[] lcoal = object.getValues();
    // A null array writes no "values" field at all, and null entries inside it are dropped, so an
    // array [a, null, b] comes out as [a, b].
    if (lcoal != null) {
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();

      for (OrderOutput _item : lcoal) {
        if(_item != null) {
          RU_WELROREL_CORE_SCHEMAS_ORDEROUTPUT__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
