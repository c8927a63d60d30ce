package com.facebook.graphsearch.service;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.http.protocol.SingleMethodRunner;

import javax.inject.Provider;

/**
 * Graph search's queues' handler: a data operation fetches the results of the query text (the
 * bundle's {@link #QUERY_PARAM}) from the API server; the result is the list of result nodes.
 * The log operation's server call is not among the files, so it stays unknown.
 */
public class GraphSearchServiceHandler implements BlueServiceHandler {
  public static final String QUERY_PARAM = "graph_search_query";
  private final Provider<SingleMethodRunner> singleMethodRunnerProvider;
  private final FetchGraphSearchResultsMethod fetchResultsMethod;

  public GraphSearchServiceHandler(Provider<SingleMethodRunner> singleMethodRunnerProvider,
      FetchGraphSearchResultsMethod fetchResultsMethod) {
    this.singleMethodRunnerProvider = singleMethodRunnerProvider;
    this.fetchResultsMethod = fetchResultsMethod;
  }

  @Override
  public OperationResult handleOperation(OperationParams params) throws Exception {
    if (OperationTypes.PRIMARY_DATA_OPERATION.equals(params.getType())
        || OperationTypes.SECONDARY_DATA_OPERATION.equals(params.getType())) {
      return OperationResult.forSuccess(singleMethodRunnerProvider.get()
          .runMethod(fetchResultsMethod, params.getBundle().getString(QUERY_PARAM)));
    }
    throw new IllegalArgumentException("unknown operation type: " + params.getType());
  }
}
