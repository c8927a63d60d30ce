package com.facebook.graphql.modelutil;

import com.facebook.common.json.FbJsonField;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableMap;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The JSON-name table of a generated model: each field that carries a JSON name, by that name.
 */
public class ModelJsonFields {
  private ModelJsonFields() {
  }

  public static Map<String, FbJsonField> of(Class<?> modelClass) {
    ImmutableMap.Builder<String, FbJsonField> fields = ImmutableMap.builder();
    for (Field field : modelClass.getDeclaredFields()) {
      JsonProperty property = field.getAnnotation(JsonProperty.class);
      if (property != null) {
        fields.put(property.value(), FbJsonField.jsonField(field));
      }
    }
    return fields.build();
  }
}
