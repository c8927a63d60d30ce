package com.facebook.timeline.service;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceHandler$Filter;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.inject.InjectorLike;

/**
 * The last filter of the timeline queues, before the server handler: a fetch made for another
 * viewer than the logged-in user (one acting as a page) would be run in that viewer's context.
 * No built code acts as another viewer, so every operation is handed on as it is.
 */
public class TimelineViewerContextAwarenessHandler implements BlueServiceHandler$Filter {
  private static final TimelineViewerContextAwarenessHandler INSTANCE =
      new TimelineViewerContextAwarenessHandler();

  public static TimelineViewerContextAwarenessHandler getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  @Override
  public OperationResult filterOperation(OperationParams params, BlueServiceHandler next)
      throws Exception {
    return next.handleOperation(params);
  }
}
