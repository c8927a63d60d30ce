package com.facebook.timeline.units.model;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceHandler$Filter;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;

/**
 * A link of the timeline section queue's chain: no operation of it is among the files, so it hands every operation on.
 */
public class TimelineSectionPreRenderProcessFilter implements BlueServiceHandler$Filter {
  public static TimelineSectionPreRenderProcessFilter getInstance(InjectorLike injector) {
    return new TimelineSectionPreRenderProcessFilter();
  }

  @Override
  public OperationResult filterOperation(OperationParams params, BlueServiceHandler next)
      throws Exception {
    return next.handleOperation(params);
  }
}
