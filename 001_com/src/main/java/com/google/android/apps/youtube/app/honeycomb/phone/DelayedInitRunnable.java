/*
 * Runnable bound to a YouTubeActivity that, when run, calls access$800 and then access$900 with
 * false on that activity, in that order.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

final class DelayedInitRunnable implements Runnable {
   final YouTubeActivity activity;


   DelayedInitRunnable(YouTubeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      YouTubeActivity.access$800(this.activity);
      YouTubeActivity.access$900(this.activity, false);
   }
}
