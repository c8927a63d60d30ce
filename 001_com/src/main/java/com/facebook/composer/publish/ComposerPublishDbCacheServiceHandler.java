package com.facebook.composer.publish;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceHandler$Filter;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;

/**
 * A link of the news feed queues' chain (NewsFeedModule): no operation of it is among the files, so it hands every operation on to the next handler.
 */
public class ComposerPublishDbCacheServiceHandler implements BlueServiceHandler$Filter {
  public static final OperationType FETCH_OPERATION_TYPE = new OperationType("fetch_pending_posts");
  public static final OperationType DELETE_OPERATION_TYPE = new OperationType("delete_pending_post");
  public static final OperationType SAVE_OPERATION_TYPE = new OperationType("save_pending_post");

  public static Lazy<ComposerPublishDbCacheServiceHandler> getLazyInstance(InjectorLike injector) {
    return ProviderLazy.create(ComposerPublishDbCacheServiceHandler::new);
  }

  @Override
  public OperationResult filterOperation(OperationParams params, BlueServiceHandler next)
      throws Exception {
    return next.handleOperation(params);
  }
}
