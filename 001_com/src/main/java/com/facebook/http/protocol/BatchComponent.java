package com.facebook.http.protocol;

import java.util.List;
import java.util.Map;

/**
 * A part of a batch: the operations it adds, and what it does with their results.
 */
public interface BatchComponent {
  List<BatchOperation> getBatchOperations();

  /**
   * Gets the results of the whole batch, keyed by operation name.
   */
  void handleResults(Map<String, Object> results);
}
