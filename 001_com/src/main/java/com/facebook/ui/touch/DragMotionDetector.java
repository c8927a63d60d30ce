package com.facebook.ui.touch;

import android.view.MotionEvent;
import android.view.VelocityTracker;

import java.util.List;

/**
 * Turns horizontal touch drags in the given directions into a Draggable's steps: start once the
 * finger has moved the minimum distance in one of them, progress as the fraction of the maximum
 * distance dragged, release with the horizontal velocity (pixels a second), end.
 */
public class DragMotionDetector {
  public static final int LEFT_DRAG = -1;
  public static final int RIGHT_DRAG = 1;

  private final Draggable draggable;
  private final List<Integer> directions;
  private final int minPx;
  private final int maxPx;
  private VelocityTracker velocityTracker;
  private float downX;
  private float velocity;
  private boolean dragging;

  public DragMotionDetector(Draggable draggable, List<Integer> directions, int minPx, int maxPx) {
    this.draggable = draggable;
    this.directions = directions;
    this.minPx = minPx;
    this.maxPx = maxPx;
  }

  /** The horizontal velocity of the last drag's release, pixels a second. */
  public float getVelocity() {
    return velocity;
  }

  /** Follows the event; true while a drag is under way. */
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getX();
        dragging = false;
        velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        return false;
      case MotionEvent.ACTION_MOVE:
        if (velocityTracker != null) {
          velocityTracker.addMovement(event);
        }
        float dx = event.getX() - downX;
        if (!dragging && Math.abs(dx) >= minPx
            && directions.contains(dx < 0 ? LEFT_DRAG : RIGHT_DRAG)) {
          dragging = true;
          draggable.onDragStart();
        }
        if (dragging) {
          draggable.onDragProgress(Math.min(1f, Math.abs(dx) / Math.max(1, maxPx)));
        }
        return dragging;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        boolean wasDragging = dragging;
        if (velocityTracker != null) {
          velocityTracker.addMovement(event);
          velocityTracker.computeCurrentVelocity(1000);
          velocity = velocityTracker.getXVelocity();
          velocityTracker.recycle();
          velocityTracker = null;
        }
        if (dragging) {
          draggable.onDragRelease(velocity);
          draggable.onDragEnd();
        }
        dragging = false;
        return wasDragging;
      default:
        return dragging;
    }
  }
}
