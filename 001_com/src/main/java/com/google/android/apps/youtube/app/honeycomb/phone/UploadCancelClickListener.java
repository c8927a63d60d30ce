/*
 * Dialog button listener that calls access$1100 on the UploadActivity for any button, since which
 * is not checked.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.content.DialogInterface;

final class UploadCancelClickListener implements DialogInterface.OnClickListener {
   final UploadActivity activity;


   UploadCancelClickListener(UploadActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      UploadActivity uploadActivity = this.activity;
      UploadActivity.access$1100(uploadActivity);
   }
}
