package com.facebook.http.protocol;

import java.util.List;
import java.util.Map;

/**
 * Runs several API methods in one request to the API server.
 */
public interface MethodBatcher {
  /**
   * Sends the operations as one batch and gives each its part of the answer; the results are
   * keyed by operation name. A streaming batch's answer is an object keyed by name, a normal
   * batch's an array in the operations' order.
   */
  Map<String, Object> runBatch(String batchName, List<BatchOperation> operations,
      boolean streaming, CallerContext callerContext, ApiMethodRunnerParams params);
}
