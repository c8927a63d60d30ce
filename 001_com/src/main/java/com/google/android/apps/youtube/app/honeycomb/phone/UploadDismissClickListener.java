/*
 * Dialog button listener that only dismisses the dialog, whatever button was pressed, and leaves
 * the UploadActivity alone.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.content.DialogInterface;

final class UploadDismissClickListener implements DialogInterface.OnClickListener {
   final UploadActivity activity;


   UploadDismissClickListener(UploadActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
