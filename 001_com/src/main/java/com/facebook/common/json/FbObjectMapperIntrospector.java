package com.facebook.common.json;

import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.BasicBeanDescription;
import com.fasterxml.jackson.databind.introspect.BasicClassIntrospector;
import com.fasterxml.jackson.databind.introspect.ClassIntrospector$MixInResolver;

/**
 * Both b overloads route to the a overloads, so serialization and deserialization share the rules
 * below.
 */
final class FbObjectMapperIntrospector extends BasicClassIntrospector {
  @Override
  public final BeanDescription b(DeserializationConfig config, JavaType type, ClassIntrospector$MixInResolver r) {
    return a(config, type, r);
  }

  @Override
  public final BeanDescription b(SerializationConfig config, JavaType type, ClassIntrospector$MixInResolver r) {
    return a(config, type, r);
  }

  @Override
  public final BasicBeanDescription a(DeserializationConfig config, JavaType type, ClassIntrospector$MixInResolver r) {
    // A non-null result from a(type) is returned as is. Annotations are read only when it is null.
    BasicBeanDescription result = a(type);
    if (result != null) {
      return result;
    }
    JsonDeserialize jd = type.a().getAnnotation(JsonDeserialize.class);
    // Types without a JsonDeserialize naming a using class go to super.a, and annotated ones go to
    // super.b.
    if (jd == null || jd.using() == null) {
      return super.a(config, type, r);
    }
    return super.b((MapperConfig) config, type, r);
  }

  @Override
  public final BasicBeanDescription a(SerializationConfig config, JavaType type, ClassIntrospector$MixInResolver r) {
    BasicBeanDescription result = a(type);
    if (result != null) {
      return result;
    }
    JsonSerialize js = type.a().getAnnotation(JsonSerialize.class);
    // Same split for serialization, keyed on JsonSerialize.
    if (js == null || js.using() == null) {
      return super.a(config, type, r);
    }
    return super.b((MapperConfig) config, type, r);
  }
}
