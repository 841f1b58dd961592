/*
 * Converts CreateDeliveryOrderMethodRequest to and from JSON through Jackson's streaming parser
 * and generator, using the LoganSquare JsonMapper contract. parse walks one JSON object and hands
 * each field name and value to parseField. parseField sets the matching property and ignores any
 * name it does not know. serialize writes each non-null property in a fixed alphabetical order.
 * Nested OrderItem and OrderItemOutput elements are read and written by their own LoganSquare
 * mappers, so their JSON shape is defined there.
 */
package com.mirevia.sushimarket.core.schemas.requests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.mirevia.sushimarket.core.schemas.OrderItem;
import com.mirevia.sushimarket.core.schemas.OrderItemOutput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CreateDeliveryOrderMethodRequest$$JsonObjectMapper extends JsonMapper<CreateDeliveryOrderMethodRequest> {
	/**
	 * Both element mappers are looked up once, when the class loads, and are reused by every parse
	 * and serialize call on the items and packagingItems lists.
	 */
	private static final JsonMapper<OrderItem> ORDERITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderItem.class);
	private static final JsonMapper<OrderItemOutput> ORDERITEMOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderItemOutput.class);

	@Override
	public CreateDeliveryOrderMethodRequest parse( JsonParser jsonParser) throws IOException {
		CreateDeliveryOrderMethodRequest instance = new CreateDeliveryOrderMethodRequest();
		// A fresh parser has no current token yet, so it is advanced once to reach the first token
		// of the value.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Any value that is not an object yields null. skipChildren first consumes it whole if it
		// is an array, so a caller reading a list stays aligned on the next element.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		// Each pass reads a field name, moves to its value and dispatches it. skipChildren then
		// consumes any object or array the handler left unread, such as the value of an unknown
		// field, so the next pass starts at a field name. After an array handler it sits on
		// END_ARRAY, and the call does nothing.
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String s = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, s, jsonParser);
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField( CreateDeliveryOrderMethodRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("cashChange".equals(fieldName)) {
			// An explicit JSON null keeps the property null. Any other value is coerced to int, so
			// the string "15" gives 15 and text that is not a number gives 0.
			instance.setCashChange(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
		}else if ("cityId".equals(fieldName)) {
			instance.setCityId(jsonParser.getValueAsString(null));
		}else if ("clientName".equals(fieldName)) {
			instance.setClientName(jsonParser.getValueAsString(null));
		}else if ("clientPhone".equals(fieldName)) {
			instance.setClientPhone(jsonParser.getValueAsString(null));
		}else if ("confirmType".equals(fieldName)) {
			// The raw identifier string is stored directly, bypassing setConfirmType, which takes
			// an OrderConfirmType. Unknown identifiers are therefore kept as they are.
			instance.confirmType = jsonParser.getValueAsString(null);
		}else if ("deliveryAddressBlock".equals(fieldName)) {
			instance.setDeliveryAddressBlock(jsonParser.getValueAsString(null));
		}else if ("deliveryAddressBuilding".equals(fieldName)) {
			instance.setDeliveryAddressBuilding(jsonParser.getValueAsString(null));
		}else if ("deliveryAddressComment".equals(fieldName)) {
			instance.setDeliveryAddressComment(jsonParser.getValueAsString(null));
		}else if ("deliveryAddressEntrance".equals(fieldName)) {
			instance.setDeliveryAddressEntrance(jsonParser.getValueAsString(null));
		}else if ("deliveryAddressFlat".equals(fieldName)) {
			instance.setDeliveryAddressFlat(jsonParser.getValueAsString(null));
		}else if ("deliveryAddressFloor".equals(fieldName)) {
			instance.setDeliveryAddressFloor(jsonParser.getValueAsString(null));
		}else if ("deliveryAddressStreet".equals(fieldName)) {
			instance.setDeliveryAddressStreet(jsonParser.getValueAsString(null));
		}else if ("deliveryTime".equals(fieldName)) {
			instance.setDeliveryTime(jsonParser.getValueAsString(null));
		}else if ("gifts".equals(fieldName)) {
			// A gifts value that is not an array, including null, clears the property. JSON null
			// elements inside the array are kept as null entries.
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<String> collection1 = new ArrayList<String>();
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					String item1;
					item1 = jsonParser.getValueAsString(null);
					collection1.add(item1);
				}
				instance.setGifts((String[])collection1.toArray(new String[collection1.size()]));
			} else {
				instance.setGifts(null);
			}
		}else if ("items".equals(fieldName)) {
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<OrderItem> collection1 = new ArrayList<OrderItem>();
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					// The parser is already on the element's first token, which is the state the
					// element mapper's parse expects.
					OrderItem item1 = ORDERITEM__JSONOBJECTMAPPER.parse(jsonParser);
					collection1.add(item1);
				}
				instance.setItems(collection1);
			} else {
				instance.setItems(null);
			}
		}else if ("latitude".equals(fieldName)) {
			// Same null rule as cashChange, but the value is coerced to double.
			instance.setLatitude(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
		}else if ("longitude".equals(fieldName)) {
			instance.setLongitude(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null);
		}else if ("packagingItems".equals(fieldName)) {
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<OrderItemOutput> collection1 = new ArrayList<OrderItemOutput>();
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					OrderItemOutput item1 = ORDERITEMOUTPUT__JSONOBJECTMAPPER.parse(jsonParser);
					collection1.add(item1);
				}
				instance.setPackagingItems(collection1);
			} else {
				instance.setPackagingItems(null);
			}
		}else if ("paymentType".equals(fieldName)) {
			// Like confirmType, the identifier string is read into the field directly instead of
			// going through the OrderPaymentType setter.
			instance.paymentType = jsonParser.getValueAsString(null);
		}else if ("points".equals(fieldName)) {
			instance.setPoints(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
		}else if ("session".equals(fieldName)) {
			instance.setSession(jsonParser.getValueAsString(null));
		}
	}

	@Override
	public void serialize( CreateDeliveryOrderMethodRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		// With writeStartAndEnd false, only the fields are written, so a caller can add them to an
		// object it has already opened.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// Null properties are left out entirely, so after a round trip an absent field and an
		// explicit null look the same.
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

		if (object.confirmType != null) {
			jsonGenerator.writeStringField("confirmType", object.confirmType);
		}

		if (object.getDeliveryAddressBlock() != null) {
			jsonGenerator.writeStringField("deliveryAddressBlock", object.getDeliveryAddressBlock());
		}

		if (object.getDeliveryAddressBuilding() != null) {
			jsonGenerator.writeStringField("deliveryAddressBuilding", object.getDeliveryAddressBuilding());
		}

		if (object.getDeliveryAddressComment() != null) {
			jsonGenerator.writeStringField("deliveryAddressComment", object.getDeliveryAddressComment());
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

		String[] lslocalgifts = object.getGifts();
		if (lslocalgifts != null) {
			jsonGenerator.writeFieldName("gifts");
			jsonGenerator.writeStartArray();
			// Null entries are skipped, so gifts of ["a", null, "b"] are written as ["a","b"] and
			// a later parse gives a two-element array.
			for (String _item : lslocalgifts) {
				if (_item != null) {
					jsonGenerator.writeString(_item);
				}
			}
			jsonGenerator.writeEndArray();
		}

		List<OrderItem> lslocalitems = object.getItems();
		if (lslocalitems != null) {
			jsonGenerator.writeFieldName("items");
			jsonGenerator.writeStartArray();

			for (OrderItem _item : lslocalitems) {
				if(_item != null) {
					// true makes each element mapper write its own braces, so every element is a
					// separate object inside the array.
					ORDERITEM__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}

		if (object.getLatitude() != null) {
			jsonGenerator.writeNumberField("latitude", object.getLatitude());
		}

		if (object.getLongitude() != null) {
			jsonGenerator.writeNumberField("longitude", object.getLongitude());
		}

		List<OrderItemOutput> lslocalpackagingItems = object.getPackagingItems();
		if (lslocalpackagingItems != null) {
			jsonGenerator.writeFieldName("packagingItems");
			jsonGenerator.writeStartArray();

			for (OrderItemOutput _item : lslocalpackagingItems) {
				if(_item != null) {
					ORDERITEMOUTPUT__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}

		// The stored identifier is written as it stands, which mirrors how parseField read it.
		if (object.paymentType != null) {
			jsonGenerator.writeStringField("paymentType", object.paymentType);
		}

		if (object.getPoints() != null) {
			jsonGenerator.writeNumberField("points", object.getPoints());
		}

		if (object.getSession() != null) {
			jsonGenerator.writeStringField("session", object.getSession());
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
