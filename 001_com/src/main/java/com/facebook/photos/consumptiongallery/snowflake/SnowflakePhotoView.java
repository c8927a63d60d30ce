/*
 * Lays out a Snowphoto above a SnowflakeUfi and passes their events on to the adapter's listener.
 * Photo taps and the menu button pass the bound photo's id, like and comment taps pass the bar's
 * Feedback, and image loads are reported too. bind swaps in the photo and the listener. It resets
 * and reloads the image only when the photo object changes, but rebuilds the bar's counts from the
 * photo on every bind. The remaining methods expose the image's visibility, height and window rect
 * to other code.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.photos.consumptiongallery.ConsumptionPhoto;
import com.facebook.photos.consumptiongallery.Feedback;
import com.facebook.photos.photogallery.util.Measuring;

/**
 * One photo of the Snowflake gallery's list: the photo, full width and square, and its UFI bar.
 * A tap on the photo opens it full screen, the bar's menu button opens it with its menu.
 */
public class SnowflakePhotoView extends LinearLayout {
  private final Snowphoto snowphoto;
  private final SnowflakeUfi ufi;
  private ConsumptionPhoto photo;
  private SnowflakeListAdapter.SnowflakeListAdapterListener listener;

  public SnowflakePhotoView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    snowphoto = new Snowphoto(context) {
      @Override
      protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec makes the photo as tall as it is wide.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
      }
    };
    snowphoto.setOnClickListener(v -> {
      // Taps that come before the first bind, or while no listener is set, are dropped.
      if (listener != null && photo != null) {
        listener.onPhotoClicked(photo.getPhotoId());
      }
    });
    snowphoto.setOnLoaded(() -> {
      if (listener != null) {
        listener.onPhotoLoaded();
      }
    });
    addView(snowphoto, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    ufi = new SnowflakeUfi(context);
    // A row's bar shows no divider, share button or tag button; its menu button stays.
    ufi.hideDivider();
    ufi.setShareButtonEnabled(false);
    ufi.setTagButtonEnabled(false);
    ufi.setListener(new SnowflakeUfi$SnowflakeUfiListener() {
      @Override
      public void onLikeClicked(Feedback feedback, boolean isLiked) {
        if (listener != null) {
          listener.onLikeClicked(feedback, isLiked);
        }
      }

      @Override
      public void onCommentClicked(Feedback feedback, View anchor) {
        if (listener != null) {
          listener.onCommentClicked(feedback, anchor);
        }
      }

      @Override
      public void onMenuClicked() {
        if (listener != null && photo != null) {
          listener.onPhotoMenuClicked(photo.getPhotoId());
        }
      }

      // The share button is hidden in these rows, so this tap does nothing here.
      @Override
      public void onShareClicked() {
      }
    });
    addView(ufi, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  void bind(ConsumptionPhoto photo, SnowflakeListAdapter.SnowflakeListAdapterListener listener) {
    this.listener = listener;
    // Photos are compared by reference: binding the same object again keeps the loaded image,
    // while an equal but distinct object reloads it.
    if (this.photo != photo) {
      this.photo = photo;
      snowphoto.reset();
      snowphoto.load();
    }
    updateFeedback();
  }

  public ConsumptionPhoto getPhoto() {
    return photo;
  }

  public Snowphoto getSnowphoto() {
    return snowphoto;
  }

  public void updateFeedback() {
    // A new Feedback is built from the photo each time, so the bar shows the photo's current like
    // state and counts. With no photo the bar is gone.
    ufi.setFeedback(photo == null ? null : new Feedback(photo));
  }

  public void resetImage() {
    snowphoto.reset();
  }

  public void reloadImage() {
    snowphoto.load();
  }

  public void refreshLayout() {
    requestLayout();
  }

  public void hideImage() {
    snowphoto.setVisibility(INVISIBLE);
  }

  public void showImage() {
    snowphoto.setVisibility(VISIBLE);
  }

  public int getImageHeight() {
    return snowphoto.getHeight();
  }

  /** The photo's rect in the window. */
  public RectF getImageRect() {
    // Converts the integer Rect that Measuring returns into a RectF.
    return new RectF(Measuring.getViewRect(null, snowphoto));
  }
}
