/*
 * Button listener for the delete-upload confirmation dialog, which calls the dialog's access$900
 * hook on confirmation.
 */
package com.google.android.apps.youtube.app.fragments;

import android.content.DialogInterface;

final class DeleteUploadClickListener implements DialogInterface.OnClickListener {

  final MyUploadsFragment.DeleteUploadDialogFragment dialog;

  DeleteUploadClickListener(MyUploadsFragment.DeleteUploadDialogFragment dialog) {
    this.dialog = dialog;
  }

  public void onClick(DialogInterface theDialog, int button) {
    // -1 is DialogInterface.BUTTON_POSITIVE, so only the positive button goes on to the delete
    // hook.
    if (button == -1) {
      MyUploadsFragment.DeleteUploadDialogFragment.access$900(this.dialog);
    }
  }
}
