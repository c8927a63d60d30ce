package com.facebook.graphsearch.service;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;

/** Graph search's queues' handler: the search server's protocol is not among the files, so every operation is unknown. */
public class GraphSearchServiceHandler implements BlueServiceHandler {
  @Override
  public OperationResult handleOperation(OperationParams params) throws Exception {
    throw new IllegalArgumentException("unknown operation type: " + params.getType());
  }
}
