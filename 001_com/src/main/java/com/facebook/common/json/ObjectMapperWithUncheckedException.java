/*
 * Wraps an ObjectMapper so that tree parsing throws an unchecked JsonParseRuntimeException instead
 * of IOException. The shared instance from getInstance wraps the shared FbObjectMapper, while the
 * injectable constructor accepts any mapper.
 */
package com.facebook.common.json;

import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ObjectMapperWithUncheckedException {
  private static ObjectMapperWithUncheckedException instance;
  private final ObjectMapper mapper;

  private static ObjectMapperWithUncheckedException createInstance(InjectorLike injector) {
    return new ObjectMapperWithUncheckedException((ObjectMapper) FbObjectMapper.getInstance(injector));
  }

  @Inject
  public ObjectMapperWithUncheckedException(ObjectMapper mapper) {
    this.mapper = mapper;
  }

  public static ObjectMapperWithUncheckedException getInstance(InjectorLike injector) {
    // Same lazy pattern as FbObjectMapper.getInstance; building this instance can also build
    // FbObjectMapper's, taking that class's lock while this one is held.
    synchronized (ObjectMapperWithUncheckedException.class) {
      if (instance == null) {
        ScopeStack stack = ScopeStack.get();
        stack.enterScope(Singleton.class);
        try {
          ContextScope context = injector.getInstance(ContextScope.class);
          context.enter();
          try {
            instance = createInstance(injector.getFbInjector());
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

  public final JsonNode readTree(String content) {
    try {
      return this.mapper.readTree(content);
    } catch (IOException e) {
      // Parse failures surface unchecked, so callers need no throws clause; for example
      // readTree("{") ends up here, with the IOException passed to the new exception.
      throw new JsonParseRuntimeException(e);
    }
  }
}
