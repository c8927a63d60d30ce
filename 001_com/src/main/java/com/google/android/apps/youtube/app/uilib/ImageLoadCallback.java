package com.google.android.apps.youtube.app.uilib;

/**
 * Told how an image load into a view went; the loaders call it as the {@link ItemBinder} they
 * take (a shown image clears the background, a failed load sets the default one).
 */
public interface ImageLoadCallback extends ItemBinder {

  void onLoadStarted();

  void onLoadSucceeded();

  void onLoadFailed();

  @Override
  default void clearBackground() {
    onLoadSucceeded();
  }

  @Override
  default void setDefaultBackground() {
    onLoadFailed();
  }
}
