package com.google.android.apps.youtube.app.ui;

/** The motion of a fling; its orientation is the axis it moves along. */
final class FlingDynamics {
  private FlingDynamics() {}

  enum Orientation {
    VERTICAL,
    HORIZONTAL
  }
}
