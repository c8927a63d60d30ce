/*
 * Maps each FlingDynamics.Orientation ordinal to a switch case number: VERTICAL to 1 and
 * HORIZONTAL to 2, while any other constant keeps 0.
 */
package com.google.android.apps.youtube.app.ui;

// Ordinal lookup table for switches over FlingDynamics.Orientation.
final class FlingOrientationSwitchMap {
  static final int[] $SwitchMap$com$google$android$apps$youtube$app$ui$FlingDynamics$Orientation =
      new int[FlingDynamics.Orientation.values().length];

  static {
    // Each assignment is guarded on its own, so a constant missing at run time leaves its slot at
    // 0 instead of failing class initialization.
    try {
      $SwitchMap$com$google$android$apps$youtube$app$ui$FlingDynamics$Orientation[
          FlingDynamics.Orientation.VERTICAL.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$google$android$apps$youtube$app$ui$FlingDynamics$Orientation[
          FlingDynamics.Orientation.HORIZONTAL.ordinal()] = 2;
    } catch (NoSuchFieldError e2) {
    }
  }
}
