/*
 * Converts CityOutput objects to and from JSON with Jackson's streaming parser and generator, as a
 * LoganSquare JsonMapper. parse walks one JSON object key by key and hands each value to
 * parseField, which sets the matching property. Array elements of payment types, social links and
 * working times go to the nested mappers held in the static fields. serialize writes the same keys
 * back, leaving out null properties, and calls the nested mappers for each array element. Currency
 * is read and written through the raw field, not the CurrencyType accessors, so the stored
 * identifier string passes through unchanged.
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

public final class CityOutput$$JsonObjectMapper extends JsonMapper<CityOutput> {
  /**
   * Nested mappers are looked up once when the class loads and shared by every parse and serialize
   * call. They handle each element of the workingTimesNew, paymentTypes and socialNetworkLinks
   * arrays.
   */
  private static final JsonMapper<WorkingTimeOutput> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_WORKINGTIMEOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(WorkingTimeOutput.class);
  private static final JsonMapper<PaymentType> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_PAYMENTTYPE__JSONOBJECTMAPPER = LoganSquare.mapperFor(PaymentType.class);
  private static final JsonMapper<SocialNetworkLink> COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_SOCIALNETWORKLINK__JSONOBJECTMAPPER = LoganSquare.mapperFor(SocialNetworkLink.class);

  /**
   * Reads one CityOutput from the parser's current position. The instance is built first, but it
   * is dropped and null is returned when the value is not an object.
   */
  @Override
  public CityOutput parse(JsonParser jsonParser) throws IOException {
    CityOutput instance = new CityOutput();
    // A parser that has not read any token yet has no current token, so it advances once to reach
    // the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or an array, yields null. skipChildren
    // consumes a whole array here, so the caller's parser stays aligned after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, steps onto its value, and lets parseField store it.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField ignores unknown keys, so if such a key's value is an object or array this skips
      // it whole. For known arrays the parser already sits on END_ARRAY, and this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Sets one property from the value the parser is on, and a name with no branch leaves the
   * instance untouched. getValueAsString(null) turns a JSON null into a null string.
   */
  @Override
  public void parseField(CityOutput instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("_id".equals(fieldName)) {
      instance.set_id(jsonParser.getValueAsString(null));
    }
    else if ("codeString".equals(fieldName)) {
      instance.setCodeString(jsonParser.getValueAsString(null));
    }
    else if ("created".equals(fieldName)) {
      instance.setCreated(jsonParser.getValueAsString(null));
    }
    else if ("currency".equals(fieldName)) {
      // Assigned to the package-private field directly because setCurrency takes a CurrencyType.
      // The string is kept exactly as received.
      instance.currency = jsonParser.getValueAsString(null);
    }
    else if ("deliveryTimeMinutes".equals(fieldName)) {
      // Number and boolean keys check VALUE_NULL first, so a JSON null becomes a null Integer
      // rather than 0. Otherwise getValueAsInt also coerces text: "45" becomes 45 and "abc"
      // becomes 0.
      instance.setDeliveryTimeMinutes(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    }
    else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    }
    else if ("hasDelivery".equals(fieldName)) {
      // A JSON null keeps the property null, distinct from false. A number is coerced by Jackson,
      // so 0 gives false and 1 gives true.
      instance.setHasDelivery(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    }
    else if ("isOnStop".equals(fieldName)) {
      instance.setIsOnStop(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    }
    else if ("isVisible".equals(fieldName)) {
      instance.setIsVisible(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    }
    else if ("latitude".equals(fieldName)) {
      // Coordinates follow the same pattern with getValueAsDouble, so a null latitude means the
      // key was JSON null or absent, never 0.0.
      instance.setLatitude(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    }
    else if ("longitude".equals(fieldName)) {
      instance.setLongitude(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
    }
    else if ("modified".equals(fieldName)) {
      instance.setModified(jsonParser.getValueAsString(null));
    }
    else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    }
    else if ("onStopReason".equals(fieldName)) {
      instance.setOnStopReason(jsonParser.getValueAsString(null));
    }
    else if ("order".equals(fieldName)) {
      instance.setOrder(jsonParser.getValueAsString(null));
    }
    else if ("paymentTypes".equals(fieldName)) {
      // Only an actual array produces a value, and null or any scalar stores null. An empty array
      // [] gives a zero-length array. Each element is parsed by the nested mapper, so a JSON null
      // element becomes a null entry.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<PaymentType> list = new ArrayList<PaymentType>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          PaymentType item = COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_PAYMENTTYPE__JSONOBJECTMAPPER.parse(jsonParser);
          list.add(item);
        }
        // The list is copied into a typed array of exactly its size because the property is an
        // array.
        instance.setPaymentTypes(((PaymentType[]) list.toArray(new PaymentType[list.size()])));
      } else {
        instance.setPaymentTypes(null);
      }
    }
    else if ("phone".equals(fieldName)) {
      instance.setPhone(jsonParser.getValueAsString(null));
    }
    else if ("productsOnStop".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element is read as text, so a JSON null element is stored as a null string.
          String item = jsonParser.getValueAsString(null);
          list.add(item);
        }
        instance.setProductsOnStop(((String[]) list.toArray(new String[list.size()])));
      } else {
        instance.setProductsOnStop(null);
      }
    }
    else if ("socialNetworkLinks".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<SocialNetworkLink> list = new ArrayList<SocialNetworkLink>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          SocialNetworkLink item = COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_SOCIALNETWORKLINK__JSONOBJECTMAPPER.parse(jsonParser);
          list.add(item);
        }
        instance.setSocialNetworkLinks(((SocialNetworkLink[]) list.toArray(new SocialNetworkLink[list.size()])));
      } else {
        instance.setSocialNetworkLinks(null);
      }
    }
    else if ("storesCount".equals(fieldName)) {
      instance.setStoresCount(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    }
    else if ("supplierCountryId".equals(fieldName)) {
      instance.setSupplierCountryId(jsonParser.getValueAsString(null));
    }
    else if ("supplierId".equals(fieldName)) {
      instance.setSupplierId(jsonParser.getValueAsString(null));
    }
    else if ("timeZone".equals(fieldName)) {
      instance.setTimeZone(jsonParser.getValueAsString(null));
    }
    else if ("workingTimeBeginHours".equals(fieldName)) {
      instance.setWorkingTimeBeginHours(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    }
    else if ("workingTimeBeginMinutes".equals(fieldName)) {
      instance.setWorkingTimeBeginMinutes(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    }
    else if ("workingTimeEndHours".equals(fieldName)) {
      instance.setWorkingTimeEndHours(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    }
    else if ("workingTimeEndMinutes".equals(fieldName)) {
      instance.setWorkingTimeEndMinutes(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    }
    else if ("workingTimesNew".equals(fieldName)) {
      // Unlike the other arrays, this one keeps the ArrayList itself, since the property is a
      // List.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<WorkingTimeOutput> list = new ArrayList<WorkingTimeOutput>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          WorkingTimeOutput item = COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_WORKINGTIMEOUTPUT__JSONOBJECTMAPPER.parse(jsonParser);
          list.add(item);
        }
        instance.setWorkingTimesNew(list);
      } else {
        instance.setWorkingTimesNew(null);
      }
    }
  }

  /**
   * Writes the object's non-null properties as JSON fields. With writeStartAndEnd false only the
   * fields are emitted, and the caller must open and close the enclosing object.
   */
  @Override
  public void serialize(CityOutput object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.get_id() != null) {
      jsonGenerator.writeStringField("_id", object.get_id());
    }
    if (object.getCodeString() != null) {
      jsonGenerator.writeStringField("codeString", object.getCodeString());
    }
    if (object.getCreated() != null) {
      jsonGenerator.writeStringField("created", object.getCreated());
    }
    // Reads the raw field, as parsing does, so the identifier string round-trips without passing
    // through CurrencyType.
    if (object.currency != null) {
      jsonGenerator.writeStringField("currency", object.currency);
    }
    if (object.getDeliveryTimeMinutes() != null) {
      jsonGenerator.writeNumberField("deliveryTimeMinutes", object.getDeliveryTimeMinutes());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (object.getHasDelivery() != null) {
      jsonGenerator.writeBooleanField("hasDelivery", object.getHasDelivery());
    }
    if (object.getIsOnStop() != null) {
      jsonGenerator.writeBooleanField("isOnStop", object.getIsOnStop());
    }
    if (object.getIsVisible() != null) {
      jsonGenerator.writeBooleanField("isVisible", object.getIsVisible());
    }
    if (object.getLatitude() != null) {
      jsonGenerator.writeNumberField("latitude", object.getLatitude());
    }
    if (object.getLongitude() != null) {
      jsonGenerator.writeNumberField("longitude", object.getLongitude());
    }
    if (object.getModified() != null) {
      jsonGenerator.writeStringField("modified", object.getModified());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getOnStopReason() != null) {
      jsonGenerator.writeStringField("onStopReason", object.getOnStopReason());
    }
    if (object.getOrder() != null) {
      jsonGenerator.writeStringField("order", object.getOrder());
    }
    // Array properties are written only when non-null. Null elements inside are skipped, so an
    // array holding a, null, b is written with two entries. An empty array is still written as [].
    PaymentType[] lslist = object.getPaymentTypes();
    if (lslist != null) {
      jsonGenerator.writeFieldName("paymentTypes");
      jsonGenerator.writeStartArray();
      for (PaymentType lsobject : lslist) {
        if (lsobject != null) {
          // Passing true makes the nested mapper wrap each element in its own braces.
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_PAYMENTTYPE__JSONOBJECTMAPPER.serialize(lsobject, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getPhone() != null) {
      jsonGenerator.writeStringField("phone", object.getPhone());
    }
    String[] lslist2 = object.getProductsOnStop();
    if (lslist2 != null) {
      jsonGenerator.writeFieldName("productsOnStop");
      jsonGenerator.writeStartArray();
      for (String lsobject2 : lslist2) {
        if (lsobject2 != null) {
          jsonGenerator.writeString(lsobject2);
        }
      }
      jsonGenerator.writeEndArray();
    }
    SocialNetworkLink[] lslist3 = object.getSocialNetworkLinks();
    if (lslist3 != null) {
      jsonGenerator.writeFieldName("socialNetworkLinks");
      jsonGenerator.writeStartArray();
      for (SocialNetworkLink lsobject3 : lslist3) {
        if (lsobject3 != null) {
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_SOCIALNETWORKLINK__JSONOBJECTMAPPER.serialize(lsobject3, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getStoresCount() != null) {
      jsonGenerator.writeNumberField("storesCount", object.getStoresCount());
    }
    if (object.getSupplierCountryId() != null) {
      jsonGenerator.writeStringField("supplierCountryId", object.getSupplierCountryId());
    }
    if (object.getSupplierId() != null) {
      jsonGenerator.writeStringField("supplierId", object.getSupplierId());
    }
    if (object.getTimeZone() != null) {
      jsonGenerator.writeStringField("timeZone", object.getTimeZone());
    }
    if (object.getWorkingTimeBeginHours() != null) {
      jsonGenerator.writeNumberField("workingTimeBeginHours", object.getWorkingTimeBeginHours());
    }
    if (object.getWorkingTimeBeginMinutes() != null) {
      jsonGenerator.writeNumberField("workingTimeBeginMinutes", object.getWorkingTimeBeginMinutes());
    }
    if (object.getWorkingTimeEndHours() != null) {
      jsonGenerator.writeNumberField("workingTimeEndHours", object.getWorkingTimeEndHours());
    }
    if (object.getWorkingTimeEndMinutes() != null) {
      jsonGenerator.writeNumberField("workingTimeEndMinutes", object.getWorkingTimeEndMinutes());
    }
    // getWorkingTimesNew returns a new empty list when the field is null, so this check always
    // passes. A city whose list is null is therefore written with workingTimesNew as [].
    List<WorkingTimeOutput> lslist4 = object.getWorkingTimesNew();
    if (lslist4 != null) {
      jsonGenerator.writeFieldName("workingTimesNew");
      jsonGenerator.writeStartArray();
      for (WorkingTimeOutput lsobject4 : lslist4) {
        if (lsobject4 != null) {
          COM_MIREVIA_SUSHIMARKET_CORE_SCHEMAS_WORKINGTIMEOUTPUT__JSONOBJECTMAPPER.serialize(lsobject4, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
