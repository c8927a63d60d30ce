/*
 * Answers the header queue's fetch_timeline_header operation. It reads the
 * FetchTimelineHeaderParams from the operation's bundle and runs FetchTimelineHeaderMethod through
 * a SingleMethodRunner, and the method's return value becomes the successful OperationResult.
 */
package com.facebook.timeline.service;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.timeline.cache.TimelineCachePlan;
import com.facebook.timeline.protocol.FetchTimelineHeaderMethod;
import com.facebook.timeline.protocol.FetchTimelineHeaderParams;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The last handler of the header queue: fetches a profile's header from the server (the params
 * under TimelineCachePlan.OPERATION_PARAMS) and returns the user.
 */
public class TimelineHeaderServiceHandler implements BlueServiceHandler {
  /**
   * A runner is asked of the provider at each operation, not once at construction.
   */
  private final Provider<SingleMethodRunner> singleMethodRunnerProvider;
  private final FetchTimelineHeaderMethod fetchTimelineHeaderMethod;

  @Inject
  public TimelineHeaderServiceHandler(Provider<SingleMethodRunner> singleMethodRunnerProvider,
      FetchTimelineHeaderMethod fetchTimelineHeaderMethod) {
    this.singleMethodRunnerProvider = singleMethodRunnerProvider;
    this.fetchTimelineHeaderMethod = fetchTimelineHeaderMethod;
  }

  @Override
  public OperationResult handleOperation(OperationParams params) throws Exception {
    // Any other type, such as clear_timeline_cache, ends here as an IllegalArgumentException.
    if (!TimelineServiceHandler.FETCH_TIMELINE_HEADER.equals(params.getType())) {
      throw new IllegalArgumentException("unknown operation type: " + params.getType());
    }
    // A bundle without the params gives null, which is handed to the method as it is.
    FetchTimelineHeaderParams headerParams =
        params.getBundle().getParcelable(TimelineCachePlan.OPERATION_PARAMS);
    return OperationResult.forSuccess(
        singleMethodRunnerProvider.get().runMethod(fetchTimelineHeaderMethod, headerParams));
  }
}
