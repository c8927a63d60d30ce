/*
 * Click listener for the connection error dialog that starts Shell.HomeActivity for any button,
 * because the which argument is ignored.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.apps.youtube.app.honeycomb.Shell;

final class ConnectionErrorHomeClickListener implements DialogInterface.OnClickListener {
   final AutomaticPairingActivity.ConnectionErrorDialogFragment fragment;


   ConnectionErrorHomeClickListener(AutomaticPairingActivity.ConnectionErrorDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // The fragment must still be attached when the click arrives, because getActivity() is
      // dereferenced here.
      Intent intent = new Intent(this.fragment.getActivity().getBaseContext(), Shell.HomeActivity.class);
      this.fragment.startActivity(intent);
   }
}
