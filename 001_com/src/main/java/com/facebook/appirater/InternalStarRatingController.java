package com.facebook.appirater;

import com.facebook.inject.InjectorLike;

/** The in-app star rating prompt; it never asks here. */
public class InternalStarRatingController {
  private static final InternalStarRatingController INSTANCE = new InternalStarRatingController();

  public static InternalStarRatingController getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
