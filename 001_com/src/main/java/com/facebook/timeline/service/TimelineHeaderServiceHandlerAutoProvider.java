/*
 * Builds a TimelineHeaderServiceHandler from this provider's injector, passing it a runner
 * provider and the FetchTimelineHeaderMethod instance.
 */
package com.facebook.timeline.service;

import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.AbstractProvider;
import com.facebook.timeline.protocol.FetchTimelineHeaderMethod;

import javax.inject.Provider;

public final class TimelineHeaderServiceHandlerAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return new TimelineHeaderServiceHandler(
        (Provider) SingleMethodRunnerImpl.getProvider(this),
        FetchTimelineHeaderMethod.getInstance(this));
  }
}
