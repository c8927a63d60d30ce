/*
 * Extends AlertDialog.Builder without changes, handing the context straight to its constructor.
 */
package com.facebook.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The app's alert dialog builder.
 */
public class FbAlertDialogBuilder extends AlertDialog.Builder {
  public FbAlertDialogBuilder(Context context) {
    super(context);
  }
}
