/*
 * Cancel listener for the connection error dialog. Cancelling the dialog, for example with the
 * back key, closes the appSettings object held by the fragment's pairing activity.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.content.DialogInterface;

final class ConnectionErrorCancelListener implements DialogInterface.OnCancelListener {
   final AutomaticPairingActivity.ConnectionErrorDialogFragment fragment;


   ConnectionErrorCancelListener(AutomaticPairingActivity.ConnectionErrorDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      this.fragment.pairingActivity.appSettings.close();
   }
}
