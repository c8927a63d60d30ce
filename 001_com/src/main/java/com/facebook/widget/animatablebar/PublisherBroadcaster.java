package com.facebook.widget.animatablebar;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** Broadcasts the publisher bar's state; the news feed fragment holds one. */
@Singleton
public class PublisherBroadcaster {
  private static PublisherBroadcaster instance;

  public static synchronized PublisherBroadcaster getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new PublisherBroadcaster();
    }
    return instance;
  }
}
