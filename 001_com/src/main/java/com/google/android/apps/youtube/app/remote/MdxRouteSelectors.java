package com.google.android.apps.youtube.app.remote;

import androidx.mediarouter.media.MediaRouteSelector;

/**
 * The media routes the app plays on: TV screens that take its remote control.
 */
public final class MdxRouteSelectors {
  /** The control category a TV screen's media route carries. */
  public static final String CATEGORY_TV_SCREEN =
      "com.google.android.apps.youtube.app.remote.CATEGORY_TV_SCREEN";

  private MdxRouteSelectors() {}

  public static MediaRouteSelector getSelector() {
    return new MediaRouteSelector.Builder().addControlCategory(CATEGORY_TV_SCREEN).build();
  }
}
