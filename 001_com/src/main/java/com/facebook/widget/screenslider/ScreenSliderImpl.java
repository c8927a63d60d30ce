/*
 * Slides the activity's visible root children sideways to reveal a subclass-supplied handle view,
 * and slides them back. attach must run first, on the UI thread. It resolves services, the root
 * view, two DragMotionDetectors and a configuration listener; the primary detector is fed from the
 * host's touch view and opens, and the secondary is fed from the scrim and overlay and closes.
 * Movement uses TranslateAnimations shared by all sliding views, and translationX remembers the
 * offset so each animation starts where the last one ended. animateToState sets ANIMATING and,
 * when the animation ends, sets the target state. It then runs onOpened, which swaps the scrim for
 * an overlay, or onClosed, which removes the added views and forgets the sliding set. detach
 * clears all of it.
 */
package com.facebook.widget.screenslider;

import static com.facebook.widget.screenslider.ScreenSlider$ScreenSliderState.ANIMATING;
import static com.facebook.widget.screenslider.ScreenSlider$ScreenSliderState.CLOSED;
import static com.facebook.widget.screenslider.ScreenSlider$ScreenSliderState.OPENED;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.facebook.analytics.util.LoggerUtils;
import com.facebook.appirater.InternalStarRatingController;
import com.facebook.appirater.InternalStarRatingController$InteractionType;
import com.facebook.base.activity.FbRootViewUtil;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.inject.FbInjector;
import com.facebook.ui.touch.Draggable;
import com.facebook.ui.touch.DragMotionDetector;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

public abstract class ScreenSliderImpl implements ScreenSlider {
  private static final Class<?> TAG = ScreenSliderImpl.class;

  private final ScreenSlider$ScreenSliderConfig config;

  /**
   * Current state of the slider.
   */
  private ScreenSlider$ScreenSliderState state = CLOSED;

  /**
   * The host of the slider.
   */
  private ScreenSlider$ScreenSliderHost host;

  /**
   * Optional; every use is null-checked, and detach drops it.
   */
  private ScreenSlider$StateListener stateListener;

  private AndroidThreadUtil threadUtil;

  /**
   * setState tells it whether the bookmark drawer interaction is active.
   */
  private InternalStarRatingController drawerController;

  /**
   * Detectors for drag and tap gestures.
   */
  DragMotionDetector primaryDetector;
  DragMotionDetector secondaryDetector;

  /**
   * Null before attach and after detach; checkAttached treats it as the attached flag.
   */
  Activity activity;

  /**
   * Root view to which the handle, scrim and overlay views are added.
   */
  private ViewGroup rootView;

  /** View created by the subclass and shown beside the sliding content. */
  @Nullable private View handleView;
  /**
   * Covers the content strip still on screen while opened; its touches go to the secondary
   * detector, so tapping or swiping there closes the slider.
   */
  private View overlayView;
  /**
   * Full-size, transparent view placed on top while dragging or animating; it consumes touches and
   * routes them to the secondary detector.
   */
  private View scrimView;

  /**
   * Kept so the next startAnimation can cancel it and detach can drop its listener.
   */
  private Animation currentAnimation;
  /**
   * True from when the handle is first added to the root view until onClosed.
   */
  private boolean shown;

  @Nullable View touchView;
  /** X coordinate of the touch view's center, or -1 if not measured yet. */
  float touchStartX = -1;

  /**
   * Last offset in px applied to the sliding views; animateToState starts from it, so a release
   * mid-drag animates on from the finger's position.
   */
  private int translationX = 0;
  /**
   * Root children moved together; filled lazily and cleared on close, so the next open rescans.
   */
  private List<View> slidingViews = Lists.newArrayList();

  /**
   * Handles open requests and drag events.
   */
  ScreenSlider$ScreenSliderOpenListener openListener = new ScreenSlider$ScreenSliderOpenListener() {
    @Override
    public void onOpenRequested() {
      open();
    }

    @Override
    public void onDragStarted() {
      checkAttached();
      attachHandle();
      prepareOpen();
    }

    @Override
    public void onDragged(float dx) {
      // Clamps the offset to the slide range: for a left slider with slide width 720, dx 900 gives
      // 720 and dx -30 gives 0; a right slider stays within -720..0.
      float pos = isDirectionLeft()
          ? Math.max(0, Math.min(dx, getSlideWidth()))
          : Math.min(0, Math.max(dx, -getSlideWidth()));
      translateTo((int) pos);
    }

    @Override
    public void onDragSettled(boolean opened) {
      // true animates closed and false animates open, both with the short reset duration.
      if (opened) {
        closeWithDuration(RESET_DURATION, null);
      } else {
        animateOpen(RESET_DURATION);
      }
    }
  };

