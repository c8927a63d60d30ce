/*
 * On dialog cancel it only dismisses that dialog; the stored UploadActivity is not touched.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.content.DialogInterface;

final class UploadCancelListener implements DialogInterface.OnCancelListener {
   final UploadActivity activity;


   UploadCancelListener(UploadActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      dialog.dismiss();
   }
}
