/*
 * Shared Jackson ObjectMapper set up for this app: Guava and Android modules, no automatic
 * property detection, unknown properties ignored and null values omitted. A static registry maps
 * exact classes to serializers, and FbSerializerProvider, which this mapper installs for every
 * serialization, checks it before Jackson's own lookup. The static initializer uses reflection to
 * replace ObjectMapper's class-level default introspector and base settings, so when those fields
 * are found, mappers configured afterwards pick up FbObjectMapperIntrospector and GMT dates.
 */
package com.facebook.common.json;

import android.annotation.SuppressLint;

import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.facebook.inject.ScopeStack;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.Base64Variants;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.cfg.BaseSettings;
import com.fasterxml.jackson.databind.jsontype.impl.LaissezFaireSubTypeValidator;
import com.fasterxml.jackson.databind.ser.DefaultSerializerProvider;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.fasterxml.jackson.databind.util.StdDateFormat;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Maps;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentMap;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class FbObjectMapper extends ObjectMapper {
  private static FbObjectMapper instance;
  /**
   * Filled by registerSerializer and read by FbSerializerProvider; a concurrent map lets
   * registration and lookup happen on different threads without extra locking.
   */
  static final ConcurrentMap<Class<?>, JsonSerializer<Object>> serializers;

  private static FbObjectMapper createMapper(InjectorLike injector) {
    return new FbObjectMapper(injector.getInstance(JsonFactory.class));
  }

  /**
   * Built once under the class lock, inside the Singleton scope and a context scope that are both
   * left in finally blocks; the JsonFactory comes from the injector's FbInjector, and later calls
   * return the same instance without entering any scope.
   */
  public static FbObjectMapper getInstance(InjectorLike injector) {
    synchronized (FbObjectMapper.class) {
      if (instance == null) {
        ScopeStack stack = ScopeStack.get();
        stack.enterScope(Singleton.class);
        try {
          ContextScope context = injector.getInstance(ContextScope.class);
          context.enter();
          try {
            instance = createMapper(injector.getFbInjector());
          } finally {
            context.exit();
          }
        } finally {
          stack.leaveScope(Singleton.class);
        }
      }
    }
    return instance;
  }

  /**
   * Each call makes a new provider object, but every such provider's get returns the one shared
   * getInstance result.
   */
  public static Provider<FbObjectMapper> getProvider(InjectorLike injector) {
    return new FbObjectMapper__com_facebook_common_json_FbObjectMapper__INJECTED_BY_TemplateInjector(injector);
  }

  public static Lazy<FbObjectMapper> getLazy(InjectorLike injector) {
    return ProviderLazy.wrapProvider(getProvider(injector));
  }

  static {
    FbObjectMapperIntrospector introspector = new FbObjectMapperIntrospector();
    // Dates use StdDateFormat in GMT with the device's default locale; the same introspector
    // object goes into these settings and into the separate static field set below.
    BaseSettings config = new BaseSettings(introspector, DEFAULT_ANNOTATION_INTROSPECTOR, null, TypeFactory.defaultInstance(), null, StdDateFormat.instance, null, Locale.getDefault(), TimeZone.getTimeZone("GMT"), Base64Variants.getDefaultVariant(), LaissezFaireSubTypeValidator.instance);
    // Swap ObjectMapper's static default introspector and base settings for ours.
    try {
      // Fields are looked up by the names a and DEFAULT_BASE; if either is missing or inaccessible
      // the exception is swallowed and Jackson's own values stay, and because a is set first, a
      // missing DEFAULT_BASE still leaves the introspector replaced.
      Field introspectorField = ObjectMapper.class.getDeclaredField("a");
      introspectorField.setAccessible(true);
      introspectorField.set(null, introspector);
      Field configField = ObjectMapper.class.getDeclaredField("DEFAULT_BASE");
      configField.setAccessible(true);
      configField.set(null, config);
    } catch (IllegalAccessException e) {
    } catch (NoSuchFieldException e2) {
    }
    // Created after the reflection block, whose exceptions are all caught, so the map always
    // exists once the class is loaded.
    serializers = Maps.newConcurrentMap();
  }

  @Inject
  @SuppressLint({"BadMethodUse-<init>"})
  @VisibleForTesting
  public FbObjectMapper(JsonFactory jf) {
    super(jf);
    registerModule(new FbGuavaModule());
    registerModule(new AndroidJacksonModule());
    // Visibility NONE for all accessors means only explicitly annotated properties are detected.
    setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE);
    // Unknown JSON fields are skipped instead of failing deserialization.
    configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    // NON_NULL is the inclusion that AutoGenJsonHelper.validateProvider requires of a provider's
    // config.
    setSerializationInclusion(JsonInclude.Include.NON_NULL);
  }

  public static <T> void registerSerializer(Class<? extends T> clazz, JsonSerializer<T> serializer) {
    // putIfAbsent keeps the first registration, so a later serializer for the same class is
    // ignored; lookup is by exact class, so registering a class does not cover its subclasses.
    serializers.putIfAbsent(clazz, (JsonSerializer) serializer);
  }

  @Override
  protected DefaultSerializerProvider _serializerProvider(SerializationConfig config) {
    // Each provider is built from the mapper's base provider and serializer factory, so serializer
    // lookup always goes through the registry first.
    return new FbObjectMapper$FbSerializerProvider(this._serializerProvider, config, this._serializerFactory);
  }
}
