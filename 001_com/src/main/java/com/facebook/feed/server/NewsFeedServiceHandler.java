package com.facebook.feed.server;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;

/** The last handler of the news feed queues: every operation the links before it hand on is one no handler knows. */
public class NewsFeedServiceHandler implements BlueServiceHandler {
  @Override
  public OperationResult handleOperation(OperationParams params) throws Exception {
    throw new IllegalArgumentException("Unknown operation type: " + params.getType());
  }
}
