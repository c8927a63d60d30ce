package com.facebook.api.feed;

import com.facebook.fbservice.service.OperationType;

/** The feed's blue service operation types. */
public final class FeedOperationTypes {
  /** Saves or unsaves a place; its params are the ToggleSaveParams under "togglePlaceParamsKey". */
  public static final OperationType TOGGLE_SAVE_PLACE = new OperationType("toggle_save_place");

  private FeedOperationTypes() {}
}
