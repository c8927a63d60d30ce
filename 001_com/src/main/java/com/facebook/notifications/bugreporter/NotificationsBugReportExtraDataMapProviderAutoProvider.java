/*
 * Builds a new NotificationsBugReportExtraDataMapProvider on each get. It passes in the
 * shared-preferences instance, a provider for the viewer context rather than the context itself,
 * and the NotificationsUtils instance looked up through this provider.
 */
package com.facebook.notifications.bugreporter;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.inject.AbstractProvider;
import com.facebook.notifications.util.NotificationsUtils;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class NotificationsBugReportExtraDataMapProviderAutoProvider
    extends AbstractProvider<NotificationsBugReportExtraDataMapProvider>
{
  @Override
  public final NotificationsBugReportExtraDataMapProvider get()
  {
    return createInstance();
  }

  public final NotificationsBugReportExtraDataMapProvider createInstance()
  {
    // Passing a Provider means the viewer context is only obtained when the built object asks for
    // it, not at construction.
    return new NotificationsBugReportExtraDataMapProvider(getInstance(FbSharedPreferences.class), getProvider(ViewerContext.class), (NotificationsUtils)NotificationsUtils.getInstance(this));
  }
}
