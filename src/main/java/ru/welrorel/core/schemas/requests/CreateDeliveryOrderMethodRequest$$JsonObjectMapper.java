/*
 * Converts CreateDeliveryOrderMethodRequest to and from JSON with Jackson's streaming parser and
 * generator, as a LoganSquare JsonMapper. parse walks one JSON object and hands each field to
 * parseField, which matches the name and stores the value. serialize writes the non-null fields
 * back in a fixed alphabetical order. Each items element goes through the shared OrderItem mapper
 * in both directions.
 */
package ru.welrorel.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import ru.welrorel.core.schemas.OrderItem;

public final class CreateDeliveryOrderMethodRequest$$JsonObjectMapper extends JsonMapper<CreateDeliveryOrderMethodRequest> {
  /**
   * Looked up once when the class loads and reused for every items element, both in parsing and in
   * serializing.
   */
  private static final JsonMapper<OrderItem> RU_WELROREL_CORE_SCHEMAS_ORDERITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderItem.class);

  @Override
  public CreateDeliveryOrderMethodRequest parse(JsonParser jsonParser) throws IOException {
    CreateDeliveryOrderMethodRequest instance = new CreateDeliveryOrderMethodRequest();
    // A fresh parser has no current token yet, so it is advanced once onto the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as JSON null or an array, is skipped whole and yields
    // null rather than an empty request.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();

      parseField(instance, fieldName, jsonParser);
      // Skips the nested object or array of a field parseField ignored, so the next nextToken
      // lands on a field name. After a scalar, or after an array already read up to END_ARRAY, it
      // does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Unlisted names are ignored, which leaves their values for parse to skip. A repeated name
   * overwrites the earlier value.
   */
  @Override
  public void parseField(CreateDeliveryOrderMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cashChange".equals(fieldName)) {
            // JSON null keeps cashChange null. Any other token is converted by Jackson, so 500 and
            // "500" both give 500, and a value it cannot convert gives 0.
            instance.setCashChange(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("cityId".equals(fieldName)) {
      // getValueAsString(null) returns the text of any scalar and null for JSON null, objects or
      // arrays. A numeric cityId of 12 is therefore stored as "12", and the same holds for each
      // string field below.
      instance.setCityId(jsonParser.getValueAsString(null));
    } else if ("clientName".equals(fieldName)) {
      instance.setClientName(jsonParser.getValueAsString(null));
    } else if ("clientPhone".equals(fieldName)) {
      instance.setClientPhone(jsonParser.getValueAsString(null));
    } else if ("commentForCourier".equals(fieldName)) {
      instance.setCommentForCourier(jsonParser.getValueAsString(null));
    } else if ("confirmType".equals(fieldName)) {
      // Assigned to the field directly because setConfirmType takes an enum. The raw identifier is
      // stored as received and is converted only when getConfirmType is called.
      instance.confirmType = jsonParser.getValueAsString(null);
    } else if ("deliveryAddressBlock".equals(fieldName)) {
      instance.setDeliveryAddressBlock(jsonParser.getValueAsString(null));
    } else if ("deliveryAddressBuilding".equals(fieldName)) {
      instance.setDeliveryAddressBuilding(jsonParser.getValueAsString(null));
    } else if ("deliveryAddressEntrance".equals(fieldName)) {
      instance.setDeliveryAddressEntrance(jsonParser.getValueAsString(null));
    } else if ("deliveryAddressFlat".equals(fieldName)) {
      instance.setDeliveryAddressFlat(jsonParser.getValueAsString(null));
    } else if ("deliveryAddressFloor".equals(fieldName)) {
      instance.setDeliveryAddressFloor(jsonParser.getValueAsString(null));
    } else if ("deliveryAddressStreet".equals(fieldName)) {
      instance.setDeliveryAddressStreet(jsonParser.getValueAsString(null));
    } else if ("deliveryTime".equals(fieldName)) {
      instance.setDeliveryTime(jsonParser.getValueAsString(null));
    } else if ("gifts".equals(fieldName)) {
      // An empty array gives a zero-length array, and a JSON null element stays a null entry. Any
      // non-array value, a plain string included, sets gifts to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<String> collection1 = new java.util.ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1;
          item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.setGifts((String[]) collection1.toArray(new String[collection1.size()]));
      } else {
        instance.setGifts(null);
      }
    } else if ("items".equals(fieldName)) {
      // Whatever the OrderItem mapper returns for an element, null included, is added in order.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<OrderItem> collection1 = new java.util.ArrayList<OrderItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderItem item1;
          item1 = RU_WELROREL_CORE_SCHEMAS_ORDERITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setItems((OrderItem[]) collection1.toArray(new OrderItem[collection1.size()]));
      } else {
        instance.setItems(null);
      }
    } else if ("paymentType".equals(fieldName)) {
      instance.paymentType = jsonParser.getValueAsString(null);
    } else if ("session".equals(fieldName)) {
      instance.setSession(jsonParser.getValueAsString(null));
    }
  }

  /**
   * With writeStartAndEnd false, only the fields are written, so a caller can put them inside an
   * object it has already opened. Null fields are left out rather than written as JSON null.
   */
  @Override
  public void serialize(CreateDeliveryOrderMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getCashChange() != null) {
      jsonGenerator.writeNumberField("cashChange", object.getCashChange());
    }

    if (object.getCityId() != null) {
      jsonGenerator.writeStringField("cityId", object.getCityId());
    }

    if (object.getClientName() != null) {
      jsonGenerator.writeStringField("clientName", object.getClientName());
    }

    if (object.getClientPhone() != null) {
      jsonGenerator.writeStringField("clientPhone", object.getClientPhone());
    }

    if (object.getCommentForCourier() != null) {
      jsonGenerator.writeStringField("commentForCourier", object.getCommentForCourier());
    }

    if (object.confirmType != null) {
      jsonGenerator.writeStringField("confirmType", object.confirmType);
    }

    if (object.getDeliveryAddressBlock() != null) {
      jsonGenerator.writeStringField("deliveryAddressBlock", object.getDeliveryAddressBlock());
    }

    if (object.getDeliveryAddressBuilding() != null) {
      jsonGenerator.writeStringField("deliveryAddressBuilding", object.getDeliveryAddressBuilding());
    }

    if (object.getDeliveryAddressEntrance() != null) {
      jsonGenerator.writeStringField("deliveryAddressEntrance", object.getDeliveryAddressEntrance());
    }

    if (object.getDeliveryAddressFlat() != null) {
      jsonGenerator.writeStringField("deliveryAddressFlat", object.getDeliveryAddressFlat());
    }

    if (object.getDeliveryAddressFloor() != null) {
      jsonGenerator.writeStringField("deliveryAddressFloor", object.getDeliveryAddressFloor());
    }

    if (object.getDeliveryAddressStreet() != null) {
      jsonGenerator.writeStringField("deliveryAddressStreet", object.getDeliveryAddressStreet());
    }

    if (object.getDeliveryTime() != null) {
      jsonGenerator.writeStringField("deliveryTime", object.getDeliveryTime());
    }

    // An empty array is written as []. Null entries are dropped, so gifts of ["a", null, "b"] come
    // out as ["a","b"] and read back with length 2.
    String[] lganArray1 = object.getGifts();
    if (lganArray1 != null) {
      jsonGenerator.writeFieldName("gifts");
      jsonGenerator.writeStartArray();

      for (String lganItem1 : lganArray1) {
        if (lganItem1 != null) {
          jsonGenerator.writeString(lganItem1);
        }
      }

      jsonGenerator.writeEndArray();
    }

    OrderItem[] lganArray2 = object.getItems();
    if (lganArray2 != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();

      for (OrderItem lganItem2 : lganArray2) {
        if (lganItem2 != null) {
          // Passing true makes each item a complete object of its own inside the array.
          RU_WELROREL_CORE_SCHEMAS_ORDERITEM__JSONOBJECTMAPPER.serialize(lganItem2, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (object.paymentType != null) {
      jsonGenerator.writeStringField("paymentType", object.paymentType);
    }

    if (object.getSession() != null) {
      jsonGenerator.writeStringField("session", object.getSession());
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
