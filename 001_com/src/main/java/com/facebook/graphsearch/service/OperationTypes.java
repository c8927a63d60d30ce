/*
 * Names graph search's three service operation types; GraphSearchServiceHandler answers both data
 * types with the same results fetch.
 */
package com.facebook.graphsearch.service;

import com.facebook.fbservice.service.OperationType;

/** Graph search's service operations. */
public class OperationTypes {
  public static final OperationType PRIMARY_DATA_OPERATION =
      new OperationType("graph_search_primary_data");
  public static final OperationType SECONDARY_DATA_OPERATION =
      new OperationType("graph_search_secondary_data");
  public static final OperationType LOG_OPERATION = new OperationType("graph_search_log");
}
