package com.facebook.fbui.draggable.widget;

/** Hears how far the frame has moved off its place: 0 in place, 1 gone. */
public interface DismissibleFrameLayout$AnimationListener {
  void onDismissProgress(float progress);
}
