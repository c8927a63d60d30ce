/*
 * Handles a dialog button click by cancelling the dialog, which also fires any cancel listener it
 * has.
 */
package com.google.android.apps.youtube.app.ui;

import android.content.DialogInterface;

final class IdentityCancelListener implements DialogInterface.OnClickListener {
  IdentityCancelListener() {
  }

  public final void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
  }
}
