/*
 * Click handler for a screen's remove control. It takes the YouTubeTvScreen stored as the clicked
 * view's tag and puts it in a new confirmation fragment under "YouTubeScreen", the key that
 * ConfirmRemoveOkListener reads. It then attaches a callback that refreshes the activity's screen
 * list and shows the dialog tagged "confirm_remove_tv".
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.os.Bundle;
import android.view.View;

import com.google.android.apps.youtube.app.remote.YouTubeTvScreen;

final class RemoveScreenClickListener implements View.OnClickListener {
  final ScreenManagementActivity activity;

  RemoveScreenClickListener(ScreenManagementActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    YouTubeTvScreen screen = (YouTubeTvScreen) view.getTag();

    ScreenManagementActivity$ConfirmRemoveDialogFragment fragment =
      new ScreenManagementActivity$ConfirmRemoveDialogFragment();
    Bundle extras = new Bundle();
    extras.putParcelable("YouTubeScreen", screen);
    fragment.setArguments(extras);

    fragment.setCallback(new RemoveScreenCallback(this));

    fragment.show(activity.getSupportFragmentManager(), "confirm_remove_tv");
  }
}
