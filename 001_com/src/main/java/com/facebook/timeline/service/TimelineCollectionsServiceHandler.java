package com.facebook.timeline.service;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;

/** The last handler of the timeline's collections queue: the collections' server queries are not among the files, so an operation the caches before it do not answer is unknown. */
public class TimelineCollectionsServiceHandler implements BlueServiceHandler {
  @Override
  public OperationResult handleOperation(OperationParams params) throws Exception {
    throw new IllegalArgumentException("unknown operation type: " + params.getType());
  }
}
