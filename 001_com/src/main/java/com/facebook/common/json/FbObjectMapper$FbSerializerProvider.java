/*
 * Jackson serializer provider that looks in FbObjectMapper's static serializer registry before
 * using Jackson's normal lookup. createInstance returns a copy of this provider bound to the given
 * config and serializer factory, so each copy keeps the registry-first behaviour.
 */
package com.facebook.common.json;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.DefaultSerializerProvider;
import com.fasterxml.jackson.databind.ser.SerializerFactory;

class FbObjectMapper$FbSerializerProvider extends DefaultSerializerProvider {
  @Override
  public DefaultSerializerProvider createInstance(SerializationConfig config, SerializerFactory jsf) {
    return copyWith(config, jsf);
  }

  public FbObjectMapper$FbSerializerProvider(SerializerProvider src, SerializationConfig config, SerializerFactory jsf) {
    super(src, config, jsf);
  }

  private FbObjectMapper$FbSerializerProvider copyWith(SerializationConfig config, SerializerFactory jsf) {
    return new FbObjectMapper$FbSerializerProvider(this, config, jsf);
  }

  @Override
  public JsonSerializer<Object> findTypedValueSerializer(Class<?> type, boolean cache, BeanProperty prop) throws JsonMappingException {
    // A registry hit is returned at once; on a miss the type's matching serializer class is loaded
    // and the registry is read again in case loading added an entry, and only a second miss falls
    // back to super.
    JsonSerializer<Object> result = (JsonSerializer) FbObjectMapper.serializers.get(type);
    if (result == null) {
      ensureSerializerLoaded(type);
      result = (JsonSerializer) FbObjectMapper.serializers.get(type);
    } else {
      return result;
    }
    if (result == null) {
      return super.findTypedValueSerializer(type, cache, prop);
    }
    return result;
  }

  // Loads the matching generated <Type>Serializer class, if present, so its static initialization runs.
  private static void ensureSerializerLoaded(Class<?> type) {
    try {
      // For a nested class Outer$Inner this tries Outer_InnerSerializer in the same package; a
      // missing class is ignored and the lookup simply continues.
      Class.forName(type.getName().replace('$', '_') + "Serializer");
    } catch (ClassNotFoundException e) {
    }
  }
}
