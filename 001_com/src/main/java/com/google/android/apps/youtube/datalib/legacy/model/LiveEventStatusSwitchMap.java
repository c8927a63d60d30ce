/*
 * Fills a lookup table from each LiveEvent.Status constant's ordinal to a small case number, once,
 * when the class is initialized.
 */
package com.google.android.apps.youtube.datalib.legacy.model;

// Maps LiveEvent.Status ordinals to switch case indices.
final class LiveEventStatusSwitchMap {
  /**
   * Sized from the enum as loaded. ACTIVE maps to 1, PENDING to 2, DELAYED to 3 and COMPLETED to
   * 4, and any other constant keeps 0.
   */
  static final int[] $SwitchMap$com$google$android$apps$youtube$datalib$legacy$model$LiveEvent$Status = new int[LiveEvent.Status.values().length];
  static {
    // Each entry has its own try, so a constant missing at run time, which raises
    // NoSuchFieldError, skips only that slot.
    try {
      $SwitchMap$com$google$android$apps$youtube$datalib$legacy$model$LiveEvent$Status[LiveEvent.Status.ACTIVE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }

    try {
      $SwitchMap$com$google$android$apps$youtube$datalib$legacy$model$LiveEvent$Status[LiveEvent.Status.PENDING.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }

    try {
      $SwitchMap$com$google$android$apps$youtube$datalib$legacy$model$LiveEvent$Status[LiveEvent.Status.DELAYED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }

    try {
      $SwitchMap$com$google$android$apps$youtube$datalib$legacy$model$LiveEvent$Status[LiveEvent.Status.COMPLETED.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }

  }
}
