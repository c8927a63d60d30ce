package com.google.android.apps.youtube.app.navigation;

import com.google.android.apps.youtube.app.WatchWhileActivity;
import com.google.android.apps.youtube.app.command.NavigationCommands;
import com.google.android.apps.youtube.app.fragments.navigation.PaneDescriptor;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.AdFormat;
import com.google.android.apps.youtube.core.navigation.Navigator;
import com.google.messages.RootMessage;

/**
 * Opens panes of the main screen: those a navigation endpoint of a response points to (a browse
 * endpoint names its browse id, a watch endpoint its video) and those given as descriptors.
 */
public final class AppNavigator implements Navigator {
  private final WatchWhileActivity activity;

  public AppNavigator(WatchWhileActivity activity) {
    this.activity = Preconditions.checkNotNull(activity);
  }

  @Override
  public void navigate(RootMessage endpoint) {
    if (endpoint != null && endpoint.hasRequest()) {
      NavigationCommands.forBrowse(activity, endpoint).run();
    } else if (endpoint != null && endpoint.hasMetadata()) {
      NavigationCommands.forMetadata(activity, endpoint, false, null).run();
    }
  }

  public void navigate(PaneDescriptor pane) {
    activity.navigate(pane);
  }

  /** Opens the endpoint of an ad's item; the ad's format plays no part here. */
  public void dispatch(RootMessage endpoint, AdFormat format) {
    navigate(endpoint);
  }
}
