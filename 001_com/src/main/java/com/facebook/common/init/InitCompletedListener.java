package com.facebook.common.init;

/** Hears that the INeedInit set it was registered with has run. */
public interface InitCompletedListener {
  void onInitCompleted();
}
