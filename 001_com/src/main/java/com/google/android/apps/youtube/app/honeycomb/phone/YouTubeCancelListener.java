/*
 * Finishes the YouTubeActivity when the dialog is cancelled, so backing out of the dialog also
 * closes the activity.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.content.DialogInterface;

final class YouTubeCancelListener implements DialogInterface.OnCancelListener {
   final YouTubeActivity activity;


   YouTubeCancelListener(YouTubeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      this.activity.finish();
   }
}
