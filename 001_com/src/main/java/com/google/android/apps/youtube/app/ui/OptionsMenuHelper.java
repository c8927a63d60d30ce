package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.app.compat.ActionBarConfig;
import com.google.android.apps.youtube.app.compat.ActionBarController;
import com.google.android.apps.youtube.app.honeycomb.phone.YouTubeActivity;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.youtube.R;

/**
 * The options menu of a screen: the menu its config names, with the search item. Choosing the
 * search item asks for a search in the helper's own way.
 */
public abstract class OptionsMenuHelper {
  protected final YouTubeActivity activity;
  protected final AppSettings navigator;
  protected final Analytics analytics;
  protected final String description;
  protected final ActionBarConfig config;

  protected OptionsMenuHelper(YouTubeActivity activity, AppSettings navigator, String description,
      ActionBarConfig config) {
    this.activity = Preconditions.checkNotNull(activity);
    this.navigator = Preconditions.checkNotNull(navigator);
    this.analytics = ((YouTubeApplication) activity.getApplication()).getAppComponent()
        .getAnalytics();
    this.description = description;
    this.config = Preconditions.checkNotNull(config);
  }

  public ActionBarConfig getConfig() {
    return config;
  }

  /** Called once the menu of the config is inflated; true shows it. */
  public boolean onCreateOptionsMenu(ActionBarController actionBar) {
    return true;
  }

  /** True when the helper handled the chosen item. */
  public boolean onOptionsItemSelected(int itemId) {
    if (itemId == R.id.menu_search) {
      requestSearch();
      return true;
    }
    return false;
  }

  protected abstract void requestSearch();
}
