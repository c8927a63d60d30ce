/*
 * Builds its view in code: a black frame holding the photo image, a position label at the bottom
 * and, when a source was set first, the like bar. setPhotos() must precede onCreateView() for
 * anything to show, as showPosition() does nothing without source and label. Each index change
 * redraws label, image and bar together. pause() and resume() only flip the flag isShowing()
 * reports.
 */
package com.facebook.photos.consumptiongallery;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.photos.base.photos.Photo;
import com.facebook.photos.base.photos.Photo$PhotoSize;
import com.facebook.photos.photogallery.LaunchableGalleryFragment;
import com.facebook.photos.photogallery.LaunchableGalleryFragment$LaunchableGalleryFragmentListener;
import com.facebook.widget.images.UrlImage;
import com.facebook.widget.images.UrlImage$ProgressBarMode;

/**
 * The consumption gallery: one photo of its source at a time, full screen (its image fetched, the
 * placeholder until then), with its place ("2 of 3"). A swipe to the left shows the next photo, to the right the previous one; a tap asks
 * to close.
 */
public class ConsumptionPhotoGalleryFragment extends LaunchableGalleryFragment {
  private ConsumptionPhotoSource photoSource;
  private int index;
  private boolean paused;
  private TextView position;
  private UrlImage photo;
  private ConsumptionGalleryUfi ufi;
  private LaunchableGalleryFragment$LaunchableGalleryFragmentListener listener;

  public void setPhotos(ConsumptionPhotoSource photoSource, int index) {
    this.photoSource = photoSource;
    // Negative indexes become 0, so -3 opens the first photo.
    this.index = Math.max(0, index);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    FrameLayout content = new FrameLayout(inflater.getContext());
    content.setId(R.id.consumption_gallery);
    content.setBackgroundColor(0xFF000000);
    photo = new UrlImage(inflater.getContext());
    photo.setProgressBarMode(UrlImage$ProgressBarMode.PROGRESS_BAR_INDETERMINATE_WITH_PLACEHOLDER);
    photo.setScaleType(ImageView.ScaleType.FIT_CENTER);
    content.addView(photo, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    position = new TextView(inflater.getContext());
    position.setId(R.id.consumption_gallery_position);
    position.setTextColor(0xFFFFFFFF);
    position.setBackgroundColor(0x99000000);
    position.setPadding(16, 8, 16, 8);
    content.addView(position, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    final GestureDetector gestures = new GestureDetector(inflater.getContext(),
        new GestureDetector.SimpleOnGestureListener() {
          @Override
          public boolean onDown(MotionEvent e) {
            // Returning true makes the detector claim ACTION_DOWN, so the frame keeps receiving
            // the rest of the gesture; without it no fling or tap would be detected.
            return true;
          }

          @Override
          public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Mostly vertical flings are ignored: velocity (-800, 1200) does nothing, while
            // (-1200, 800) is a leftward swipe to the next photo.
            if (Math.abs(velocityX) <= Math.abs(velocityY)) {
              return false;
            }
            if (velocityX < 0) {
              goToNextPhoto();
            } else {
              goToPreviousPhoto();
            }
            return true;
          }

          @Override
          public boolean onSingleTapConfirmed(MotionEvent e) {
            if (listener != null) {
              listener.onCloseRequested();
            }
            return true;
          }
        });
    content.setOnTouchListener((v, event) -> gestures.onTouchEvent(event));
    // The bar is built only when setPhotos() came before the view; a source set later gets no bar.
    if (photoSource != null) {
      ufi = new ConsumptionGalleryUfi(content, photoSource);
    }
    showPosition();
    return content;
  }

  private void showPosition() {
    if (position != null && photoSource != null) {
      // The index is zero-based, so index 1 of 3 photos passes 2 and 3 to the format string.
      position.setText(getString(R.string.consumption_gallery_position, index + 1,
          photoSource.getCount()));
      // The full-screen image always asks for SCREENNAIL.
      photo.setImageParams(photoSource.getPhotoAt(index).toFetchImageParams(Photo$PhotoSize.SCREENNAIL));
      if (ufi != null) {
        ufi.show((ConsumptionPhoto) photoSource.getPhotoAt(index));
      }
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // ufi is null when the view had no source; release detaches it so controller updates stop
    // reaching this view.
    if (ufi != null) {
      ufi.release();
    }
  }

  @Override
  public void setListener(LaunchableGalleryFragment$LaunchableGalleryFragmentListener listener) {
    this.listener = listener;
  }

  @Override
  public boolean isReady() {
    return getView() != null;
  }

  @Override
  public boolean isShowing() {
    return isAdded() && !paused;
  }

  @Override
  public void pause() {
    paused = true;
  }

  @Override
  public void resume() {
    paused = false;
  }

  @Override
  public Photo getCurrentPhoto() {
    // Null instead of an index error for an unset or empty source.
    return photoSource == null || photoSource.getCount() == 0 ? null : photoSource.getPhotoAt(index);
  }

  @Override
  public int getCurrentIndex() {
    return index;
  }

  @Override
  public void goToNextPhoto() {
    // Stops at the last photo: with 3 photos, index 2 stays 2.
    if (photoSource != null && index < photoSource.getCount() - 1) {
      index++;
      showPosition();
    }
  }

  @Override
  public void goToPreviousPhoto() {
    // Stops at the first photo.
    if (index > 0) {
      index--;
      showPosition();
    }
  }

  @Override
  public boolean handleBackPress() {
    return false;
  }

  @Override
  public boolean shouldAnimateClose() {
    return true;
  }
}
