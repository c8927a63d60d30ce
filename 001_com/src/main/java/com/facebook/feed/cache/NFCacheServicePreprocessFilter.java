package com.facebook.feed.cache;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceHandler$Filter;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;

/**
 * A link of the news feed queues' chain (NewsFeedModule): no operation of it is among the files, so it hands every operation on to the next handler.
 */
public class NFCacheServicePreprocessFilter implements BlueServiceHandler$Filter {
  @Override
  public OperationResult filterOperation(OperationParams params, BlueServiceHandler next)
      throws Exception {
    return next.handleOperation(params);
  }
}
