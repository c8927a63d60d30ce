package com.facebook.ui.errordialog;

import android.content.Context;

/** Builds the dialogs that show a failed operation's error to the user. */
public class ErrorDialogBuilder {
  private final Context context;

  public ErrorDialogBuilder(Context context) {
    this.context = context;
  }
}
