package com.facebook.fbui.draggable.widget;

/** Hears a drag that did not reach the threshold spring back. */
public interface DismissibleFrameLayout$OnResetListener {
  void onReset();
}
