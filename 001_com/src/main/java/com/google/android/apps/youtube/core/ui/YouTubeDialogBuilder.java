/*
 * Adds nothing to AlertDialog.Builder; the app's dialogs share this one builder type.
 */
package com.google.android.apps.youtube.core.ui;

import android.app.AlertDialog;
import android.content.Context;

/** Builds the app's alert dialogs. */
public class YouTubeDialogBuilder extends AlertDialog.Builder {

  public YouTubeDialogBuilder(Context context) {
    super(context);
  }
}
