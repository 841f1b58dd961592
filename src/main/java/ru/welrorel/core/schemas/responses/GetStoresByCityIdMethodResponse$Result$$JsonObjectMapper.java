/*
 * Converts the Result of a stores-by-city reply, a single values array of StoreOutput, between
 * JSON and Java. parse walks the object's keys and sends each to parseField, which builds the
 * array item by item with the StoreOutput mapper. serialize writes the array back the same way,
 * and keys other than values are ignored on input.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ru.welrorel.core.schemas.StoreOutput;

public final class GetStoresByCityIdMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetStoresByCityIdMethodResponse.Result> {
  /**
   * Shared by every instance of this mapper and fetched once, when the class is initialised.
   */
  private static final JsonMapper<StoreOutput> RU_WELROREL_CORE_SCHEMAS_STOREOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(StoreOutput.class);

  @Override
  public GetStoresByCityIdMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetStoresByCityIdMethodResponse.Result instance = new GetStoresByCityIdMethodResponse.Result();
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
  public void parseField(GetStoresByCityIdMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("values".equals(fieldName)) {
      // Only an array fills values: a JSON null or any other value leaves it null, while [] gives
      // an empty array, so null and empty are distinct results.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<StoreOutput> list = new ArrayList<StoreOutput>();
        // Each nextToken moves onto the next element, which the StoreOutput mapper reads from
        // there; the loop stops at the array's closing bracket.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(RU_WELROREL_CORE_SCHEMAS_STOREOUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setValues(list.toArray(new StoreOutput[list.size()]));
      } else {
        instance.setValues((StoreOutput[]) null);
      }
    }
  }

  @Override
  public void serialize(GetStoresByCityIdMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    StoreOutput[] lservalues = object.getValues();
    // A null array drops the values key entirely instead of writing null.
    if (lservalues != null) {
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();

      for (StoreOutput lservaluesItem : lservalues) {
        // Null entries are left out, so an array of three with one null is written with two items.
        if (lservaluesItem != null) {
          RU_WELROREL_CORE_SCHEMAS_STOREOUTPUT__JSONOBJECTMAPPER.serialize(lservaluesItem, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
