package com.facebook.photos.photogallery;

import android.support.v4.app.Fragment;

import com.facebook.photos.base.photos.Photo;

/** A full-screen gallery that a GalleryLauncher opens and closes. */
public abstract class LaunchableGalleryFragment extends Fragment {
  public abstract void setListener(LaunchableGalleryFragment$LaunchableGalleryFragmentListener listener);

  public abstract boolean isReady();

  public abstract boolean isShowing();

  public abstract void pause();

  public abstract void resume();

  public abstract Photo getCurrentPhoto();

  public abstract int getCurrentIndex();

  public abstract void goToNextPhoto();

  public abstract void goToPreviousPhoto();

  /** True when the fragment used the back press itself. */
  public abstract boolean handleBackPress();

  public abstract boolean shouldAnimateClose();
}
