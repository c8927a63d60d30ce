package com.facebook.common.json;

import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.BasicBeanDescription;
import com.fasterxml.jackson.databind.introspect.BasicClassIntrospector;
import com.fasterxml.jackson.databind.introspect.ClassIntrospector;

/**
 * Both b overloads route to forSerialization and forDeserialization, so serialization and deserialization share the rules
 * below.
 */
final class FbObjectMapperIntrospector extends BasicClassIntrospector {
  public final BeanDescription b(DeserializationConfig config, JavaType type, ClassIntrospector.MixInResolver r) {
    return forDeserialization(config, type, r);
  }

  public final BeanDescription b(SerializationConfig config, JavaType type, ClassIntrospector.MixInResolver r) {
    return forSerialization(config, type, r);
  }

  @Override
  public final BasicBeanDescription forDeserialization(DeserializationConfig config, JavaType type, ClassIntrospector.MixInResolver r) {
    // A non-null result from _findStdTypeDesc is returned as is. Annotations are read only when it is null.
    BasicBeanDescription result = _findStdTypeDesc(config, type);
    if (result != null) {
      return result;
    }
    JsonDeserialize jd = type.getRawClass().getAnnotation(JsonDeserialize.class);
    // Types without a JsonDeserialize naming a using class go to super.forDeserialization, and annotated
    // ones go to super.forClassAnnotations.
    if (jd == null || jd.using() == null || jd.using() == JsonDeserializer.None.class) {
      return super.forDeserialization(config, type, r);
    }
    return super.forClassAnnotations((MapperConfig) config, type, r);
  }

  @Override
  public final BasicBeanDescription forSerialization(SerializationConfig config, JavaType type, ClassIntrospector.MixInResolver r) {
    BasicBeanDescription result = _findStdTypeDesc(config, type);
    if (result != null) {
      return result;
    }
    JsonSerialize js = type.getRawClass().getAnnotation(JsonSerialize.class);
    // Same split for serialization, keyed on JsonSerialize.
    if (js == null || js.using() == null || js.using() == JsonSerializer.None.class) {
      return super.forSerialization(config, type, r);
    }
    return super.forClassAnnotations((MapperConfig) config, type, r);
  }
}
