/*
 * Callback for automatic screen pairing. On success it logs the pairing event and asks the
 * activity's routeController to select the returned YouTubeTvScreen, with MdxRouteCallback
 * receiving that result. On error it calls access$1000 on the activity. A result that is not a
 * YouTubeTvScreen fails the cast.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import com.google.android.apps.youtube.app.remote.YouTubeTvScreen;
import com.google.android.apps.youtube.common.async.Callback;

final class MdxPairingCallback implements Callback {
   final AutomaticPairingActivity activity;


   MdxPairingCallback(AutomaticPairingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onError(Object request, Exception error) {
      AutomaticPairingActivity pairingActivity = this.activity;
      AutomaticPairingActivity.access$1000(pairingActivity);
   }

   @Override
   public final void onResponse(Object request, Object result) {
      YouTubeTvScreen screen = (YouTubeTvScreen)result;
      this.activity.analytics.logEvent("MDXPushNotificationPairingSuccessful");
      MdxRouteCallback routeCallback = new MdxRouteCallback(this);
      this.activity.routeController.selectScreen(screen, routeCallback);
   }
}
