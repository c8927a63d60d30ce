package com.facebook.ufiservices.event;

import com.facebook.content.event.FbEvent;
import com.facebook.content.event.FbEventSubscriber;
import com.facebook.inject.InjectorLike;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Singleton;

/**
 * The UFI flyout's event bus: one a process, shared by the screens that show flyouts. An event
 * posted goes to each subscriber registered for its class, in the order they registered.
 */
@Singleton
public class FlyoutEventBus {
  private static FlyoutEventBus instance;

  private final List<FbEventSubscriber<?>> subscribers = new CopyOnWriteArrayList<>();

  public static synchronized FlyoutEventBus getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new FlyoutEventBus();
    }
    return instance;
  }

  public void register(FbEventSubscriber<?> subscriber) {
    subscribers.add(subscriber);
  }

  public void unregister(FbEventSubscriber<?> subscriber) {
    subscribers.remove(subscriber);
  }

  public void post(FbEvent event) {
    for (FbEventSubscriber<?> subscriber : subscribers) {
      if (subscriber.getEventClass().isInstance(event)) {
        subscriber.onEvent(event);
      }
    }
  }
}
