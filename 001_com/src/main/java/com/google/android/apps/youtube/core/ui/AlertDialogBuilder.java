package com.google.android.apps.youtube.core.ui;

import android.content.Context;

/** The same dialog builder as {@link YouTubeDialogBuilder}. */
public final class AlertDialogBuilder extends YouTubeDialogBuilder {

  public AlertDialogBuilder(Context context) {
    super(context);
  }
}
