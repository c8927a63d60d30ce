/*
 * Answers the full-screen gallery's questions about the list by finding the on-screen row bound to
 * a given photo id. It gives that row's photo rect in the window, and it hides or shows that row's
 * image. Rows are matched by photo id among the list's current children, not by index. A photo
 * whose row is scrolled off screen therefore has no rect and nothing to hide. returnToPosition
 * first scrolls such a row into view, then tells the listener once the list has laid out.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;

import com.facebook.photos.photogallery.PhotoViewController;
import com.facebook.photos.photogallery.PhotoViewController$PhotoViewControllerListener;
import com.facebook.photos.photogallery.util.GlobalOnLayoutHelper;
import com.facebook.photos.photogallery.util.Measuring;
import com.facebook.widget.listview.BetterListView;

/**
 * The Snowflake gallery's list as the full-screen gallery opens from and closes to it: each photo
 * has its row; the row's photo hides while the gallery animates the photo over it.
 */
public class SnowflakePhotoViewController implements PhotoViewController {
  private final Window window;
  private final BetterListView list;
  private PhotoViewController$PhotoViewControllerListener listener;

  public SnowflakePhotoViewController(Window window, BetterListView list) {
    this.window = window;
    this.list = list;
  }

  /**
   * Only attached children are searched, so a row that is off screen or recycled is not found and
   * null is returned.
   */
  private SnowflakePhotoView viewOf(long photoId) {
    for (int i = 0; i < list.getChildCount(); i++) {
      View child = list.getChildAt(i);
      if (child instanceof SnowflakePhotoView
          && ((SnowflakePhotoView) child).getPhoto() != null
          && ((SnowflakePhotoView) child).getPhoto().getPhotoId() == photoId) {
        return (SnowflakePhotoView) child;
      }
    }
    return null;
  }

  @Override
  public Rect getPhotoRect(int index, long photoId) {
    SnowflakePhotoView view = viewOf(photoId);
    // Null when the photo has no row on screen.
    return view == null ? null : Measuring.getViewRect(window, view.getSnowphoto());
  }

  @Override
  public void hidePhoto(int index, long photoId) {
    SnowflakePhotoView view = viewOf(photoId);
    if (view != null) {
      view.hideImage();
    }
  }

  @Override
  public void showPhoto(int index, long photoId) {
    SnowflakePhotoView view = viewOf(photoId);
    if (view != null) {
      view.showImage();
    }
  }

  /** The gallery closes on another photo than it opened at: its row is scrolled into view. */
  @Override
  public void returnToPosition(final int index, final long photoId) {
    // Scrolls only when the row is off screen and the index is known. The header count is added
    // because list positions include headers, so index 3 with one header selects position 4.
    if (viewOf(photoId) == null && index >= 0) {
      list.setSelection(index + list.getHeaderViewsCount());
      // The row exists only after the next layout pass, so the listener is told then rather than
      // at once.
      GlobalOnLayoutHelper.runOnNextLayout(list, () -> onReturned(index, photoId));
    } else {
      onReturned(index, photoId);
    }
  }

  /**
   * With no listener set, the return goes unreported.
   */
  private void onReturned(int index, long photoId) {
    if (listener != null) {
      listener.onReturnedToPosition(index, photoId);
    }
  }

  @Override
  public void setListener(PhotoViewController$PhotoViewControllerListener listener) {
    this.listener = listener;
  }
}
