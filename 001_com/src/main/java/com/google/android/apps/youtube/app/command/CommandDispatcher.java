package com.google.android.apps.youtube.app.command;

import com.google.android.apps.youtube.app.WatchWhileActivity;
import com.google.android.apps.youtube.common.event.EventBus;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.navigation.NavigationAction;
import com.google.android.apps.youtube.core.navigation.UnknownNavigationException;
import com.google.messages.RootMessage;

/**
 * Resolves a navigation endpoint of a response to the action that opens it in the main screen:
 * a browse endpoint (its request) opens that browse pane; any other is unknown here. Subclasses
 * resolve more kinds first.
 */
public class CommandDispatcher {
  private final WatchWhileActivity activity;

  public CommandDispatcher(WatchWhileActivity activity, EventBus eventBus) {
    this.activity = Preconditions.checkNotNull(activity);
  }

  public final WatchWhileActivity getActivity() {
    return activity;
  }

  /** The flag tells whether the endpoint was reached from the player. */
  public NavigationAction resolve(RootMessage endpoint, boolean flag)
      throws UnknownNavigationException {
    if (endpoint.hasRequest()) {
      return NavigationCommands.forBrowse(activity, endpoint);
    }
    throw new UnknownNavigationException("No action for the endpoint");
  }
}
