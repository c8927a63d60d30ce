/*
 * Handles the result of a lookup that runs before a TV screen is added under a chosen name. The
 * result list and the name go to ScreenManagementActivity.access$1000. When that returns true,
 * access$900 is called with the name and the activity and nothing is added. Otherwise the
 * monitor's addScreen is called with the screen and the name, and its result reaches a
 * ScreenAddCallback wrapped by ImageLoaders.wrap with the activity. On error a toast shows the
 * add_screen_error string.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.support.v4.app.FragmentActivity;

import com.google.android.apps.youtube.app.remote.YouTubeTvScreen;
import com.google.android.apps.youtube.app.remote.YouTubeTvScreensMonitor;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.youtube.R;

import java.util.List;

final class ScreenSelectionCallback implements Callback {
   private final FragmentActivity activity;
   private final ScreenSelector screenSelector;
   private final String screenName;
   private final YouTubeTvScreen screen;
   private final YouTubeTvScreensMonitor screensMonitor;


   private ScreenSelectionCallback(String screenName, YouTubeTvScreen screen, ScreenSelector screenSelector, YouTubeTvScreensMonitor screensMonitor, FragmentActivity activity) {
      this.screenName = screenName;
      this.screen = screen;
      this.screenSelector = screenSelector;
      this.screensMonitor = screensMonitor;
      this.activity = activity;
   }

   /**
    * The byte argument is ignored; it only selects this package-visible constructor over the
    * private one.
    */
   ScreenSelectionCallback(String screenName, YouTubeTvScreen screen, ScreenSelector screenSelector, YouTubeTvScreensMonitor screensMonitor, FragmentActivity activity, byte unused) {
      this(screenName, screen, screenSelector, screensMonitor, activity);
   }

   @Override
   public final void onError(Object request, Exception error) {
      String message = this.activity.getString(R.string.add_screen_error);
      ToastUtil.show(this.activity, message, 1);
   }

   @Override
   public final void onResponse(Object request, Object result) {
      // An already known screen name is handled directly; otherwise the screen is added.
      if(ScreenManagementActivity.access$1000(this.screenName, (List)result)) {
         ScreenManagementActivity.access$900(this.screenName, this.activity);
      } else {
         ImageLoaders callback = ImageLoaders.wrap(this.activity, new ScreenAddCallback(this.screenSelector, this.activity));
         YouTubeTvScreensMonitor monitor = this.screensMonitor;
         YouTubeTvScreen targetScreen = this.screen;
         String name = this.screenName;
         monitor.addScreen(targetScreen, name, callback);
      }
   }
}
