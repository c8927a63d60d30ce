package com.facebook.fbui.draggable.widget;

/** Hears a dismissal start (a drag past the threshold, or dismiss()) and end. */
public interface DismissibleFrameLayout$OnDismissListener {
  void onDismissStarted();

  void onDismissed();
}
