/*
 * Reflects over only the fields the generated class itself declares (inherited ones are skipped),
 * in whatever order getDeclaredFields gives. Each annotated field with a non-null value goes to
 * the provider's default serializer under its JSON name, all inside one JSON object.
 */
package com.facebook.graphql.modelutil;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.google.common.base.Throwables;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * Writes a generated model as a JSON object of its JSON-named fields (those left unset, null,
 * are left out).
 */
public class ModelJsonSerializer<T> extends JsonSerializer<T> {
  /**
   * Fields are looked up on this class, not on the value's runtime class, so each serialized value
   * must be an instance of it.
   */
  private final Class<?> generatedClass;

  protected ModelJsonSerializer(Class<?> generatedClass) {
    this.generatedClass = generatedClass;
  }

  @Override
  public void serialize(T value, JsonGenerator generator, SerializerProvider provider)
      throws IOException {
    generator.writeStartObject();
    for (Field field : generatedClass.getDeclaredFields()) {
      JsonProperty property = field.getAnnotation(JsonProperty.class);
      if (property == null) {
        continue;
      }
      // Model fields need not be public, and without this field.get would throw
      // IllegalAccessException.
      field.setAccessible(true);
      Object fieldValue;
      try {
        fieldValue = field.get(value);
      } catch (IllegalAccessException e) {
        // The checked access failure is rethrown unchecked, ending the whole object.
        throw Throwables.propagate(e);
      }
      if (fieldValue != null) {
        provider.defaultSerializeField(property.value(), fieldValue, generator);
      }
    }
    generator.writeEndObject();
  }
}
