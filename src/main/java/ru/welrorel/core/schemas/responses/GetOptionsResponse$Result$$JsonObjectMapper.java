/*
 * Converts GetOptionsResponse.Result to and from a JSON object whose only recognised key is
 * values, an array of GetOptionOutput objects. parse loops over the keys and calls parseField,
 * which builds a Java array by parsing each element with the shared GetOptionOutput mapper.
 * serialize writes that array back through the same mapper.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

import ru.welrorel.core.schemas.GetOptionOutput;

public final class GetOptionsResponse$Result$$JsonObjectMapper extends JsonMapper<GetOptionsResponse.Result> {

  /**
   * Static, so all instances share one element mapper for both reading and writing.
   */
  private static final JsonMapper<GetOptionOutput> GET_OPTION_OUTPUT_MAPPER = LoganSquare.mapperFor(GetOptionOutput.class);

  @Override
  public GetOptionsResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetOptionsResponse.Result instance = new GetOptionsResponse.Result();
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
      // parseField ignores unknown keys, and this call skips their object or array values so the
      // loop stays on key boundaries.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetOptionsResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("values".equals(fieldName)) {
      ArrayList<GetOptionOutput> collection1 = null;
      // A values of null or any other non-array leaves collection1 null, so the result's values
      // becomes null; an empty [] gives a zero-length array instead.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        collection1 = new ArrayList<GetOptionOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetOptionOutput item1;
          
          // Each element is added exactly as the element mapper returns it.
          item1 = GET_OPTION_OUTPUT_MAPPER.parse(jsonParser);
          
          collection1.add(item1);
        }
      }
      GetOptionOutput[] collection = null;
      if (collection1 != null) {
        collection = collection1.toArray(new GetOptionOutput[collection1.size()]);
      }
      instance.setValues(collection);
    }
  }


  @Override
  public void serialize(GetOptionsResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // When values is null the key is left out entirely rather than written as null.
    java.util.List<GetOptionOutput> lslist1 = object.getValues() != null ? java.util.Arrays.asList( object.getValues()) : null;
    if (lslist1 != null){
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();

      for (GetOptionOutput lslistItem1 : lslist1) {
        // Null entries are dropped, so an array of three with one null writes two objects and
        // reads back with length two.
        if (lslistItem1 != null) {GET_OPTION_OUTPUT_MAPPER.serialize(lslistItem1, jsonGenerator, true);}
      }

      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
