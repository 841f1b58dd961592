/*
 * Reads and writes the response envelope with Jackson's streaming parser. parse walks one JSON
 * object and hands each value to parseField, which sends "result" to the mapper for T and "status"
 * to the shared Status mapper. serialize writes back only the parts that are not null.
 */
package com.mirevia.sushimarket.core.network;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.bluelinelabs.logansquare.util.SimpleArrayMap;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Mapper of the generic envelope. LoganSquare builds it by reflection for each result type, passing
 * the envelope's type, the result's type and the mappers under construction.
 */
public final class ServerResponse$$JsonObjectMapper<T> extends JsonMapper<ServerResponse<T>> {
  private static final JsonMapper<ServerResponse.Status> COM_MIREVIA_SUSHIMARKET_CORE_NETWORK_SERVERRESPONSE_STATUS__JSONOBJECTMAPPER = LoganSquare.mapperFor(ServerResponse.Status.class);

  private final JsonMapper<T> m1ClassJsonMapper;

  public ServerResponse$$JsonObjectMapper(ParameterizedType type, ParameterizedType typeT, SimpleArrayMap<ParameterizedType, JsonMapper> partialMappers) {
    // Must come before the lookup below, so a T that holds this same envelope type finds this
    // mapper in partialMappers instead of building a new one again and again.
    partialMappers.put(type, this);
    //noinspection unchecked
    m1ClassJsonMapper = LoganSquare.mapperFor(typeT, partialMappers);
  }

  @Override
  public ServerResponse<T> parse(JsonParser jsonParser) throws IOException {
    ServerResponse<T> instance = new ServerResponse<T>();
    // A fresh parser has no current token, so the first step moves onto the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as null or an array, is skipped whole and gives null,
    // not an empty envelope.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the whole value of an unknown key that holds an object or array. After a parsed
      // value the parser already sits on its last token, and this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ServerResponse<T> instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      instance.setResult(m1ClassJsonMapper.parse(jsonParser));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(COM_MIREVIA_SUSHIMARKET_CORE_NETWORK_SERVERRESPONSE_STATUS__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(ServerResponse<T> object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null result or status is left out rather than written as JSON null.
    if (object.getResult() != null) {
      jsonGenerator.writeFieldName("result");
      // true makes the nested mapper write the result's own start and end.
      m1ClassJsonMapper.serialize(object.getResult(), jsonGenerator, true);
    }
    if (object.getStatus() != null) {
      jsonGenerator.writeFieldName("status");
      COM_MIREVIA_SUSHIMARKET_CORE_NETWORK_SERVERRESPONSE_STATUS__JSONOBJECTMAPPER.serialize(object.getStatus(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
