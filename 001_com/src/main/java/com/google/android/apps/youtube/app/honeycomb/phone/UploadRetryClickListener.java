/*
 * Dialog button listener that calls access$1000 on the UploadActivity for any button index,
 * because the which argument is not read.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.content.DialogInterface;

final class UploadRetryClickListener implements DialogInterface.OnClickListener {
   final UploadActivity activity;


   UploadRetryClickListener(UploadActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      UploadActivity uploadActivity = this.activity;
      UploadActivity.access$1000(uploadActivity);
   }
}
