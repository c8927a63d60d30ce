/*
 * Handles a dialog button click by cancelling the dialog, which also fires any cancel listener it
 * has.
 */
package com.google.android.apps.youtube.app.ui;

import android.content.DialogInterface;

final class ChannelCancelListener implements DialogInterface.OnClickListener {
  ChannelCancelListener() {
  }

  public final void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
  }
}
