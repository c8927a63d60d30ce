/*
 * Keeps the three collaborators it is built with in final fields: the shared preferences, a
 * provider of the viewer context and the notifications utilities, each stored as handed in.
 */
package com.facebook.notifications.bugreporter;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.bugreporter.BugReportExtraDataMapProvider;
import com.facebook.notifications.util.NotificationsUtils;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Provider;

/** What a bug report about notifications draws on: the preferences and the viewer. */
public class NotificationsBugReportExtraDataMapProvider implements BugReportExtraDataMapProvider {
  private final FbSharedPreferences preferences;
  /**
   * A Provider rather than a ViewerContext, so the viewer can be looked up when it is needed
   * instead of being fixed when the object is built.
   */
  private final Provider<ViewerContext> viewerContext;
  private final NotificationsUtils notificationsUtils;

  public NotificationsBugReportExtraDataMapProvider(FbSharedPreferences preferences,
      Provider<ViewerContext> viewerContext, NotificationsUtils notificationsUtils) {
    this.preferences = preferences;
    this.viewerContext = viewerContext;
    this.notificationsUtils = notificationsUtils;
  }
}
