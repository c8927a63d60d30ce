package com.facebook.appirater;

import com.facebook.inject.InjectorLike;

import java.util.EnumSet;

import javax.inject.Singleton;

/**
 * Keeps the app-rating prompt out of the user's way: it knows which interactions are under way
 * (e.g. the bookmarks drawer is open).
 */
@Singleton
public class InternalStarRatingController {
  private static final InternalStarRatingController INSTANCE = new InternalStarRatingController();

  private final EnumSet<InternalStarRatingController$InteractionType> active =
      EnumSet.noneOf(InternalStarRatingController$InteractionType.class);

  public static InternalStarRatingController getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  public synchronized void setInteractionActive(
      InternalStarRatingController$InteractionType type, boolean isActive) {
    if (isActive) {
      active.add(type);
    } else {
      active.remove(type);
    }
  }
}
