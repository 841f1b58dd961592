/*
 * Converts GetMyOrdersMethodResponse to and from JSON with LoganSquare over Jackson's streaming
 * parser and generator. The class adds no fields of its own, so parse only creates the instance
 * and walks the object's fields. Both parseField and serialize hand all real work to the
 * LoganSquare mapper for ServerResponse parameterised with the orders Result.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import ru.welrorel.core.ServerResponse;

public final class GetMyOrdersMethodResponse$$JsonObjectMapper extends JsonMapper<GetMyOrdersMethodResponse> {
  private JsonMapper<ServerResponse<GetMyOrdersMethodResponse.Result>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<ServerResponse<GetMyOrdersMethodResponse.Result>>() {});

  @Override
  public GetMyOrdersMethodResponse parse(JsonParser jsonParser) throws IOException {
    GetMyOrdersMethodResponse instance = new GetMyOrdersMethodResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other value, such as a JSON null or an array, yields null; skipChildren moves past an
    // array so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever nested value parseField left unread, so the next nextToken lands on a field
      // name or on the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetMyOrdersMethodResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(GetMyOrdersMethodResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Passes false because the braces, if any, were written just above; passing true would nest a
    // second object.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
