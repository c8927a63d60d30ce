package com.facebook.feed.ui;

import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/** Frees memory after the app's cold start; the news feed fragment holds one. */
@Singleton
public class ColdStartMemoryHelper {
  private static ColdStartMemoryHelper instance;

  public static synchronized ColdStartMemoryHelper getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new ColdStartMemoryHelper();
    }
    return instance;
  }
}
