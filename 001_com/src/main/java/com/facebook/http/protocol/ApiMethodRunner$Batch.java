/*
 * Collects operations in the order they are added and, on execute, sends them all through the
 * method batcher as one non-streaming batch with default runner params. getResult then looks a
 * result up by operation name.
 */
package com.facebook.http.protocol;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;

/**
 * Operations sent as one batch; after execute each operation's result is read by its name.
 */
public class ApiMethodRunner$Batch {
  private final MethodBatcher methodBatcher;
  private final List<BatchOperation> operations = Lists.newArrayList();
  /**
   * Stays empty until an execute succeeds, so getResult returns null before then, and also for an
   * unknown name.
   */
  private Map<String, Object> results = ImmutableMap.of();

  public ApiMethodRunner$Batch(MethodBatcher methodBatcher) {
    this.methodBatcher = methodBatcher;
  }

  public ApiMethodRunner$Batch addOperation(BatchOperation operation) {
    operations.add(operation);
    return this;
  }

  public void execute(String batchName, CallerContext callerContext) throws Exception {
    results = methodBatcher.runBatch(batchName, operations, false, callerContext,
        ApiMethodRunnerParams.newInstance());
  }

  public Object getResult(String operationName) {
    return results.get(operationName);
  }
}
