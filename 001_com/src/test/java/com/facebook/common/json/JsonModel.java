/*
 * Models a small JSON type the way generated models are, with a serializer and a deserializer
 * beside it. Reading goes through JsonModelDeserializer, named by the class annotation, whose
 * static table maps each JSON key to the JsonModel field of the same name. Writing goes through
 * JsonModelSerializer, which registers itself with FbObjectMapper when its class is initialized,
 * and postProcess records in postProcessed that it was called.
 */
package com.facebook.common.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Test data: a model in the form of the generated ones, its serializer and its deserializer. */
@JsonDeserialize(using = JsonModelDeserializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class JsonModel implements Postprocessable {
  String name;
  Integer count;
  List<String> tags;
  JsonModel child;
  /**
   * Transient and left out of equals, so two models compare equal whether or not postProcess has
   * run on them.
   */
  transient boolean postProcessed;

  @Override
  public void postProcess() {
    postProcessed = true;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof JsonModel)) {
      return false;
    }
    JsonModel m = (JsonModel) o;
    return Objects.equals(name, m.name) && Objects.equals(count, m.count)
        && Objects.equals(tags, m.tags) && Objects.equals(child, m.child);
  }

  @Override
  public int hashCode() {
    // Hashes only name and count; equal models always agree on those, so this stays consistent
    // with equals while tags and child are left out.
    return Objects.hash(name, count);
  }
}

class JsonModelSerializer extends JsonSerializer<Object> {
  static {
    FbObjectMapper.registerSerializer(JsonModel.class, new JsonModelSerializer());
  }

  @Override
  public void serialize(Object obj, JsonGenerator jgen, SerializerProvider provider)
      throws IOException {
    AutoGenJsonHelper.validateProvider(provider);
    // An object that is not a JsonModel fails here with ClassCastException; the keys written below
    // are the same four keys the deserializer's table maps.
    JsonModel value = (JsonModel) obj;
    jgen.writeStartObject();
    AutoGenJsonHelper.writeOptionalString(jgen, "name", value.name);
    AutoGenJsonHelper.writeOptionalInteger(jgen, "count", value.count);
    AutoGenJsonHelper.writeOptionalCollection(jgen, provider, "tags", value.tags);
    AutoGenJsonHelper.writeOptionalField(jgen, provider, "child", value.child);
    jgen.writeEndObject();
  }
}

class JsonModelDeserializer extends FbJsonDeserializer {
  static final Map<String, FbJsonField> fields = new HashMap<>();

  static {
    try {
      // getDeclaredField throws NoSuchFieldException if a field is renamed, which becomes an
      // AssertionError while the class initializes.
      fields.put("name", FbJsonField.jsonField(JsonModel.class.getDeclaredField("name")));
      fields.put("count", FbJsonField.jsonField(JsonModel.class.getDeclaredField("count")));
      fields.put("tags", FbJsonField.jsonField(JsonModel.class.getDeclaredField("tags")));
      fields.put("child", FbJsonField.jsonField(JsonModel.class.getDeclaredField("child")));
    } catch (NoSuchFieldException e) {
      throw new AssertionError(e);
    }
  }

  JsonModelDeserializer() {
    init(JsonModel.class);
  }

  @Override
  public FbJsonField getJsonField(String name) {
    // Returns null for any key missing from the table.
    return fields.get(name);
  }
}
