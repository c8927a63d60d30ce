package com.facebook.ui.drawers;

/** Asked by the drawer controller before a touch or an opening reaches the screen's drawers. */
public interface DrawerInterceptor {
  boolean interceptsTouch();

  boolean interceptsOpen(boolean isOpening);
}
