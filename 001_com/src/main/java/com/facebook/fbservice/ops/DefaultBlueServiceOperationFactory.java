/*
 * Turns an operation type and a bundle into an unstarted operation. Starting it looks up the
 * type's queue in the registry and submits the work to a single-thread executor made lazily for
 * that queue. On that thread the hooks hear the start, the handler bound under the queue
 * annotation runs, its outcome completes the future, and the hooks hear the end. Operations of one
 * queue therefore run in submission order, while different queues run side by side.
 */
package com.facebook.fbservice.ops;

import android.os.Bundle;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceQueueHook;
import com.facebook.fbservice.service.BlueServiceRegistry;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;

import java.lang.annotation.Annotation;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

/**
 * Runs each operation on its queue's own thread (one at a time per queue), through the handler
 * bound under the queue's annotation, and hands the result or the error to the caller's future.
 */
@Singleton
public class DefaultBlueServiceOperationFactory implements BlueServiceOperationFactory {
  /**
   * Process-wide cache, read and replaced only inside the synchronized getInstance.
   */
  private static DefaultBlueServiceOperationFactory instance;

  private final FbInjector injector;
  private final BlueServiceRegistry registry;
  private final Map<Class<? extends Annotation>, ExecutorService> queueExecutors =
      new ConcurrentHashMap<Class<? extends Annotation>, ExecutorService>();

  public DefaultBlueServiceOperationFactory(FbInjector injector, BlueServiceRegistry registry) {
    this.injector = injector;
    this.registry = registry;
  }

  /**
   * One factory a process, made anew only when another injector asks (as tests do).
   */
  public static synchronized DefaultBlueServiceOperationFactory getInstance(
      InjectorLike injector) {
    // An Activity's context-aware injector stands for the application's: one factory for both.
    FbInjector fbInjector = injector.getApplicationInjector();
    // Injectors are compared by identity: a new application injector, as in tests, yields a fresh
    // factory with its own empty executor map and a registry fetched for that injector.
    if (instance == null || instance.injector != fbInjector) {
      instance = new DefaultBlueServiceOperationFactory(fbInjector,
          BlueServiceRegistry.getInstance(injector));
    }
    return instance;
  }

  @Override
  public BlueServiceOperationFactory$Operation newOperation(OperationType type, Bundle params) {
    return new OperationImpl(new OperationParams(type, params));
  }

  @Override
  public BlueServiceOperationFactory$Operation newInstance(OperationType type, Bundle params) {
    return newOperation(type, params);
  }

  /**
   * The lookup and the insert happen under one lock, so two first operations of a queue cannot
   * each create an executor. Threads are daemons, so idle queue threads do not keep the process
   * alive, and each is named after its queue annotation, such as BlueService-MyQueue.
   */
  private ExecutorService executorFor(final Class<? extends Annotation> queue) {
    synchronized (queueExecutors) {
      ExecutorService executor = queueExecutors.get(queue);
      if (executor == null) {
        executor = Executors.newSingleThreadExecutor(runnable -> {
          Thread thread = new Thread(runnable, "BlueService-" + queue.getSimpleName());
          thread.setDaemon(true);
          return thread;
        });
        queueExecutors.put(queue, executor);
      }
      return executor;
    }
  }

  private void run(OperationParams params, Class<? extends Annotation> queue,
      BlueServiceOperationFactory$OperationFuture future) {
    // Hooks are fetched once, so the same set hears both the start and the finish of this
    // operation.
    Set<BlueServiceQueueHook> hooks = injector.getInstances(BlueServiceQueueHook.class);
    for (BlueServiceQueueHook hook : hooks) {
      hook.onQueueOperationStarted(queue);
    }
    try {
      BlueServiceHandler handler = injector.getInstance(BlueServiceHandler.class, queue);
      OperationResult result = handler.handleOperation(params);
      // A null result, or one not marked as success, fails the future; for null, an OTHER error
      // result naming the type is made.
      if (result != null && result.isSuccess()) {
        future.set(result);
      } else {
        future.setException(new ServiceException(result != null ? result
            : OperationResult.forError(com.facebook.fbservice.service.ErrorCode.OTHER,
                "No result for " + params.getType())));
      }
    } catch (Throwable t) {
      // Anything thrown by the handler lookup or the handler goes through
      // ServiceException.forException, so the future fails rather than staying incomplete.
      future.setException(ServiceException.forException(t));
    } finally {
      // Inside finally, so the hooks hear the finish even when the operation failed.
      for (BlueServiceQueueHook hook : hooks) {
        hook.onQueueOperationFinished(queue);
      }
    }
  }

  private class OperationImpl implements BlueServiceOperationFactory$Operation {
    private final OperationParams params;
    private boolean fireAndForget;

    OperationImpl(OperationParams params) {
      this.params = params;
    }

    @Override
    public BlueServiceOperationFactory$OperationFuture start() {
      final BlueServiceOperationFactory$OperationFuture future =
          new BlueServiceOperationFactory$OperationFuture();
      final Class<? extends Annotation> queue = registry.getQueue(params.getType());
      // An unregistered type fails at once on the caller's thread, before any executor is made or
      // any hook is called.
      if (queue == null) {
        future.setException(new ServiceException(OperationResult.forError(
            com.facebook.fbservice.service.ErrorCode.OTHER,
            "Unknown operation type: " + params.getType())));
        return future;
      }
      executorFor(queue).execute(() -> run(params, queue, future));
      return future;
    }

    @Override
    public void setFireAndForget() {
      fireAndForget = true;
    }
  }
}
