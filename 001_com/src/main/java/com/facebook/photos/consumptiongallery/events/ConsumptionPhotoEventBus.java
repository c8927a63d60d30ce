package com.facebook.photos.consumptiongallery.events;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** The consumption gallery's event bus; the news feed fragment holds it. */
@Singleton
public class ConsumptionPhotoEventBus {
  private static ConsumptionPhotoEventBus instance;

  public static synchronized ConsumptionPhotoEventBus getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new ConsumptionPhotoEventBus();
    }
    return instance;
  }
}
