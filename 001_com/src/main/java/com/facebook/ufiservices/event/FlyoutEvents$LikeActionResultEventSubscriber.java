/*
 * Subscribers extend this to receive LikeActionResultEvent posts; FlyoutEventBus.post matches each
 * event against getEventClass.
 */
package com.facebook.ufiservices.event;

import com.facebook.content.event.FbEventSubscriber;

/** Hears the flyout's like results. */
public abstract class FlyoutEvents$LikeActionResultEventSubscriber
    extends FbEventSubscriber<FlyoutEvents.LikeActionResultEvent> {
  @Override
  public Class<FlyoutEvents.LikeActionResultEvent> getEventClass() {
    return FlyoutEvents.LikeActionResultEvent.class;
  }
}
