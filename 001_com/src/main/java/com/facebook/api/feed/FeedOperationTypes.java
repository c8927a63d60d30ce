package com.facebook.api.feed;

import com.facebook.fbservice.service.BlueServiceRegistry;
import com.facebook.fbservice.service.OperationType;

import java.lang.annotation.Annotation;

/** The feed's blue service operation types. */
public final class FeedOperationTypes {
  /** Saves or unsaves a place; its params are the ToggleSaveParams under "togglePlaceParamsKey". */
  public static final OperationType TOGGLE_SAVE_PLACE = new OperationType("toggle_save_place");

  public static final OperationType FETCH_FEED_OPERATION_TYPE = new OperationType("feed_fetch_news_feed");
  public static final OperationType STORY_COMMENT_ATTACH_VIDEO_OPERATION_TYPE =
      new OperationType("story_comment_attach_video");

  private FeedOperationTypes() {}

  /** Puts the feed's service operations on the given queue. */
  public static void registerBlueServiceOperationTypes(BlueServiceRegistry registry,
      Class<? extends Annotation> queue) {
    registry.register(TOGGLE_SAVE_PLACE, queue);
  }

  /** Puts the feed's database cache operations on the given queue (none is among the files). */
  public static void registerBlueDbServiceOperationTypes(BlueServiceRegistry registry,
      Class<? extends Annotation> queue) {
  }
}
