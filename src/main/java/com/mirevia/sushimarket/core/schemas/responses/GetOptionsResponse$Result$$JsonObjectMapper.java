/*
 * Maps GetOptionsResponse.Result to and from JSON, where its only recognised field is the array
 * "values" of GetOptionOutput. parse confirms an object and passes each field to parseField, which
 * builds the array through a shared GetOptionOutput mapper. serialize writes the array back
 * through that same mapper, skipping null entries.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.mirevia.sushimarket.core.schemas.GetOptionOutput;

import java.io.IOException;
import java.util.ArrayList;

public final class GetOptionsResponse$Result$$JsonObjectMapper extends JsonMapper<GetOptionsResponse.Result> {
  /**
   * Static, so one GetOptionOutput mapper is looked up once and shared by every instance of this
   * mapper.
   */
  private static final JsonMapper<GetOptionOutput> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_GETOPTIONOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(GetOptionOutput.class);

  @Override
  public GetOptionsResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetOptionsResponse.Result instance = new GetOptionsResponse.Result();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Non-object input, such as a bare array or a scalar, gives null rather than an empty
      // Result.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown fields are skipped whole here; after "values" the parser is already on END_ARRAY
      // and nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetOptionsResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Fields other than "values" are ignored.
    if ("values".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GetOptionOutput> options = new ArrayList<GetOptionOutput>();
        // Each element parse stops on that element's closing token, so nextToken reaches the next
        // element or the END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GetOptionOutput option;
          option = COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_GETOPTIONOUTPUT__JSONOBJECTMAPPER.parse(jsonParser);
          options.add(option);
        }
        // "values": [] gives a zero-length array, while a missing field leaves the array null.
        instance.setValues(options.toArray(new GetOptionOutput[options.size()]));
      } else {
        // A non-array value such as JSON null sets values to null.
        instance.setValues(null);
      }
    }
  }

  @Override
  public void serialize(GetOptionsResponse.Result instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    Object values = instance.getValues();
    // A null array writes no "values" field at all.
    if (values != null) {
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();
      for (GetOptionOutput option : (GetOptionOutput[]) values) {
        // Null elements are skipped, so the written array can be shorter than the Java one: two
        // entries with one null are written as a single element.
        if (option != null) {
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_GETOPTIONOUTPUT__JSONOBJECTMAPPER.serialize(option, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
