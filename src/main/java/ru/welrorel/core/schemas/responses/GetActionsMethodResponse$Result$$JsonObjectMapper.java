/*
 * Converts the action-list Result, whose only field is a "values" array, to an ActionOutput[] and
 * back. Each element goes through the ActionOutput mapper, looked up once in a static field.
 * Elements are first gathered in an ArrayList because the JSON array length is not known ahead,
 * then copied into an array of the exact size. When writing, a null array omits the key and null
 * elements are left out.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.ArrayList;

import ru.welrorel.core.schemas.ActionOutput;

public final class GetActionsMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetActionsMethodResponse.Result> {
  private static final JsonMapper<ActionOutput> RU_WELROREL_CORE_SCHEMAS_ACTIONOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ActionOutput.class);

  public GetActionsMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetActionsMethodResponse.Result instance = new GetActionsMethodResponse.Result();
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

  public void parseField(GetActionsMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("values".equals(fieldName)) {
      // A non-array value, JSON null included, sets values to null rather than to an empty array.
      if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        ArrayList<ActionOutput> collection1 = new ArrayList<ActionOutput>();
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          // A non-object element parses to null and is kept, so [{...}, 5] gives a two-element
          // array with a null second entry.
          collection1.add(RU_WELROREL_CORE_SCHEMAS_ACTIONOUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        // Sized to the list so toArray fills it in place; an empty JSON array gives a zero-length
        // array.
        ActionOutput[] collection = new ActionOutput[collection1.size()];
        instance.setValues(collection1.toArray(collection));
      } else {
        instance.setValues(null);
      }
    }
  }

  public void serialize(GetActionsMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    ActionOutput[] lganSquareCollection = object.getValues();
    // A non-null empty array is still written, as "values": [].
    if (lganSquareCollection != null) {
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();
      for (ActionOutput _item : lganSquareCollection) {
        // Null elements are dropped, so a three-element array holding one null is written with two
        // entries.
        if (_item != null) {
          RU_WELROREL_CORE_SCHEMAS_ACTIONOUTPUT__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
