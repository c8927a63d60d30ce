/*
 * Scales a feedback button with a spring while it is touched and fires its click listener itself
 * instead of using the view's own click handling. Calling setSpring installs both halves. The
 * touch listener moves the spring's target by where the finger is: 0.8 while pressed inside, 1.4
 * on a release inside, and 1 otherwise. The spring listener copies each spring value into the
 * view's scale and sends the spring back to 1 once it reaches 1.4. For the two shadow downstate
 * types, the pressed state is also driven from the spring value. setDownstateType should run
 * before setButtonPosition, since the background it picks depends on the type.
 */
package com.facebook.feed.ui.footer;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.R;
import com.facebook.analytics.view.tracking.TrackingNodes;
import com.facebook.springs.SimpleSpringListener;
import com.facebook.springs.Spring;
import com.facebook.widget.images.ImageWithTextView;

public class FeedbackCustomPressStateButton extends ImageWithTextView {
  private final int touchSlop;

  private Spring spring;
  private DownstateType downstateType;
  private View.OnClickListener clickListener;

  public FeedbackCustomPressStateButton(Context context) {
    this(context, null);
  }

  public FeedbackCustomPressStateButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FeedbackCustomPressStateButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    touchSlop = getResources().getDimensionPixelOffset(R.dimen.feed_feedback_spring_touch_slop);
    TrackingNodes.setTrackingNode(this, TrackingNodes.TrackingNode.FEEDBACK_SECTION);
    TrackingNodes.setTrackingNode(this, TrackingNodes.TrackingNode.ACTION_ICON);
  }

  /**
   * Picks the substory or newsfeed background of the given position, so a downstate type set later
   * does not change a background already applied.
   */
  public void setButtonPosition(ButtonPosition buttonPosition) {
    if (downstateType == DownstateType.SUBSTORY_SHADOW) {
      setBackgroundResource(buttonPosition.substoryShadowResId);
    } else {
      setBackgroundResource(buttonPosition.newsfeedShadowResId);
    }
  }

  public void setDrawable(int drawableId) {
    setImageResource(drawableId);
  }

  public void setDownstateType(DownstateType downstateType) {
    this.downstateType = downstateType;
  }

  /**
   * Must be called before the button can react to touches, because only here is the touch listener
   * installed and the spring field given a value.
   */
  public final void setSpring(Spring spring) {
    this.setOnTouchListener(new SpringTouchListener());
    this.spring = spring;
    this.spring.addListener(new ButtonSpringListener());
  }

  /**
   * Drives the spring and the pressed state from a touch event; returns whether the touch
   * lies within the button's bounds, widened by the touch slop.
   */
  private boolean handleTouch(View v, Spring spring, MotionEvent event) {
    // Computed for every action, so the return value also reports DOWN and MOVE positions, not
    // only the release.
    boolean touchInside = isTouchInside(v, event, touchSlop);
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
        if (touchInside) {
          animateToPressed(spring);
        } else {
          animateToRest(spring);
        }
        v.setPressed(touchInside);
        break;
      // A release inside bounces past rest to 1.4 before settling, while a release after sliding
      // out just returns to 1.
      case MotionEvent.ACTION_UP:
        if (touchInside) {
          animateToOvershoot(spring);
        } else {
          animateToRest(spring);
        }
        v.setPressed(false);
        break;
      case MotionEvent.ACTION_CANCEL:
        animateToRest(spring);
        v.setPressed(false);
        break;
      default:
        break;
    }

    return touchInside;
  }

  private static boolean isTouchInside(View v, MotionEvent event, int touchSlop) {
    Rect buttonRect = getHitRectWithSlop(v, touchSlop);
    // Raw coordinates are screen-based, so the rectangle is moved to the view's screen location
    // first rather than using its parent-relative hit rect as is.
    return buttonRect.contains(
        (int) event.getRawX(),
        (int) event.getRawY());
  }

  /**
   * offsetTo keeps the width and height, so shifting by -slop and then growing right and bottom by
   * 2*slop widens every side by slop. For example, a 100x40 view at screen (50,200) with slop 10
   * gives left 40, top 190, right 160, bottom 250.
   */
  private static Rect getHitRectWithSlop(View v, int slop) {
    Rect rect = new Rect();
    v.getHitRect(rect);

    int[] location = new int[2];
    v.getLocationOnScreen(location);
    rect.offsetTo(location[0] - slop, location[1] - slop);
    rect.right += 2 * slop;
    rect.bottom += 2 * slop;

    return rect;
  }

  private static void animateToPressed(Spring spring) {
    spring.setEndValue(0.8f);
  }

  private static void animateToOvershoot(Spring spring) {
    spring.setEndValue(1.4f);
  }

  private static void animateToRest(Spring spring) {
    spring.setEndValue(1);
  }

  @Override
  public void setOnClickListener(View.OnClickListener onClickListener) {
    // Kept so SpringTouchListener can call it on a release inside, since returning true from
    // onTouch stops the view's normal click handling from seeing the events.
    this.clickListener = onClickListener;
    super.setOnClickListener(onClickListener);
  }

  /**
   * Emulates Android View touch listeners.
   */
  private class SpringTouchListener implements OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      boolean touchInside = handleTouch(v, spring, event);

      if (touchInside && event.getAction() == MotionEvent.ACTION_UP && clickListener != null) {
        clickListener.onClick(v);
      }

      // Never dispatch the event touch.
      return true;
    }
  }

  /**
   * Used to animate the button image.
   */
  private class ButtonSpringListener extends SimpleSpringListener {
    @Override
    public void onSpringUpdate(Spring spring) {
      float stretch = (float) spring.getCurrentValue();
      setScaleX(stretch);
      setScaleY(stretch);

      // Once the overshoot is reached, settle back to the rest value.
      if (stretch >= 1.4f) {
        animateToRest(spring);
      }

      if (downstateType == DownstateType.SHADOW || downstateType == DownstateType.SUBSTORY_SHADOW) {
        // Exact comparison: the view counts as pressed until the spring lands exactly on the rest
        // value 1.
        if (stretch == 1) {
          setPressed(false);
        } else {
          setPressed(true);
        }
      }
    }
  }
}
