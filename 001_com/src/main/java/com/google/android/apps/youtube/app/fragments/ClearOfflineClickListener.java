/*
 * Button listener for the clear-offline confirmation dialog. Only the positive button calls the
 * dialog's access$900 hook; negative and neutral presses do nothing here.
 */
package com.google.android.apps.youtube.app.fragments;

import android.content.DialogInterface;

final class ClearOfflineClickListener implements DialogInterface.OnClickListener {

  final OfflineFragment.ClearOfflineDialogFragment dialog;

  ClearOfflineClickListener(OfflineFragment.ClearOfflineDialogFragment dialog) {
    this.dialog = dialog;
  }

  public void onClick(DialogInterface theDialog, int button) {
    if (button == DialogInterface.BUTTON_POSITIVE) {
      OfflineFragment.ClearOfflineDialogFragment.access$900(this.dialog);
    }
  }
}
