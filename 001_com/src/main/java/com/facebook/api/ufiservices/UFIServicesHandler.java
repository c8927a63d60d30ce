/*
 * Intercepts two kinds of queued operations and runs each as one server call. filterOperation
 * compares the operation type with the two constants that registerOperationTypes puts on a queue.
 * On a match it passes the operation's bundle and the matching method object to the
 * SingleMethodRunner, then wraps the return in a success result. Any other type goes unchanged to
 * the next handler.
 */
package com.facebook.api.ufiservices;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceHandler$Filter;
import com.facebook.fbservice.service.BlueServiceRegistry;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.facebook.ufiservices.futures.UFIFuturesGenerator;

import java.lang.annotation.Annotation;

import javax.inject.Provider;

/**
 * The UFI queue's link of the news feed queues' chain (NewsFeedModule): it sends the likes and
 * comments that UFIFuturesGenerator starts to the server and hands every other operation on to
 * the next handler.
 */
public class UFIServicesHandler implements BlueServiceHandler$Filter {
  /**
   * Looked up through get() on each matching operation, not once at construction.
   */
  private final Provider<SingleMethodRunner> singleMethodRunner;
  /**
   * Built once per handler and reused for every operation of its type.
   */
  private final ToggleLikeMethod toggleLikeMethod = new ToggleLikeMethod();
  private final AddCommentMethod addCommentMethod = new AddCommentMethod();

  public UFIServicesHandler(Provider<SingleMethodRunner> singleMethodRunner) {
    this.singleMethodRunner = singleMethodRunner;
  }

  /** Puts UFIFuturesGenerator's operations on the given queue. */
  public static void registerOperationTypes(BlueServiceRegistry registry,
      Class<? extends Annotation> queue) {
    registry.registerOperationType(UFIFuturesGenerator.TOGGLE_LIKE, queue);
    registry.registerOperationType(UFIFuturesGenerator.ADD_COMMENT, queue);
  }

  public static Lazy<UFIServicesHandler> getLazyInstance(InjectorLike injector) {
    return ProviderLazy.create(
        () -> new UFIServicesHandler(SingleMethodRunnerImpl.getProvider(injector)));
  }

  @Override
  public OperationResult filterOperation(OperationParams params, BlueServiceHandler next)
      throws Exception {
    // equals is called on the constant, so a null type fails both tests and reaches next. An
    // exception from runMethod is not caught here; it leaves this method instead of becoming a
    // failure result.
    if (UFIFuturesGenerator.TOGGLE_LIKE.equals(params.getType())) {
      return OperationResult.forSuccess(
          singleMethodRunner.get().runMethod(toggleLikeMethod, params.getBundle()));
    } else if (UFIFuturesGenerator.ADD_COMMENT.equals(params.getType())) {
      return OperationResult.forSuccess(
          singleMethodRunner.get().runMethod(addCommentMethod, params.getBundle()));
    }
    return next.handleOperation(params);
  }
}
