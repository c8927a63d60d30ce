package com.facebook.orca.send.ui;

import com.facebook.inject.InjectorLike;

/** Dialogs about sending (retry a failed message). */
public class SendDialogUtils {
  private static final SendDialogUtils INSTANCE = new SendDialogUtils();

  public static SendDialogUtils getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
