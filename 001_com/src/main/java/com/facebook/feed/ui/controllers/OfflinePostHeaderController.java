package com.facebook.feed.ui.controllers;

import com.facebook.inject.InjectorLike;

/** Drives the header of a post made while offline (retry, cancel). */
public class OfflinePostHeaderController {
  private static final OfflinePostHeaderController INSTANCE = new OfflinePostHeaderController();

  public static OfflinePostHeaderController getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
