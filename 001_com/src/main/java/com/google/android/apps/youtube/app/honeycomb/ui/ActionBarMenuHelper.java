/*
 * Base for action-bar menu helpers that manage a search entry point. The static factory picks a
 * subclass by platform SDK level. The abstract methods let callers query, open, collapse and
 * observe search whichever subclass they receive.
 */
package com.google.android.apps.youtube.app.honeycomb.ui;

import android.os.Build;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.compat.ActionBarConfig;
import com.google.android.apps.youtube.app.honeycomb.phone.YouTubeActivity;
import com.google.android.apps.youtube.app.ui.OptionsMenuHelper;

public abstract class ActionBarMenuHelper extends OptionsMenuHelper {
  public static final ActionBarMenuHelper createActionBarMenuHelper(YouTubeActivity activity,
      AppSettings prefs, String description, ActionBarConfig targetScreen) {
    // SDK 14 and up gets HoneycombSearchMenuHelper, exactly 13 gets FocusSearchMenuHelper, 11 and
    // 12 get SearchMenuHelper, and 8 to 10 get LegacySearchMenuHelper. For example, SDK 12 fails
    // the first two tests and returns a SearchMenuHelper.
    int version = Build.VERSION.SDK_INT;
    if (version >= 14)
      return new HoneycombSearchMenuHelper(activity, prefs, description, targetScreen);
    if (version == 13)
      return new FocusSearchMenuHelper(activity, prefs, description, targetScreen);
    if (version >= 11)
      return new SearchMenuHelper(activity, prefs, description, targetScreen);
    if (version >= 8) {
      ActionBarMenuHelper helper =
        new LegacySearchMenuHelper(activity, prefs, description, targetScreen);

      return helper;
    }
    // Every level below 8 reaches this throw, so the factory never returns null.
    throw new IllegalStateException("Trying to instantiate ActionBarMenuHelper on an unsupported platform version: " + version);
  }

  public ActionBarMenuHelper(YouTubeActivity activity, AppSettings prefs, String query, ActionBarConfig targetScreen) {
    super(activity, prefs, query, targetScreen);
  }

  public abstract void addSearchListener(SearchStateListener listener);

  public abstract void clearQuery();

  public abstract int getActionBarSize();

  public abstract boolean isSearchExpanded();

  public abstract void removeSearchListener(SearchStateListener listener);

  public abstract void setQuery(String query, boolean submit);

  public abstract void setSearchActive(boolean active);

  public abstract void setSearchMode(ActionBarMenuHelper$SearchMode searchMode);

  public abstract void collapseSearch();
  public abstract void collapseIfEmpty();
}
