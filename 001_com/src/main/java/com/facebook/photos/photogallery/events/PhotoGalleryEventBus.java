/*
 * Keeps one process-wide bus, built lazily with the injector unused. Each posted event goes,
 * synchronously on the posting thread, to every registered subscriber in registration order.
 */
package com.facebook.photos.photogallery.events;

import com.facebook.inject.InjectorLike;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands the gallery's events to the subscribers that registered. */
public class PhotoGalleryEventBus {
  private static PhotoGalleryEventBus instance;

  /** Hears every event posted. */
  public interface Subscriber {
    void onEvent(Object event);
  }

  /**
   * Copy-on-write lets subscribers register or unregister while a post is running; that post still
   * reaches the subscribers present when it began.
   */
  private final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();

  public static synchronized PhotoGalleryEventBus getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new PhotoGalleryEventBus();
    }
    return instance;
  }

  public void register(Subscriber subscriber) {
    // A subscriber added twice hears each event twice, and unregister removes only one entry.
    subscribers.add(subscriber);
  }

  public void unregister(Subscriber subscriber) {
    subscribers.remove(subscriber);
  }

  public void post(Object event) {
    for (Subscriber subscriber : subscribers) {
      subscriber.onEvent(event);
    }
  }
}
