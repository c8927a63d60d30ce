/*
 * Dialog that confirms removing one paired screen. The screen is read from the fragment's
 * arguments under "YouTubeScreen" and its name goes into the message. OK and Cancel are handed to
 * their listener classes together with this fragment.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.google.android.apps.youtube.app.remote.YouTubeTvScreen;
import com.google.android.youtube.R;

/**
 * Asks before removing the screen of its arguments ("YouTubeScreen"); OK removes it and the
 * callback hears when it is gone.
 */
public class ScreenManagementActivity$ConfirmRemoveDialogFragment extends DialogFragment {
  /**
   * Optional listener, and it may stay null: ScreenRemovedCallback checks it for null before
   * calling onComplete.
   */
  ScreenActionCallback callback;

  public void setCallback(ScreenActionCallback callback) {
    this.callback = callback;
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The arguments must already hold the screen when the dialog is built; otherwise the
    // getScreenName call has nothing to work on.
    YouTubeTvScreen screen = (YouTubeTvScreen) getArguments().getParcelable("YouTubeScreen");
    return new AlertDialog.Builder(getActivity())
        .setMessage(getString(R.string.confirm_remove_screen, screen.getScreenName()))
        .setPositiveButton(android.R.string.ok, new ConfirmRemoveOkListener(this))
        .setNegativeButton(android.R.string.cancel, new ConfirmRemoveCancelListener(this))
        .create();
  }
}