  /**
   * Registered with the host in attach so that an opened slider is re-laid out after a
   * configuration change.
   */
  private final ScreenSlider$OnConfigurationChangedListener configChangeListener =
      new ScreenSlider$OnConfigurationChangedListener() {
        @Override
        public void onConfigurationChanged() {
          refreshIfOpened();
        }
      };

  /**
   * Milliseconds: a full open or close versus settling after a drag.
   */
  private static final int OPEN_DURATION = 140;
  private static final int RESET_DURATION = 50;

  public ScreenSliderImpl() {
    // Left-sliding defaults: direction -1, width 55 dp, cap 360 dp.
    this(-1, 55, 360);
  }

  private ScreenSliderImpl(int direction, float width, float maxWidth) {
    this(new ScreenSlider$ScreenSliderConfig(
        -1, 55, 360,
        45, 15,
        45, 15));
  }

  private ScreenSliderImpl(ScreenSlider$ScreenSliderConfig config) {
    this.config = config;
  }

  protected final boolean isDirectionLeft() {
    return config.direction == -1;
  }

  protected final Activity getActivity() {
    return activity;
  }

  /**
   * Writes into the shared config, so every later getSlideWidth, including those during drags and
   * refreshes, uses the new width.
   */
  private void setSlideWidth(float width) {
    config.width = width;
  }

  /**
   * Opens the side view with an animation, using the given width in dp.
   */
  protected final void openAt(float width, final Runnable completed) {
    // Unlike open, this does not check the current state and does not call onOpening; on
    // completion onOpened runs before the caller's runnable.
    threadUtil.assertOnUiThread();
    checkAttached();

    setSlideWidth(width);

    // Sizes the handle from the width just set, so it must follow setSlideWidth.
    attachHandle();
    hideKeyboard(activity);
    ensureScrim();
    collectSlidingViews();

    animateToState(OPENED, OPEN_DURATION, new Runnable() {
      @Override
      public void run() {
        onOpened();

        if (completed != null) {
          completed.run();
        }
      }
    });
  }

  public final boolean isOpened() {
    return state == OPENED;
  }

  public final boolean isClosed() {
    return state == CLOSED;
  }

  @Override
  public final void setStateListener(ScreenSlider$StateListener stateListener) {
    this.stateListener = stateListener;
  }

  @Override
  public void attach(Activity activity, ScreenSlider$ScreenSliderHost host) {
    // Services are resolved before any field is assigned, so a failed UI-thread assertion leaves
    // the slider unattached.
    Preconditions.checkNotNull(activity);
    FbInjector injector = FbInjector.get(activity);
    AndroidThreadUtil threadUtil = DefaultAndroidThreadUtil.getInstance(injector);
    threadUtil.assertOnUiThread();

    drawerController = InternalStarRatingController.getInstance(injector);

    this.activity = activity;
    this.host = host;
    this.threadUtil = threadUtil;
    this.rootView = (ViewGroup) FbRootViewUtil.getRootView(activity);

    // The detectors convert dp thresholds against activity, so this must follow the field
    // assignments.
    setupDetectors();

    this.host.addConfigurationListener(configChangeListener);

    // Adds the handle right away, invisible, which marks the slider shown.
    attachHandle();
  }

