package com.facebook.api.feedcache.memory;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceHandler$Filter;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;

/**
 * A link of the news feed queues' chain (NewsFeedModule): no operation of it is among the files, so it hands every operation on to the next handler.
 */
public class FeedMemoryCacheServiceHandler implements BlueServiceHandler$Filter {
  @Override
  public OperationResult filterOperation(OperationParams params, BlueServiceHandler next)
      throws Exception {
    return next.handleOperation(params);
  }
}
