/*
 * Reads and writes the Result of an action-by-id response, which holds a single ActionOutput under
 * the key "value". That object is handled by the ActionOutput mapper, looked up once in a static
 * field and shared across instances. Parsing follows the usual key loop, and any key other than
 * "value" is left for parse to skip. Serializing writes "value" only when it is set, so a Result
 * without one becomes {}.
 */
package ru.welrorel.core.schemas.responses;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import com.mirevia.sushimarket.core.schemas.ActionOutput;

public final class GetActionByIdMethodResponse$Result$$JsonObjectMapper extends JsonMapper<GetActionByIdMethodResponse.Result> {
  /**
   * A single static lookup, reused by every call on this mapper.
   */
  private static final JsonMapper<ActionOutput> RU_WELROREL_CORE_SCHEMAS_ACTIONOUTPUT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ActionOutput.class);

  public GetActionByIdMethodResponse.Result parse(JsonParser jsonParser) throws IOException {
    GetActionByIdMethodResponse.Result instance = new GetActionByIdMethodResponse.Result();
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

  public void parseField(GetActionByIdMethodResponse.Result instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Exact, case-sensitive match; other keys are left unread and skipped by parse.
    if ("value".equals(fieldName)) {
      // A non-object value, such as null, comes back as null from the nested parse and is stored
      // as is.
      instance.setValue(RU_WELROREL_CORE_SCHEMAS_ACTIONOUTPUT__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  public void serialize(GetActionByIdMethodResponse.Result object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null value is left out of the output instead of being written as JSON null.
    if (object.getValue() != null) {
      jsonGenerator.writeFieldName("value");
      // True, since the nested mapper has to open and close the value's own object.
      RU_WELROREL_CORE_SCHEMAS_ACTIONOUTPUT__JSONOBJECTMAPPER.serialize(object.getValue(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
