/*
 * Handles both buttons of the create-playlist dialog. On the positive button it reads the trimmed
 * title and the checkbox state, then starts an asynchronous request through the builder's API
 * client, with CreatePlaylistCallback wrapped for the activity receiving the result.
 */
package com.google.android.apps.youtube.app.ui;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.apps.youtube.common.async.ImageLoaders;

final class CreatePlaylistClickListener implements DialogInterface.OnClickListener {
  final CreatePlaylistDialogBuilder owner;
  final EditText nameField;
  final CheckBox publicBox;
  final PlaylistSelectedListener listener;

  CreatePlaylistClickListener(CreatePlaylistDialogBuilder dialogBuilder, EditText nameField,
      CheckBox publicBox, PlaylistSelectedListener listener) {
    this.owner = dialogBuilder;
    this.nameField = nameField;
    this.publicBox = publicBox;
    this.listener = listener;
  }

  public final void onClick(DialogInterface dialog, int which) {
    // -1 is the positive button
    if (which == -1) {
      String title = this.nameField.getText().toString().trim();
      // A blank title such as "  " trims to empty, so no request is sent; clicks on the negative
      // button also do nothing here.
      if (!TextUtils.isEmpty(title)) {
        this.owner.apiClient.setVideoFlag(title, this.publicBox.isChecked(),
            ImageLoaders.wrap(this.owner.activity, new CreatePlaylistCallback(this)));
      }
    }
  }
}
