/*
 * Keeps one process-wide bus whose subscriptions live in a list; post walks that list on the
 * caller's thread and hands the event to each matching subscriber before it returns.
 */
package com.facebook.feed.util.event;

import com.facebook.inject.InjectorLike;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import javax.inject.Singleton;

/**
 * The feed's event bus: an event posted goes to each subscriber registered for its class (or a
 * superclass of it), in the order they registered.
 */
@Singleton
public class FeedEventBus {
  private static FeedEventBus instance;

  /**
   * Copy-on-write iteration works on a snapshot, so a subscriber that registers or unregisters
   * during a post does not break that post or change who receives it.
   */
  private final List<Subscription<?>> subscriptions = new CopyOnWriteArrayList<>();

  public static synchronized FeedEventBus getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new FeedEventBus();
    }
    return instance;
  }

  /**
   * Returns the subscription as an opaque handle for unregister; registering the same subscriber
   * twice adds two entries, and it then receives each event twice.
   */
  public final <E> Object register(Class<E> eventClass, Consumer<? super E> subscriber) {
    Subscription<E> subscription = new Subscription<>(eventClass, subscriber);
    subscriptions.add(subscription);
    return subscription;
  }

  /**
   * Removes only the entry for this handle, matched by identity; an unknown handle changes
   * nothing.
   */
  public final void unregister(Object subscription) {
    subscriptions.remove(subscription);
  }

  public final void post(Object event) {
    for (Subscription<?> subscription : subscriptions) {
      subscription.deliver(event);
    }
  }

  private static final class Subscription<E> {
    private final Class<E> eventClass;
    private final Consumer<? super E> subscriber;

    Subscription(Class<E> eventClass, Consumer<? super E> subscriber) {
      this.eventClass = eventClass;
      this.subscriber = subscriber;
    }

    /**
     * isInstance filters by class, so a subscriber registered for Object receives every event, and
     * a null event reaches no subscriber.
     */
    void deliver(Object event) {
      if (eventClass.isInstance(event)) {
        subscriber.accept(eventClass.cast(event));
      }
    }
  }
}
