/*
 * Item-click handler for the screen list. It looks up the ScreenItem at the clicked position in
 * the activity's adapter and passes that item's screen to a new rename fragment under
 * "YouTubeScreen". It shows the fragment tagged "rename_tv" and gives it a callback that refreshes
 * the screen list on completion.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

final class RenameScreenClickListener implements AdapterView.OnItemClickListener {
  final ScreenManagementActivity activity;

  RenameScreenClickListener(ScreenManagementActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(
      AdapterView adapterView, View view, int position, long id) {
    ScreenItem item = (ScreenItem)activity.screenAdapter.getItem(position);
    ScreenManagementActivity$RenameScreenDialogFragment fragment =
      new ScreenManagementActivity$RenameScreenDialogFragment();

    Bundle extras = new Bundle();
    extras.putParcelable("YouTubeScreen", item.screen);
    fragment.setArguments(extras);

    fragment.show(activity.getSupportFragmentManager(), "rename_tv");
    fragment.setCallback(new RenameScreenCallback(this));
  }
}
