/*
 * Moves the frame with the finger during a drag and, on release, slides it out and dismisses it or
 * slides it back. onInterceptTouchEvent and onTouchEvent share the down point and the dragging
 * flag: ACTION_DOWN records the origin, and every later event measures its drag from it. Only one
 * axis moves at a time, and the progress listener hears the larger of the two translation
 * fractions.
 */
package com.facebook.fbui.draggable.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.facebook.fbui.draggable.Direction;

import java.util.Arrays;
import java.util.List;

/**
 * A frame that the user drags off the screen to dismiss it: a drag in an allowed direction moves
 * the frame with the finger; let go past a third of the frame's size it slides out and is
 * dismissed, else it springs back (reset).
 */
public class DismissibleFrameLayout extends FrameLayout {
  private static final long SLIDE_MS = 200;

  private DismissibleFrameLayout$OnDismissListener dismissListener;
  private DismissibleFrameLayout$OnResetListener resetListener;
  private DismissibleFrameLayout$AnimationListener animationListener;
  /**
   * Defaults to right only; setDirections replaces the whole list, and with no directions given no
   * drag is ever recognised.
   */
  private List<Direction> directions = Arrays.asList(Direction.RIGHT);
  private boolean draggingEnabled = true;
  /**
   * Pixels a finger must move from its down point before dragDirection reports a direction; read
   * once from the platform configuration.
   */
  private final int touchSlop;
  private float downX;
  private float downY;
  /**
   * Set once the gesture passes the slop in an allowed direction; both touch methods read it, so a
   * drag taken over from a child keeps moving the frame.
   */
  private boolean dragging;

  public DismissibleFrameLayout(Context context) {
    this(context, null);
  }

  public DismissibleFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  public void setOnDismissListener(DismissibleFrameLayout$OnDismissListener listener) {
    dismissListener = listener;
  }

  public void setOnResetListener(DismissibleFrameLayout$OnResetListener listener) {
    resetListener = listener;
  }

  public void setAnimationListener(DismissibleFrameLayout$AnimationListener listener) {
    animationListener = listener;
  }

  public void setDraggingEnabled(boolean enabled) {
    draggingEnabled = enabled;
  }

  public void setDirections(Direction... directions) {
    this.directions = Arrays.asList(directions);
  }

  /** Slides the frame out in the direction (or at once) and reports the dismissal. */
  public void dismiss(Direction direction, boolean animate) {
    // Reported before either branch, so a dismiss without animation reports started and then
    // dismissed within this one call.
    if (dismissListener != null) {
      dismissListener.onDismissStarted();
    }
    if (!animate) {
      finishDismiss();
      return;
    }
    boolean horizontal = direction == Direction.LEFT || direction == Direction.RIGHT;
    // The full width or height, negated for LEFT or UP; a 300-pixel-wide frame dismissed LEFT
    // animates translationX to -300.
    float distance = horizontal ? getWidth() : getHeight();
    if (direction == Direction.LEFT || direction == Direction.UP) {
      distance = -distance;
    }
    slideTo(horizontal ? distance : 0, horizontal ? 0 : distance, new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        finishDismiss();
      }
    });
  }

  /** Puts the frame back in place. */
  public void reset() {
    // Cancelling first stops a running slide from overwriting the zero translation set below.
    animate().cancel();
    setTranslationX(0);
    setTranslationY(0);
    reportProgress();
  }

  private void finishDismiss() {
    if (dismissListener != null) {
      dismissListener.onDismissed();
    }
  }

  private void slideTo(float x, float y, Animator.AnimatorListener listener) {
    animate().translationX(x).translationY(y).setDuration(SLIDE_MS)
        .setUpdateListener(animation -> reportProgress()).setListener(listener);
  }

  private void reportProgress() {
    // Skipped before layout, when a zero size would divide by zero.
    if (animationListener != null && getWidth() > 0 && getHeight() > 0) {
      // Translation 150 on a 300-wide frame reports 0.5; the value is capped at 1.
      animationListener.onDismissProgress(Math.min(1f, Math.max(
          Math.abs(getTranslationX()) / getWidth(), Math.abs(getTranslationY()) / getHeight())));
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (!draggingEnabled) {
      return false;
    }
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      // Raw screen coordinates are used because they do not shift as the frame's own translation
      // changes during the drag.
      downX = event.getRawX();
      downY = event.getRawY();
      dragging = false;
    } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
      // Returning true once the drag qualifies makes the frame take the rest of the gesture from
      // its child.
      dragging = dragDirection(event.getRawX() - downX, event.getRawY() - downY) != null;
    }
    return dragging;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!draggingEnabled) {
      return false;
    }
    // On ACTION_DOWN these deltas use the previous origin, but that case does not read them.
    float dx = event.getRawX() - downX;
    float dy = event.getRawY() - downY;
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getRawX();
        downY = event.getRawY();
        return true;
      case MotionEvent.ACTION_MOVE:
        // Reached when no child took the gesture, so the drag is first recognised here rather than
        // in onInterceptTouchEvent.
        if (!dragging) {
          dragging = dragDirection(dx, dy) != null;
        }
        if (dragging) {
          // Ties go horizontal; the other axis is held at zero.
          boolean horizontal = Math.abs(dx) >= Math.abs(dy);
          setTranslationX(horizontal ? dx : 0);
          setTranslationY(horizontal ? 0 : dy);
          reportProgress();
        }
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (dragging) {
          dragging = false;
          // The direction is checked again at release: a drag that reversed into a disallowed
          // direction or back inside the slop springs back. On a 300-wide frame, dx 120 passes the
          // 100 threshold and dismisses RIGHT; dx 90 resets.
          Direction direction = dragDirection(dx, dy);
          boolean horizontal = Math.abs(dx) >= Math.abs(dy);
          if (direction != null
              && (horizontal ? Math.abs(dx) > getWidth() / 3f : Math.abs(dy) > getHeight() / 3f)) {
            dismiss(direction, true);
          } else {
            // No end listener is passed, so onReset fires as the spring-back starts, not when it
            // ends.
            slideTo(0, 0, null);
            if (resetListener != null) {
              resetListener.onReset();
            }
          }
        }
        return true;
      default:
        return false;
    }
  }

  /** The allowed direction the drag goes in once past the touch slop, or null. */
  private Direction dragDirection(float dx, float dy) {
    // The slop is measured on the larger axis only.
    if (Math.max(Math.abs(dx), Math.abs(dy)) < touchSlop) {
      return null;
    }
    Direction direction = Math.abs(dx) >= Math.abs(dy)
        ? (dx > 0 ? Direction.RIGHT : Direction.LEFT)
        : (dy > 0 ? Direction.DOWN : Direction.UP);
    return directions.contains(direction) ? direction : null;
  }
}
