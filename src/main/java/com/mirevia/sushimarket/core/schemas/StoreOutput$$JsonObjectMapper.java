/*
 * Reads and writes a StoreOutput as a JSON object through the Jackson streaming API that
 * LoganSquare uses. parse moves to each field's value and passes it to parseField, which
 * dispatches on the name and converts strings, booleans, doubles and two nested lists; unknown
 * names are skipped. Payment types and working times are each handled element by element by the
 * mapper for their own type. serialize writes only non-null fields, so a stored null is left out
 * of the JSON rather than written as null.
 */
package com.mirevia.sushimarket.core.schemas;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class StoreOutput$$JsonObjectMapper extends JsonMapper<StoreOutput> {
  /**
   * Both element mappers are fetched once when the class loads and reused for every store parsed
   * or written.
   */
  private static final JsonMapper<com.mirevia.sushimarket.core.schemas.PaymentType> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_PAYMENTTYPE__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.mirevia.sushimarket.core.schemas.PaymentType.class);
  private static final JsonMapper<com.mirevia.sushimarket.core.schemas.WorkingTimeOutput> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_WORKINGTIMEOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.mirevia.sushimarket.core.schemas.WorkingTimeOutput.class);

  @Override
  public StoreOutput parse(JsonParser jsonParser) throws IOException {
    StoreOutput instance = new StoreOutput();
    // A new parser has no current token, so it is moved onto the first one. When this mapper reads
    // an element inside a larger document, the parser already sits on the object's start.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, such as a JSON null, is skipped and returns null rather than an empty
    // store.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the field name to its value. Afterwards skipChildren moves past any nested
      // object or array that parseField did not read, such as an unknown field holding an object.
      // It has no effect on scalars or on the two lists, which are read to their end.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(StoreOutput instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("_id".equals(fieldName)) {
      // Strings go through getValueAsString(null): JSON null and nested values give null, and
      // other scalars give their text, so a numeric id 17 is stored as "17".
      instance.set_id(jsonParser.getValueAsString(null));
    } else if ("address".equals(fieldName)) {
      instance.setAddress(jsonParser.getValueAsString(null));
    } else if ("cityId".equals(fieldName)) {
      instance.setCityId(jsonParser.getValueAsString(null));
    } else if ("entrance".equals(fieldName)) {
      instance.setEntrance(jsonParser.getValueAsString(null));
    } else if ("isOnStop".equals(fieldName)) {
      // Null stays null. Otherwise getValueAsBoolean reads true, a non-zero integer or the string
      // "true" as true, and gives false for values it cannot convert.
      instance.setIsOnStop(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Boolean) Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("latitude".equals(fieldName)) {
      // Null stays null; a number or numeric string is read as a double. Text that is not a number
      // gives 0.0, so a bad latitude reads as 0.0 rather than null.
      instance.setLatitude(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("longitude".equals(fieldName)) {
      instance.setLongitude(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("onStopReason".equals(fieldName)) {
      instance.setOnStopReason(jsonParser.getValueAsString(null));
    } else if ("paymentTypes".equals(fieldName)) {
      // The array is read up to its closing bracket and then copied into a PaymentType array sized
      // from the list. Any other value, JSON null included, stores null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<com.mirevia.sushimarket.core.schemas.PaymentType> collection1 = new ArrayList<com.mirevia.sushimarket.core.schemas.PaymentType>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is parsed by the PaymentType mapper, with the parser on that element's
          // first token.
          collection1.add(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_PAYMENTTYPE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setPaymentTypes(collection1.toArray(new com.mirevia.sushimarket.core.schemas.PaymentType[collection1.size()]));
      } else {
        instance.setPaymentTypes(null);
      }
    } else if ("place".equals(fieldName)) {
      instance.setPlace(jsonParser.getValueAsString(null));
    } else if ("supplierId".equals(fieldName)) {
      instance.setSupplierId(jsonParser.getValueAsString(null));
    } else if ("workingNow".equals(fieldName)) {
      instance.setWorkingNow(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Boolean) Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    } else if ("workingTimeDesc".equals(fieldName)) {
      instance.setWorkingTimeDesc(jsonParser.getValueAsString(null));
    } else if ("workingTimesNew".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<com.mirevia.sushimarket.core.schemas.WorkingTimeOutput> collection1 = new ArrayList<com.mirevia.sushimarket.core.schemas.WorkingTimeOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_WORKINGTIMEOUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        // Unlike paymentTypes, working times are kept in the ArrayList as read, with no copy into
        // an array.
        instance.setWorkingTimesNew(collection1);
      } else {
        instance.setWorkingTimesNew(null);
      }
    }
  }

  @Override
  public void serialize(StoreOutput object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false the fields are written bare, for a caller that opens and closes
    // the object itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.get_id() != null) {
      jsonGenerator.writeStringField("_id", object.get_id());
    }
    if (object.getAddress() != null) {
      jsonGenerator.writeStringField("address", object.getAddress());
    }
    if (object.getCityId() != null) {
      jsonGenerator.writeStringField("cityId", object.getCityId());
    }
    if (object.getEntrance() != null) {
      jsonGenerator.writeStringField("entrance", object.getEntrance());
    }
    if (object.getIsOnStop() != null) {
      jsonGenerator.writeBooleanField("isOnStop", object.getIsOnStop());
    }
    if (object.getLatitude() != null) {
      // Unboxed only after the null check, so only coordinates that are present are written.
      jsonGenerator.writeNumberField("latitude", object.getLatitude());
    }
    if (object.getLongitude() != null) {
      jsonGenerator.writeNumberField("longitude", object.getLongitude());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getOnStopReason() != null) {
      jsonGenerator.writeStringField("onStopReason", object.getOnStopReason());
    }
    com.mirevia.sushimarket.core.schemas.PaymentType[] lpaymentTypes = object.getPaymentTypes();
    if (lpaymentTypes != null) {
      jsonGenerator.writeFieldName("paymentTypes");
      jsonGenerator.writeStartArray();
      for (com.mirevia.sushimarket.core.schemas.PaymentType item : lpaymentTypes) {
        // Null elements are dropped, so the written array can be shorter than the stored one. Each
        // remaining element is written as a full object because true is passed.
        if (item != null) {
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_PAYMENTTYPE__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getPlace() != null) {
      jsonGenerator.writeStringField("place", object.getPlace());
    }
    if (object.getSupplierId() != null) {
      jsonGenerator.writeStringField("supplierId", object.getSupplierId());
    }
    if (object.getWorkingNow() != null) {
      jsonGenerator.writeBooleanField("workingNow", object.getWorkingNow());
    }
    if (object.getWorkingTimeDesc() != null) {
      jsonGenerator.writeStringField("workingTimeDesc", object.getWorkingTimeDesc());
    }
    List<com.mirevia.sushimarket.core.schemas.WorkingTimeOutput> lworkingTimesNew = object.getWorkingTimesNew();
    if (lworkingTimesNew != null) {
      jsonGenerator.writeFieldName("workingTimesNew");
      jsonGenerator.writeStartArray();
      for (com.mirevia.sushimarket.core.schemas.WorkingTimeOutput item : lworkingTimesNew) {
        // Null working-time entries are skipped in the same way.
        if (item != null) {
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_WORKINGTIMEOUTPUT__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