  private void setupDetectors() {
    // Primary motion handles opening by swipes and taps.
    Draggable primaryDraggable = new Draggable() {
      @Override
      public void onDragStart() {
        LoggerUtils.forContext(activity)
            .logInteraction("swipe");
        // A velocity below -20 passes true, which openListener turns into an animated close; any
        // other velocity animates open.
        openListener.onDragSettled(primaryDetector.getVelocity() < -20);
      }

      @Override
      public void onDragProgress(float dx) {
        openListener.onDragStarted();
      }

      @Override
      public void onDragRelease(float dx) {
        // Offsets are measured from the touch view's center, so dx equal to touchStartX maps to
        // position 0.
        openListener.onDragged(dx - touchStartX);
      }

      @Override
      public void onDragEnd() {
        LoggerUtils.forContext(activity)
            .logInteraction("tap_top_left_nav");
        openListener.onOpenRequested();
      }
    };
    primaryDetector = new DragMotionDetector(
        primaryDraggable,
        Lists.newArrayList(config.direction),
        config.getPrimaryMinPx(activity),
        config.getPrimaryMaxPx(activity));

    // Secondary motion handles closing by swipes and taps.
    Draggable secondaryDraggable = new Draggable() {
      @Override
      public void onDragStart() {
        LoggerUtils.forContext(activity)
            .logInteraction("swipe");
        // A velocity above 20 snaps back open; any other velocity closes with the short duration.
        if (secondaryDetector.getVelocity() > 20) {
          animateOpen(RESET_DURATION);
        } else {
          closeWithDuration(RESET_DURATION, null);
        }
      }

      @Override
      public void onDragProgress(float dx) {
        checkAttached();
        prepareClose();
      }

      @Override
      public void onDragRelease(float dx) {
        float maxPos = getSlideWidth();
        // Makes dx relative to the touch view's center and offsets it from the fully open
        // position: for a left slider with maxPos 720, dx -200 yields 520, and results clamp to
        // 0..720, or -720..0 for a right slider.
        dx -= touchStartX;
        float pos = isDirectionLeft()
            ? Math.max(0, Math.min(dx + maxPos, maxPos))
            : Math.min(0, Math.max(dx - maxPos, -maxPos));
        translateTo((int) pos);
      }

      @Override
      public void onDragEnd() {
        LoggerUtils.forContext(activity)
            .logInteraction("tap_outside");
        close();
      }
    };
    secondaryDetector = new DragMotionDetector(
        secondaryDraggable,
        Lists.newArrayList(config.oppositeDirection),
        config.getSecondaryMinPx(activity),
        config.getSecondaryMaxPx(activity));

    // Optional; without a touch view there is no opening gesture, and only open or openAt open the
    // slider.
    touchView = host.getTouchView();

    if (touchView != null) {
      touchView.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
          // Measured on the first touch rather than at attach, then reused until detach resets it
          // to -1; a view at window x 0 that is 100 px wide gives 50.
          if (touchStartX < 0) {
            int[] location = new int[2];
            touchView.getLocationInWindow(location);
            touchStartX = location[0] + touchView.getWidth() / 2.0f;
          }
          primaryDetector.onTouchEvent(event);
          // Consumes every event, so the touch view's own handling never receives it.
          return true;
        }
      });
    }
  }

  /**
   * Prepares the views for sliding open.
   */
  protected void prepareOpen() {
    if (stateListener != null) {
      stateListener.onOpening();
    }
    hideKeyboard(activity);
    ensureScrim();
    collectSlidingViews();
  }

  private void collectSlidingViews() {
    // Scanned only when empty, so repeated prepares during one drag keep the same set; hidden
    // children, host-excluded children, the handle, scrim and overlay never slide.
    if (slidingViews.isEmpty()) {
      for (int i = 0; i < rootView.getChildCount(); i++) {
        View view = rootView.getChildAt(i);
        if (view.getVisibility() != View.VISIBLE ||
            view == handleView ||
            view == scrimView ||
            view == overlayView ||
            host.isExcluded(view)) {
          continue;
        }
        slidingViews.add(view);
      }
    }

  }
  /**
   * Opens the side view with an animation if it is closed.
   */
  public final void open() {
    threadUtil.assertOnUiThread();
    checkAttached();

    // Ignored while opened or animating.
    if (state != CLOSED) {
      return;
    }

    animateOpen(OPEN_DURATION);
  }

  private void animateOpen(long duration) {
    attachHandle();
    prepareOpen();
    animateToState(OPENED, duration,
        new Runnable() {
          @Override
          public void run() {
            onOpened();
          }
        });
  }

  protected final int getSlideWidth() {
    // Example: a 1080 px window and a 55 dp width at density 2 (110 px) give 970, and the 360 dp
    // cap (720 px) lowers this to 720.
    int window = activity.getWindowManager().getDefaultDisplay().getWidth();
    int widthPx = config.getWidthPx(activity);
    int result = window - widthPx;
    if (config.maxWidth > 0) {
      int maxPx = config.getMaxWidthPx(activity);
      return (result > maxPx) ? maxPx : result;
    }
    return result;
  }

  private void translateTo(int toX) {
    // A zero-duration fill-after animation holds the views at toX without changing their layout
    // positions.
    TranslateAnimation animation = new TranslateAnimation(
        toX, toX,
        0, 0);
    animation.setFillAfter(true);
    animation.setDuration(0);
    startAnimation(animation);

    translationX = toX;
  }

  private void animateToState(
      final ScreenSlider$ScreenSliderState newState, long duration, final Runnable complete) {
    int width = getSlideWidth();

    int fromX = translationX;
    // Closing always returns to 0; opening goes to +width for direction -1 and -width for
    // direction 1.
    int toX = 0;
    if (newState == OPENED) {
      toX = (config.direction == 1) ? -width : width;
    }
    // Stored at the start, so any following animation begins from this target offset.
    translationX = toX;

    TranslateAnimation animation = new TranslateAnimation(fromX, toX, 0, 0);
    animation.setDuration(duration);
    animation.setInterpolator(new LinearInterpolator());
    animation.setFillAfter(true);
    // The state changes before complete runs, so callbacks already see isOpened or isClosed
    // updated.
    animation.setAnimationListener(new AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        currentAnimation = null;
        setState(newState);
        if (complete != null) {
          complete.run();
        }
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });

    // While ANIMATING, open ignores requests and close proceeds.
    state = ANIMATING;
    startAnimation(animation);
  }

  private void startAnimation(Animation animation) {
    if (currentAnimation != null) {
      currentAnimation.cancel();
    }

    // The handle is added invisible and becomes visible once anything moves.
    if (handleView != null) {
      handleView.setVisibility(View.VISIBLE);
    }

    currentAnimation = animation;

    // One Animation instance moves every sliding view in lockstep; bringing the views to the front
    // keeps them above the handle.
    for (View child : slidingViews) {
      child.bringToFront();
      child.startAnimation(animation);
    }

    // The scrim sits above the moved views so that it catches touches during motion.
    if (scrimView != null) {
      scrimView.bringToFront();
      scrimView.requestFocus();
    }
  }

  private void ensureScrim() {
    // Created once per attachment and re-added whenever showOverlay or onClosed removed it.
    if (scrimView == null) {
      scrimView = new View(activity);
      scrimView.setBackgroundDrawable(new ColorDrawable(0x00000000));
      scrimView.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          secondaryDetector.onTouchEvent(event);
          return true;
        }
      });
    }

    if (scrimView.getParent() == null) {
      scrimView.setVisibility(View.VISIBLE);
      // -1 is MATCH_PARENT, so the scrim covers the whole root.
      rootView.addView(scrimView, new FrameLayout.LayoutParams(-1, -1));
    }
  }

  private static void removeFromParent(View v) {
    if (v == null) {
      return;
    }
    if (v.getParent() != null) {
      ((ViewGroup) v.getParent()).removeView(v);
    }
  }

  protected final void setState(ScreenSlider$ScreenSliderState newState) {
    // Only real changes reach the drawer controller, and only OPENED or CLOSED notify it.
    if (state != newState) {
      if (newState == OPENED) {
        drawerController.setInteractionActive(
            InternalStarRatingController$InteractionType.BOOKMARK_DRAWER, true);
      } else if (newState == CLOSED) {
        drawerController.setInteractionActive(
            InternalStarRatingController$InteractionType.BOOKMARK_DRAWER, false);
      }
      state = newState;
    }
  }

  private void checkAttached() {
    if (activity == null) {
      throw new IllegalStateException("ScreenSlider not attached to an activity");
    }
  }

  protected void onOpened() {
    showOverlay();
    if (stateListener != null) {
      stateListener.onOpened();
    }
  }

  protected final void showOverlay() {
    // Replaces the full-screen scrim with the overlay, which covers only the visible content
    // strip.
    removeFromParent(scrimView);
    if (handleView != null) {
      handleView.bringToFront();
    }
    Display display = activity.getWindowManager().getDefaultDisplay();
    // With a 1080 px display and a 720 px slide width, the overlay is 360 px wide.
    layoutOverlay(display.getWidth() - getSlideWidth());
  }

  private void layoutOverlay(int width) {
    if (overlayView == null) {
      overlayView = new View(activity);

      scrimView.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    // The gravity puts the overlay on the side opposite the handle; the width is rechecked on
    // every show so that a configuration change resizes it.
    if (overlayView.getParent() == null) {
      rootView.addView(overlayView, new FrameLayout.LayoutParams(
          width, -1, isDirectionLeft() ? Gravity.RIGHT : Gravity.LEFT));
    }

    if (overlayView.getWidth() != width) {
      overlayView.setLayoutParams(new FrameLayout.LayoutParams(
          width, -1, !isDirectionLeft() ? Gravity.LEFT : Gravity.RIGHT));
      overlayView.requestLayout();
    }

    overlayView.setVisibility(View.VISIBLE);
    overlayView.bringToFront();
    // Set on every show and cleared by removeOverlay on close.
    overlayView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        secondaryDetector.onTouchEvent(event);
        return true;
      }
    });
  }

  /**
   * May return null; attachHandle then does nothing and asks again on its next call.
   */
  protected abstract View createHandleView();

  protected void prepareClose() {
    hideKeyboard(activity);
    ensureScrim();
  }

  public final void close() {
    closeWithCallback(null);
  }

  public final void closeWithCallback(final Runnable runnable) {
    threadUtil.assertOnUiThread();
    checkAttached();

    if (state == ScreenSlider$ScreenSliderState.CLOSED) {
      return;
    }

    closeWithDuration(OPEN_DURATION, runnable);
  }

  public final void closeNow() {
    // Only closes immediately if the slider is shown.
    if (!isShown()) {
      return;
    }

    threadUtil.assertOnUiThread();
    checkAttached();

    if (state == ScreenSlider$ScreenSliderState.CLOSED) {
      return;
    }

    prepareClose();
    // Jumps straight to offset 0 and runs the close bookkeeping without animating.
    translateTo(0);
    setState(CLOSED);
    onClosed();
  }

  private void closeWithDuration(int duration, final Runnable callback) {
    prepareClose();
    animateToState(CLOSED, duration,
        new Runnable() {
          @Override
          public void run() {
            onClosed();
            if (callback != null) {
              callback.run();
            }
          }
        });
  }

  protected void onClosed() {
    // Undoes what opening added, so the next open re-adds the handle and scrim and rescans the
    // sliding views.
    removeFromParent(scrimView);
    removeFromParent(handleView);
    setShown(false);
    slidingViews.clear();

    removeOverlay();
    if (stateListener != null) {
      stateListener.onClosed();
    }
  }

  @Override
  public void detach() {
    if (touchView != null) {
      touchView.setOnTouchListener(null);
    }
    // Runs before host is nulled two lines later.
    this.host.release();

    activity = null;
    host = null;
    rootView = null;
    handleView = null;
    // The listener is dropped before cancel so that no completion callback runs against the
    // cleared fields.
    if (currentAnimation != null) {
      currentAnimation.setAnimationListener(null);
      currentAnimation.cancel();
    }
    currentAnimation = null;
    touchView = null;
    overlayView = null;
    scrimView = null;
    slidingViews.clear();
    // Reports CLOSED to the drawer controller if the slider was not already closed.
    setState(CLOSED);
    translationX = 0;
    touchStartX = -1;
    if (stateListener != null) {
      stateListener = null;
    }

    primaryDetector = null;
    secondaryDetector = null;
  }

  private void removeOverlay() {
    if (overlayView != null) {
      removeFromParent(overlayView);
      overlayView.setOnTouchListener(null);
    }
  }

  protected final void attachHandle() {
    // Created lazily and kept until detach.
    if (handleView == null) {
      handleView = createHandleView();
    }

    if (handleView == null) {
      return;
    }

    int width = getSlideWidth();

    // The first add is invisible, with gravity toward the slide side; later calls only resize when
    // the slide width has changed.
    if (handleView.getParent() == null) {
      handleView.setVisibility(View.INVISIBLE);
      rootView.addView(handleView,
          new FrameLayout.LayoutParams(
              width, -1, !isDirectionLeft() ? Gravity.RIGHT : Gravity.LEFT));
      onHandleAttached();
    } else if (handleView.getWidth() != width) {
      handleView.setLayoutParams(
          new FrameLayout.LayoutParams(
              width, -1,
              !isDirectionLeft() ? Gravity.RIGHT : Gravity.LEFT));
      handleView.requestLayout();
    }
  }

  protected void onHandleAttached() {
    setShown(true);
  }

  public final boolean isShown() {
    return shown;
  }

  private void setShown(boolean shown) {
    this.shown = shown;
  }

  /**
   * If the SideView is currently open, re-arrange its contents based on the
   * current width of the screen.
   * Used when the host reports a configuration change.
   */
  protected final void refreshIfOpened() {
    // A zero-duration reopen recomputes the slide width, the handle size and the overlay for the
    // new screen.
    if (isOpened()) {
      animateOpen(0);
    }
  }

  private static void hideKeyboard(Activity activity) {
    // Null after detach; in that case there is nothing to hide.
    if (activity == null) {
      return;
    }
    InputMethodManager inputMethodManager =
        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (inputMethodManager != null) {
      inputMethodManager.hideSoftInputFromWindow(
          activity.getWindow().getDecorView().getWindowToken(),
          0);
    }
  }

}
