/*
 * Reads and writes the photos Result, whose only JSON field "values" is an array of
 * ClientPhotoOutput. parse checks for an object, then gives each field to parseField, which
 * collects array entries through the shared ClientPhotoOutput mapper. serialize writes the array
 * back, leaving out a null array and any null entries.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

import com.mirevia.sushimarket.core.schemas.ClientPhotoOutput;

public final class GetMyPhotosMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetMyPhotosMethodResponse.Result> {
  /**
   * Shared ClientPhotoOutput mapper, obtained once from LoganSquare when the class loads.
   */
  private static final JsonMapper<ClientPhotoOutput> RU_WELROREL_CORE_SCHEMAS_CLIENTPHOTOOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClientPhotoOutput.class);

  @Override
  public GetMyPhotosMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetMyPhotosMethodResponse.Result instance = new GetMyPhotosMethodResponse.Result();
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
  public void parseField(GetMyPhotosMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("values".equals(fieldName)) {
      // Each element goes through the element mapper and is kept in order, nulls included, then
      // the list becomes a fixed array; for example an empty [] gives a zero-length array rather
      // than null. Any value other than an array, such as a JSON null, sets values to null, and a
      // missing field leaves values unchanged.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ClientPhotoOutput> collection1 = new ArrayList<ClientPhotoOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ClientPhotoOutput item = RU_WELROREL_CORE_SCHEMAS_CLIENTPHOTOOUTPUT__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item);
        }
        instance.setValues(collection1.toArray(new ClientPhotoOutput[collection1.size()]));
      } else {
        instance.setValues((ClientPhotoOutput[]) null);
      }
    }
  }

  @Override
  public void serialize(GetMyPhotosMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    ClientPhotoOutput[] lcoal = object.getValues();
    // Null values means the "values" key is left out entirely rather than written as JSON null.
    if (lcoal != null) {
      jsonGenerator.writeFieldName("values");
      jsonGenerator.writeStartArray();

      for (ClientPhotoOutput _item : lcoal) {
        // Null entries are skipped, so a read-then-write cycle can shorten the array.
        if(_item != null) {
          RU_WELROREL_CORE_SCHEMAS_CLIENTPHOTOOUTPUT__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
