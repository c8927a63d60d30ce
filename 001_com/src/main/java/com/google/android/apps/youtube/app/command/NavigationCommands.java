package com.google.android.apps.youtube.app.command;

import android.net.Uri;

import com.google.android.apps.youtube.app.WatchWhileActivity;
import com.google.android.apps.youtube.app.fragments.navigation.PaneDescriptors;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.core.navigation.NavigationAction;
import com.google.messages.RootMessage;

/** The actions of the endpoint kinds: each opens what its endpoint points to. */
public final class NavigationCommands {
  private NavigationCommands() {}

  /** A browse endpoint: its request names the browse id of the pane to open. */
  public static NavigationAction forBrowse(final WatchWhileActivity activity,
      RootMessage endpoint) {
    final String browseId = endpoint.getRequest().getTitle();
    return new NavigationAction() {
      @Override public void run() {
        activity.navigate(PaneDescriptors.forBrowse(browseId));
      }
    };
  }

  /** A watch endpoint: its metadata's first string is the video id, watched with the feature. */
  public static NavigationAction forMetadata(final WatchWhileActivity activity,
      RootMessage endpoint, final boolean flag, WatchFeature feature) {
    final String videoId = endpoint.getMetadata().getFirstString();
    final WatchFeature watchFeature = feature == null ? WatchFeature.NO_FEATURE : feature;
    return new NavigationAction() {
      @Override public void run() {
        activity.getNavigator().watch(videoId, flag, watchFeature, false);
      }
    };
  }

  /** A usage endpoint (a link of the video's info): its name is the address opened. */
  public static NavigationAction forUsage(final WatchWhileActivity activity, RootMessage endpoint,
      boolean flag) {
    final Uri uri = Uri.parse(endpoint.getUsage().getName());
    return new NavigationAction() {
      @Override public void run() {
        activity.getNavigator().openUri(uri);
      }
    };
  }
}
