/*
 * Merges the operations of several components, in component order, into one non-streaming batch.
 * It then hands every component the full result map, so each component picks out its own
 * operations by name.
 */
package com.facebook.http.protocol;

import com.facebook.inject.InjectorLike;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runs the operations of several batch components as one batch, then gives each component the
 * results.
 */
public class BatchComponentRunner {
  private final MethodBatcher methodBatcher;

  public BatchComponentRunner(MethodBatcher methodBatcher) {
    this.methodBatcher = methodBatcher;
  }

  public static BatchComponentRunner getInstance(InjectorLike injector) {
    return new BatchComponentRunner(MethodBatcherImpl.getInstance(injector));
  }

  public void run(String batchName, CallerContext callerContext, List<BatchComponent> components,
      ApiMethodRunnerParams params) {
    List<BatchOperation> operations = new ArrayList<BatchOperation>();
    for (BatchComponent component : components) {
      operations.addAll(component.getBatchOperations());
    }
    // With no operations, no request is made and no component's handleResults is called.
    if (operations.isEmpty()) {
      return;
    }
    Map<String, Object> results =
        methodBatcher.runBatch(batchName, operations, false, callerContext, params);
    // Runs only after runBatch returns; if runBatch throws, no component sees any results.
    for (BatchComponent component : components) {
      component.handleResults(results);
    }
  }
}
