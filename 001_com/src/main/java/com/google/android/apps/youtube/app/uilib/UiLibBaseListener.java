package com.google.android.apps.youtube.app.uilib;

/** Base of the image load listeners that only change a background. */
public abstract class UiLibBaseListener implements ItemBinder {

  @Override
  public void clearBackground() {}
}
