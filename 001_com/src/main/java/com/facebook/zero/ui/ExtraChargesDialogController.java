package com.facebook.zero.ui;

import com.facebook.inject.InjectorLike;

/** Warns before an action that may cost data charges (zero-rating). */
public class ExtraChargesDialogController {
  private static final ExtraChargesDialogController INSTANCE = new ExtraChargesDialogController();

  public static ExtraChargesDialogController getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
