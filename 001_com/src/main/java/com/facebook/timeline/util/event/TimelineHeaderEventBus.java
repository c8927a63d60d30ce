package com.facebook.timeline.util.event;

import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;
import javax.inject.Singleton;

/** The timeline header's event bus: events of the header go to the subscribers of their class. */
@Singleton
public class TimelineHeaderEventBus extends FeedEventBus {
  public static TimelineHeaderEventBus getInstance(InjectorLike injector) {
    return injector.getInstance(TimelineHeaderEventBus.class);
  }

  public static Provider<TimelineHeaderEventBus> getProvider(InjectorLike injector) {
    return injector.getProvider(TimelineHeaderEventBus.class);
  }
}
