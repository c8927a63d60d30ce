package com.facebook.fbservice.service;

import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;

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
  private static FbInjector instanceInjector;

  private final Map<OperationType, Class<? extends Annotation>> queues =
      new ConcurrentHashMap<OperationType, Class<? extends Annotation>>();
  private final Map<Class<? extends Annotation>, Class<?>> queueSets =
      new ConcurrentHashMap<Class<? extends Annotation>, Class<?>>();

  /**
   * One registry a process, made anew only when another injector asks (as tests do).
   */
  public static synchronized BlueServiceRegistry getInstance(InjectorLike injector) {
    // An Activity's context-aware injector stands for the application's: one registry for both.
    FbInjector fbInjector = injector.getApplicationInjector();
    if (instance == null || instanceInjector != fbInjector) {
      instance = new BlueServiceRegistry();
      instanceInjector = fbInjector;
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

  public void registerOperation(OperationType type, Class<? extends Annotation> queue) {
    register(type, queue);
  }

  public void registerOperationType(OperationType type, Class<? extends Annotation> queue) {
    register(type, queue);
  }

  /** Names the set of queues a queue belongs to. */
  public void registerQueueSet(Class<? extends Annotation> queue, Class<?> queueSet) {
    queueSets.put(queue, queueSet);
  }

  /**
   * The queue of a type, or null when no module registered it.
   */
  public Class<? extends Annotation> getQueue(OperationType type) {
    return queues.get(type);
  }
}
