/*
 * Stateless JSON helper with a lazily created shared instance, plus a static method that
 * serializes an object to a byte array through a given JsonFactory.
 */
package com.facebook.common.json;

import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.util.ByteArrayBuilder;

import java.io.IOException;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class FbJsonUtil {
  private static FbJsonUtil instance;

  private static FbJsonUtil createInstance() {
    return new FbJsonUtil();
  }

  @Inject
  public FbJsonUtil() {
  }

  public static FbJsonUtil getInstance(InjectorLike injector) {
    // Synchronizing on the class makes concurrent first calls build a single instance; the
    // Singleton scope and context scope are left in finally blocks, in reverse order of entry,
    // even if creation throws.
    synchronized (FbJsonUtil.class) {
      if (instance == null) {
        ScopeStack stack = ScopeStack.get();
        stack.enterScope(Singleton.class);
        try {
          ContextScope context = injector.getInstance(ContextScope.class);
          context.enter();
          try {
            injector.getFbInjector();
            instance = createInstance();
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

  public static byte[] writeValueAsBytes(JsonFactory factory, Object value) throws IOException {
    // The builder takes its buffers from the factory's buffer recycler; toByteArray copies the
    // content out before release hands the buffers back, so the two calls must stay in this order.
    ByteArrayBuilder byteArrayBuilder = new ByteArrayBuilder(factory._getBufferRecycler());
    factory.createGenerator(byteArrayBuilder).writeObject(value);
    byte[] result = byteArrayBuilder.toByteArray();
    byteArrayBuilder.release();
    return result;
  }
}
