/*
 * Builds the create-playlist dialog and holds the activity, API client, error reporter and event
 * bus that its click listener and callback later read through their owner reference. Each call to
 * create inflates a fresh layout with a title field and a checkbox, wires one listener to both
 * buttons, and returns the dialog without showing it.
 */
package com.google.android.apps.youtube.app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.apps.youtube.common.event.EventBus;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.ui.YouTubeDialogBuilder;
import com.google.android.youtube.R;
import com.google.android.ytremote.util.Checks;

public final class CreatePlaylistDialogBuilder {
  final Activity activity;
  final GDataClient apiClient;
  final ConfigProvider errorReporter;
  final EventBus eventBus;

  /**
   * All four dependencies are null-checked here, so the listener and callback can use them later
   * without checks of their own.
   */
  public CreatePlaylistDialogBuilder(Activity activity,
      GDataClient gDataClient, ConfigProvider errorReporter, EventBus eventBus) {
    this.activity = Checks.checkNotNull(activity);
    this.apiClient = Checks.checkNotNull(gDataClient);
    this.errorReporter = Checks.checkNotNull(errorReporter);
    this.eventBus = Checks.checkNotNull(eventBus);
  }

  public final Dialog create(PlaylistSelectedListener listener) {
    View layout =
        this.activity.getLayoutInflater().inflate(R.layout.create_playlist_dialog, null, false);
    EditText editTitle = (EditText) layout.findViewById(R.id.playlist_title);
    CheckBox checkPrivate = (CheckBox) layout.findViewById(R.id.playlist_privacy);
    // One listener instance serves both buttons and tells them apart by the which argument it
    // receives.
    CreatePlaylistClickListener clickListener =
        new CreatePlaylistClickListener(this, editTitle, checkPrivate,
            listener);
    Dialog dialog = new YouTubeDialogBuilder(this.activity).setTitle(R.string.create_playlist)
        .setView(layout)
        .setPositiveButton(
            this.activity.getString(android.R.string.yes),
            clickListener
        )
        .setNegativeButton(
            this.activity.getString(android.R.string.no),
            clickListener
        )
        .create();
    // Asks for the soft keyboard to be visible when the dialog window appears, so the title can be
    // typed at once.
    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    return dialog;
  }
}
