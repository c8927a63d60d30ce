package com.facebook.photos.simplepicker.experiment;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** The simple photo picker's experiment; the news feed fragment holds it. */
@Singleton
public class SimplePickerQEManager {
  private static SimplePickerQEManager instance;

  public static synchronized SimplePickerQEManager getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new SimplePickerQEManager();
    }
    return instance;
  }
}
