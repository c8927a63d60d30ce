/*
 * Subscribers extend this to receive the SetupHeaderViewEvent that FlyoutFragment posts each time
 * it shows a feedback.
 */
package com.facebook.ufiservices.event;

import com.facebook.content.event.FbEventSubscriber;

/** Hears the flyout's header set-ups. */
public abstract class FlyoutEvents$SetUpHeaderViewEventSubscriber
    extends FbEventSubscriber<FlyoutEvents.SetupHeaderViewEvent> {
  @Override
  public Class<FlyoutEvents.SetupHeaderViewEvent> getEventClass() {
    return FlyoutEvents.SetupHeaderViewEvent.class;
  }
}
