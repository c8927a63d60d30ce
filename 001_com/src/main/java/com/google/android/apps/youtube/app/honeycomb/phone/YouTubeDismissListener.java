/*
 * Finishes the YouTubeActivity on any dismissal of the dialog, including cancel or a button press,
 * so closing the dialog in any way closes the activity.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.content.DialogInterface;

final class YouTubeDismissListener implements DialogInterface.OnDismissListener {
   final YouTubeActivity activity;


   YouTubeDismissListener(YouTubeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      this.activity.finish();
   }
}
