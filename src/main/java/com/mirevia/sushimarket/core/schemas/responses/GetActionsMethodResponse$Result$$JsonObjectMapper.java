/*
 * Reads and writes the Result part of an actions reply, whose single mapped key is "values", an
 * array of ActionOutput. parse goes through the object's fields and hands each one to parseField,
 * which gathers the elements through the shared ActionOutput mapper and then turns them into an
 * array. serialize sends each element back through that mapper. Other keys are ignored when
 * reading.
 */
package com.mirevia.sushimarket.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.mirevia.sushimarket.core.schemas.ActionOutput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GetActionsMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetActionsMethodResponse.Result> {
  /**
   * A static ActionOutput mapper shared by all instances and looked up once when the class loads.
   */
  private static final JsonMapper<ActionOutput> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ACTIONOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ActionOutput.class);

  @Override
  public GetActionsMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetActionsMethodResponse.Result instance = new GetActionsMethodResponse.Result();
    // Advances a parser that has not started yet onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object input is skipped and treated as a null Result.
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
  public void parseField(GetActionsMethodResponse.Result instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    // For any other key nothing is set, and parse skips that key's value.
    if ("values".equals(fieldName)) {
      // A JSON null or a non-array value leaves values null rather than empty.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<ActionOutput> list = new ArrayList<ActionOutput>();
        // Each step moves to an element's first token, and the mapper's result for it, null
        // included, is collected.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ACTIONOUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        // Converts the collected list into an array of exactly its size, so an empty JSON array
        // gives a zero-length array.
        instance.setValues(list.toArray(new ActionOutput[list.size()]));
      } else {
        instance.setValues(null);
      }
    }
  }

  @Override
  public void serialize(GetActionsMethodResponse.Result object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    ActionOutput[] array = object.getValues();
    // If the array is null the "values" key is not written, so it reads back as null.
    if (array != null) {
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();
      for (ActionOutput values : array) {
        // Null slots are skipped, so an array of five with one null is written and read back as
        // four actions.
        if (values != null) {
          // Passing true wraps each action in its own object braces.
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_ACTIONOUTPUT__JSONOBJECTMAPPER.serialize(values, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
