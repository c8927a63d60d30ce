package com.facebook.api.ufiservices;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceHandler$Filter;
import com.facebook.fbservice.service.BlueServiceRegistry;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import java.lang.annotation.Annotation;

/**
 * A link of the news feed queues' chain (NewsFeedModule): no operation of it is among the files, so it hands every operation on to the next handler.
 */
public class UFIServicesHandler implements BlueServiceHandler$Filter {
  /** Puts this link's operations on the given queue (none of them is among the files). */
  public static void registerOperationTypes(BlueServiceRegistry registry,
      Class<? extends Annotation> queue) {
  }

  public static Lazy<UFIServicesHandler> getLazyInstance(InjectorLike injector) {
    return ProviderLazy.create(UFIServicesHandler::new);
  }

  @Override
  public OperationResult filterOperation(OperationParams params, BlueServiceHandler next)
      throws Exception {
    return next.handleOperation(params);
  }
}
