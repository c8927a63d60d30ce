/*
 * Button listener for the delete-playlist confirmation dialog. Only the positive button calls the
 * dialog's access$900 hook; any other button press is ignored.
 */
package com.google.android.apps.youtube.app.fragments;

import android.content.DialogInterface;

final class DeletePlaylistClickListener implements DialogInterface.OnClickListener {

  final PlaylistFragment.DeletePlaylistDialogFragment dialog;

  DeletePlaylistClickListener(PlaylistFragment.DeletePlaylistDialogFragment dialog) {
    this.dialog = dialog;
  }

  public void onClick(DialogInterface theDialog, int button) {
    if (button == DialogInterface.BUTTON_POSITIVE) {
      PlaylistFragment.DeletePlaylistDialogFragment.access$900(this.dialog);
    }
  }
}
