/*
 * Confirm-button handler for the remove-screen dialog. It reads back the screen that
 * RemoveScreenClickListener stored in the fragment's arguments and asks the application's screens
 * client to remove it, with a ScreenRemovedCallback wrapped through ImageLoaders.forActivity.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.app.remote.YouTubeTvScreen;
import com.google.android.apps.youtube.common.async.ImageLoaders;

final class ConfirmRemoveOkListener implements DialogInterface.OnClickListener {
  final ScreenManagementActivity$ConfirmRemoveDialogFragment fragment;

	ConfirmRemoveOkListener(ScreenManagementActivity$ConfirmRemoveDialogFragment fragment) {
	  this.fragment = fragment;
	}

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    Bundle extras = fragment.getArguments();
    // The bundle is expected to hold a YouTubeTvScreen under "YouTubeScreen". If that key is
    // absent, getParcelable returns null and null goes to removeScreen.
    YouTubeTvScreen screen = (YouTubeTvScreen) extras.getParcelable("YouTubeScreen");
    ((YouTubeApplication)fragment.getActivity().getApplication()).getScreensClient().removeScreen(
        screen, ImageLoaders.forActivity(fragment.getActivity(), new ScreenRemovedCallback(fragment, (byte)0)));
  }
}
