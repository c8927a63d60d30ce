/*
 * Animates a bitmap between two placements by blending two matrices. setUp stores the bitmap and
 * frames, and the start and end matrices are then built from a frame-relative matrix or a scale
 * type. animateExpansion copies both matrices and runs a 250 ms animator, whose fraction onDraw
 * uses to interpolate the nine matrix values. The adapter hears every frame's fraction, while the
 * listener hears only an animation that ends without being cancelled.
 */
package com.facebook.photos.photogallery.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.photos.base.photos.Photo;

/**
 * Draws a photo moving between two frames: set up with the photo's bitmap and its start and end
 * frames, each with a transform or a scale type, then animated one way (expansion) or back. The
 * listener hears the end of each animation.
 */
public class ExpandablePhoto extends View {
  private static final long DURATION_MS = 250;

  private Bitmap bitmap;
  private RectF startRect;
  private RectF endRect;
  private final Matrix startMatrix = new Matrix();
  private final Matrix endMatrix = new Matrix();
  /**
   * These are matrix values copied when an animation starts, so changing a matrix mid-animation
   * does not move the running one.
   */
  private final float[] startValues = new float[9];
  private final float[] endValues = new float[9];
  private final float[] frameValues = new float[9];
  private final Matrix frameMatrix = new Matrix();
  /**
   * Progress runs from 0 at the start matrix to 1 at the end matrix; setUp puts it back to 0.
   */
  private float fraction;
  /**
   * Set only when an uncancelled animation ends, and cleared by reset.
   */
  private boolean expanded;
  private ValueAnimator animator;
  private ExpandablePhoto$ExpandablePhotoListener listener;
  private ExpandablePhoto$AnimationAdapter animationAdapter;

  public ExpandablePhoto(Context context) {
    this(context, null);
  }

  public ExpandablePhoto(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setListener(ExpandablePhoto$ExpandablePhotoListener listener) {
    this.listener = listener;
  }

  public void setAnimationAdapter(ExpandablePhoto$AnimationAdapter animationAdapter) {
    this.animationAdapter = animationAdapter;
  }

  public boolean isExpanded() {
    return expanded;
  }

  public void setUp(Photo photo, Bitmap bitmap, RectF startRect, RectF endRect) {
    this.bitmap = bitmap;
    this.startRect = startRect;
    this.endRect = endRect;
    this.fraction = 0f;
  }

  public void setupAnimation(Photo photo, Bitmap bitmap, RectF startRect, RectF endRect) {
    setUp(photo, bitmap, startRect, endRect);
  }

  /** A transform of the bitmap inside the start frame (frame-relative). */
  public void setStartingTransformMatrix(Matrix matrix) {
    startMatrix.set(matrix);
    // The given matrix places the bitmap relative to the frame, so the frame's corner is added to
    // put it in view coordinates; startRect must already be set by setUp.
    startMatrix.postTranslate(startRect.left, startRect.top);
  }

  public void setStartingTransformMatrix(ExpandablePhoto$ScaleType scaleType) {
    setStartingScaleType(scaleType, 0f);
  }

  public void setStartingScaleType(ExpandablePhoto$ScaleType scaleType, float offset) {
    fit(startMatrix, startRect, scaleType, offset);
  }

  public void setEndingTransformMatrix(Matrix matrix) {
    endMatrix.set(matrix);
    endMatrix.postTranslate(endRect.left, endRect.top);
  }

  public void setEndingTransformMatrix(ExpandablePhoto$ScaleType scaleType) {
    setEndingScaleType(scaleType, 0f);
  }

  public void setEndingScaleType(ExpandablePhoto$ScaleType scaleType, float offset) {
    fit(endMatrix, endRect, scaleType, offset);
  }

  /** The bitmap scaled to fill (crop) or fit the frame, centred, moved down by the offset. */
  private void fit(Matrix matrix, RectF frame, ExpandablePhoto$ScaleType scaleType, float offset) {
    // Example: a 200 by 100 frame at the origin and a 100 by 100 bitmap give scaleX 2 and scaleY
    // 1. CENTER_CROP takes 2 and translates to (0, -50 + offset), overfilling the height, while
    // FIT_CENTER takes 1 and translates to (50, 0 + offset). The bitmap must be set first.
    float scaleX = frame.width() / bitmap.getWidth();
    float scaleY = frame.height() / bitmap.getHeight();
    float scale = scaleType == ExpandablePhoto$ScaleType.CENTER_CROP
        ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
    matrix.setScale(scale, scale);
    matrix.postTranslate(frame.centerX() - bitmap.getWidth() * scale / 2f,
        frame.centerY() - bitmap.getHeight() * scale / 2f + offset);
  }

  /** Runs from the start frame to the end frame; expanding tells which way the gallery goes. */
  public void animateExpansion(final boolean expanding) {
    // A running animation is cancelled first, so its end is not reported and only the new one
    // drives fraction.
    cancelAnimation();
    setVisibility(VISIBLE);
    startMatrix.getValues(startValues);
    endMatrix.getValues(endValues);
    // The fraction always runs from 0 to 1, start matrix to end matrix, whichever way expanding
    // points; the flag only sets expanded and what the listener hears.
    animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION_MS);
    animator.addUpdateListener(animation -> {
      fraction = (Float) animation.getAnimatedValue();
      if (animationAdapter != null) {
        animationAdapter.onAnimationUpdate(fraction);
      }
      invalidate();
    });
    animator.addListener(new AnimatorListenerAdapter() {
      // There is one flag per animation. Android's animator calls onAnimationEnd after
      // onAnimationCancel, and this flag keeps a cancelled run from changing expanded or telling
      // the listener.
      private boolean cancelled;

      @Override
      public void onAnimationCancel(Animator animation) {
        cancelled = true;
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        if (cancelled) {
          return;
        }
        expanded = expanding;
        if (listener != null) {
          listener.onAnimationEnd(expanding);
        }
      }
    });
    animator.start();
  }

  public void startAnimation(boolean expanding) {
    animateExpansion(expanding);
  }

  public void hide() {
    setVisibility(GONE);
  }

  public void cancelAnimation() {
    if (animator != null) {
      animator.cancel();
      animator = null;
    }
  }

  /** Clears the photo; nothing is drawn until the next setUp. */
  public void reset() {
    cancelAnimation();
    bitmap = null;
    // Cleared directly, without telling the listener.
    expanded = false;
    setVisibility(GONE);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (bitmap == null) {
      return;
    }
    for (int i = 0; i < 9; i++) {
      // Each value is blended linearly; for example, a scale of 1 at the start and 2 at the end
      // gives 1.5 at fraction 0.5.
      frameValues[i] = startValues[i] + (endValues[i] - startValues[i]) * fraction;
    }
    frameMatrix.setValues(frameValues);
    canvas.drawBitmap(bitmap, frameMatrix, null);
  }
}
