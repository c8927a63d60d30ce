package com.facebook.fbservice.service;

import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;

import java.lang.annotation.Annotation;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Singleton;

/**
 * Which queue runs each operation type. Modules register their types once the injector is built;
 * the handler of a queue is the BlueServiceHandler bound under the queue's annotation.
 */
@Singleton
public class BlueServiceRegistry {
  private static BlueServiceRegistry instance;

  private final Map<OperationType, Class<? extends Annotation>> queues =
      new ConcurrentHashMap<OperationType, Class<? extends Annotation>>();

  public static BlueServiceRegistry getInstance(InjectorLike injector) {
    synchronized (BlueServiceRegistry.class) {
      if (instance == null) {
        ScopeStack stack = ScopeStack.get();
        stack.enterScope(Singleton.class);
        try {
          ContextScope context = injector.getInstance(ContextScope.class);
          context.enter();
          try {
            instance = new BlueServiceRegistry();
          } finally {
            context.exit();
          }
        } finally {
          stack.exitScope(Singleton.class);
        }
      }
    }
    return instance;
  }

  public static BlueServiceRegistry get(InjectorLike injector) {
    return getInstance(injector);
  }

  public static BlueServiceRegistry fromInjector(InjectorLike injector) {
    return getInstance(injector);
  }

  public void register(OperationType type, Class<? extends Annotation> queue) {
    queues.put(type, queue);
  }

  public void registerQueue(OperationType type, Class<? extends Annotation> queue) {
    register(type, queue);
  }

  /**
   * The queue of a type, or null when no module registered it.
   */
  public Class<? extends Annotation> getQueue(OperationType type) {
    return queues.get(type);
  }
}
