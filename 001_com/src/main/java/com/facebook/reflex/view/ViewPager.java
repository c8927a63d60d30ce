/*
 * A horizontal, page-by-page pager whose scrolling and touch handling come from a Reflex Scroller
 * instead of Android's own touch dispatch. The scroller's listener records the scroll state and
 * progress and calls updateLayout, which runs the layout controller inside a transaction only
 * while a controller exists and the view is attached to a window. The needsPopulate flag is raised
 * by adapter changes, margin changes, attachment and width changes, and cleared after each update
 * that runs. Until an adapter is set, the current item and any restored adapter state wait in
 * pending fields and are applied when setAdapter builds the controller. Child add and detach calls
 * are mirrored into a WidgetAwareChildren tracker, which also draws the children and receives
 * their invalidations.
 */
package com.facebook.reflex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.R;
import com.facebook.inject.FbInjector;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.reflex.Scrollable;
import com.facebook.reflex.core.ReflexComponentFactory;
import com.facebook.reflex.core.Scroller;
import com.facebook.reflex.core.Transaction;
import com.facebook.reflex.core.Widget;
import com.facebook.reflex.view.internal.ContentBitmapCache;
import com.facebook.reflex.view.internal.EmptyCanvas;
import com.facebook.reflex.view.internal.InvalidateLock;
import com.facebook.reflex.view.internal.TilingUtil;
import com.facebook.reflex.view.internal.ViewDelegate;
import com.facebook.reflex.view.internal.WidgetBackgroundDelegate;
import com.facebook.reflex.view.viewpager.ViewPagerLayoutController;
import com.facebook.reflex.view.viewpager.WidgetAwareChildren;
import com.facebook.widget.DisableableView;

import java.util.EnumSet;

import javax.inject.Inject;

/**
 * A replacement for Android's ViewPager. This ViewPager uses the Reflex scrolling infrastructure
 * (a horizontal, paginated Scroller) to scroll its pages.
 */
public class ViewPager extends ViewPagerAutoReflex implements
    WidgetAwareChildren.WidgetAwareChildrenHost,
    DisableableView {

  private final Scroller scroller;
  private final ViewPagerLayoutController.ControllerOptions controllerOptions;
  private final WidgetAwareChildren childrenTracker;

  // Dependencies injected using @Inject through ViewPagerAutoProvider.
  private ContentBitmapCache contentBitmapCache;
  private TilingUtil tilingUtil;
  private ReflexComponentFactory componentFactory;

  private WidgetBackgroundDelegate backgroundDelegate;
  private ViewPagerLayoutController layoutController;
  /**
   * Last state reported by the scroller's listener; it is passed to each layoutController.update
   * call.
   */
  private Scrollable.State scrollState = Scrollable.State.Idle;

  /**
   * Scroll progress copied from the scroller on every onScroll and passed to the controller on the
   * next update.
   */
  private float positionOffset = 0;
  private PagerAdapter adapter;
  private InvalidateLock invalidateLock;
  /**
   * Asks the next updateLayout to repopulate pages; it stays set while detached, because
   * updateLayout only clears it after an update has actually run.
   */
  private boolean needsPopulate;
  private DataSetObserver dataSetObserver;

  /**
   * An item and adapter state saved before any adapter exists; -1 means no pending item, and
   * setAdapter consumes all three fields.
   */
  private int pendingItem = -1;
  private Parcelable pendingState = null;
  private ClassLoader pendingLoader = null;

  @DoNotStrip
  public ViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection must run right after super, because componentFactory, contentBitmapCache,
    // tilingUtil and invalidateLock are all read further down in this constructor.
    FbInjector.getInjector(context).injectComponent(this);
    this.viewDelegate.setAndroidTouchModes(EnumSet.of(ViewDelegate.AndroidTouchMode.Taps));
    this.viewDelegate.applyAttributes(attrs);

    boolean overscrollEnabled = true;
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewPager);
    overscrollEnabled = a.getBoolean(R.styleable.ViewPager_reflexViewPagerOverscrollEnabled,
        overscrollEnabled);
    a.recycle();

    this.scroller = this.componentFactory.createScroller(Scrollable.Orientation.Horizontal,
        Scrollable.Mode.Paginated, overscrollEnabled ? Scrollable.Overscroll.Enabled :
        Scrollable.Overscroll.Disabled);
    this.scroller.setContentAnchor(0f);
    this.scroller.setContent(this.viewDelegate.getContentWidget());
    this.viewDelegate.getContentWidget().initialize();
    this.scroller.setScrollListener(new ScrollListener() {
      @Override
      public void onState(Scroller scroller, Scrollable.State state) {
        scrollState = state;
        updateLayout();
      }

      @Override
      public void onScroll(Scroller scroller) {
        positionOffset = scroller.getProgress();
        updateLayout();
      }
    });
    this.scroller.setMaxFlingVelocity(ViewConfiguration.get(getContext())
        .getScaledMaximumFlingVelocity());

    this.controllerOptions = new ViewPagerLayoutController.ControllerOptions();

    this.backgroundDelegate = new WidgetBackgroundDelegate(scroller, this,
        this.contentBitmapCache, this.tilingUtil, this.componentFactory);
    this.childrenTracker = new WidgetAwareChildren(this, this.invalidateLock);

    // setIsSwipingEnabled skips the scroller while it is still null, so the current setting is
    // applied again here once the scroller exists.
    setIsSwipingEnabled(getIsSwipingEnabled());
  }

  @Inject
  public final void injectDependencies(
      ContentBitmapCache cache,
      TilingUtil util,
      InvalidateLock lock,
      ReflexComponentFactory componentFactory) {
    contentBitmapCache = cache;
    tilingUtil = util;
    invalidateLock = lock;
    this.componentFactory = componentFactory;
  }

  @Override
  public void setIsSwipingEnabled(boolean swipingEnabled) {
    super.setIsSwipingEnabled(swipingEnabled);
    // Any call made before the constructor assigns the scroller finds it null.
    if (scroller != null) {
      // With swiping off, the scroller still passes gestures to children (ChildrenGestures) and no
      // longer pages on its own.
      scroller.setGestureMode(swipingEnabled ? Widget.GestureMode.AllGestures
          : Widget.GestureMode.ChildrenGestures);
    }
  }

  @Override
  protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
    if (layoutController != null) {
      final Object curPanel = layoutController.getCurrentPanel();
      if (curPanel != null) {
        final int count = getChildCount();
        int index;
        int increment;
        int end;
        // Scans forward for FOCUS_FORWARD and backward otherwise; with 3 children, a backward scan
        // visits 2, 1, 0 and stops at end = -1.
        if ((direction & FOCUS_FORWARD) != 0) {
          index = 0;
          increment = 1;
          end = count;
        } else {
          index = count - 1;
          increment = -1;
          end = -1;
        }

        for (int i = index; i != end; i += increment) {
          final View child = getChildAt(i);
          // Only a visible child that the adapter maps to the current panel may take focus, so
          // offscreen pages are skipped.
          if (child.getVisibility() == VISIBLE && adapter.isViewFromObject(child, curPanel) &&
              child.requestFocus(direction, previouslyFocusedRect)) {
            return true;
          }
        }
      }
    }

    return false;
  }

  private void updateLayout() {
    // Without a window token nothing runs and needsPopulate stays set for a later call, such as
    // the one in onLayout.
    if (layoutController != null && getWindowToken() != null) {
      componentFactory.getTransactionManager().begin(Transaction.Tag.ViewPager_update);
      // The try/finally closes the transaction even if update throws, so begin and end stay
      // paired.
      try {
        layoutController.update(positionOffset, getWidth(), scrollState, needsPopulate);
      } finally {
        componentFactory.getTransactionManager().end(Transaction.Tag.ViewPager_update);
      }
      VisibilityNotificationUtil.notifyVisibilityChanged(this);
      needsPopulate = false;
    }
  }

  public void setAdapter(PagerAdapter adapter) {
    // The old controller is destroyed before the adapter is replaced, so it never works against
    // the new adapter.
    if (layoutController != null) {
      layoutController.destroy();
      layoutController = null;
    }

    if (this.adapter != null && dataSetObserver != null) {
      this.adapter.unregisterDataSetObserver(dataSetObserver);
      dataSetObserver = null;
    }

    this.adapter = adapter;

    if (this.adapter != null) {
      dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
          needsPopulate = true;
          updateLayout();
        }

        @Override
        public void onInvalidated() {
          needsPopulate = true;
          updateLayout();
        }
      };
      this.adapter.registerDataSetObserver(dataSetObserver);
      layoutController = new ViewPagerLayoutController(this.adapter, this, this.childrenTracker,
          this.viewDelegate.getContentWidget(), scroller, this.controllerOptions);

      // The pending item is handed to the new controller before the saved adapter state is
      // restored, and then all pending fields are cleared so they apply only once.
      if (pendingItem >= 0) {
        layoutController.setInitialItem(pendingItem);
        if (pendingState != null) {
          this.adapter.restoreState(pendingState, pendingLoader);
        }
        pendingItem = -1;
        pendingState = null;
        pendingLoader = null;
      }

      needsPopulate = true;
      updateLayout();
      // Set again after the update, so the next updateLayout (for example from onLayout) also
      // repopulates, even if the call above already cleared the flag.
      needsPopulate = true;
    }
  }

  public PagerAdapter getAdapter() {
    return adapter;
  }

  public void setCurrentItem(int item) {
    // While a populate is still pending, false is passed as updateFromScrollState.
    this.setCurrentItemInternal(item, !needsPopulate);
  }

  public final void setCurrentItemInternal(int item, boolean updateFromScrollState) {
    if (layoutController != null) {
      layoutController.setCurrentItem(item, updateFromScrollState);
    } else {
      // Without a controller the item is kept for setAdapter, and any pending adapter state from a
      // restore is dropped.
      pendingItem = item;
      pendingState = null;
      pendingLoader = null;
    }
  }

  public int getCurrentItem() {
    // A pending value of -1 (none) reports as item 0.
    return layoutController == null ? Math.max(pendingItem, 0)
        : layoutController.getCurrentItem();
  }

  public void setOnPageChangeListener(OnPageChangeListener listener) {
    controllerOptions.onPageChangeListener = listener;
  }

  public int getOffscreenPageLimit() {
    return controllerOptions.offscreenPageLimit;
  }

  public void setOffscreenPageLimit(int limit) {
    // Unlike setPageMargin, this does not set needsPopulate; the new limit reaches the controller
    // through the options object on the next update.
    controllerOptions.offscreenPageLimit = limit;
    updateLayout();
  }

  public void setPageMargin(int marginPixels) {
    controllerOptions.pageMargin = marginPixels;
    needsPopulate = true;
    updateLayout();
  }

  public int getPageMargin() {
    return controllerOptions.pageMargin;
  }

  @Override
  public Parcelable onSaveInstanceState() {
    super.onSaveInstanceState();
    PagerSavedState ss = new PagerSavedState(BaseSavedState.EMPTY_STATE);
    ss.position = getCurrentItem();
    if (adapter != null) {
      ss.adapterState = adapter.saveState();
    }
    return ss;
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    if (!(state instanceof PagerSavedState)) {
      super.onRestoreInstanceState(state);
      return;
    }

    PagerSavedState ss = (PagerSavedState) state;
    super.onRestoreInstanceState(ss.getSuperState());

    // With an adapter, its state is restored and the layout updated before the item is set;
    // without one, everything waits in the pending fields for setAdapter.
    if (adapter != null) {
      adapter.restoreState(ss.adapterState, ss.loader);
      updateLayout();
      setCurrentItemInternal(ss.position, false);
    } else {
      pendingItem = ss.position;
      pendingState = ss.adapterState;
      pendingLoader = ss.loader;
    }
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    // The tracker learns of the child before it is attached, and addViewInLayout adds it without
    // requesting a layout pass.
    childrenTracker.onChildAdded(child, index);

    if (!checkLayoutParams(params)) {
      params = generateDefaultLayoutParams();
    }
    child.setLayoutParams(params);

    addViewInLayout(child, index, params);
  }

  @Override
  public void removeView(View view) {
    childrenTracker.onChildRemoved(view);
    super.removeView(view);
  }

  @Override
  protected void detachViewFromParent(View child) {
    childrenTracker.onChildRemoved(child);
    super.detachViewFromParent(child);
  }

  @Override
  protected void detachViewsFromParent(int start, int count) {
    for (int i = 0; i < count; i++) {
      View view = getChildAt(start + i);
      // getChildAt returns null for an index outside the children, so such slots are skipped.
      if (view != null) {
        childrenTracker.onChildRemoved(view);
      }
    }
    super.detachViewsFromParent(start, count);
  }

  @Override
  protected void detachViewFromParent(int index) {
    childrenTracker.onChildRemoved(getChildAt(index));
    super.detachViewFromParent(index);
  }

  @Override
  protected void attachViewToParent(View child, int index, ViewGroup.LayoutParams params) {
    childrenTracker.onChildAdded(child, index);

    if (!checkLayoutParams(params)) {
      params = generateDefaultLayoutParams();
    }
    child.setLayoutParams(params);

    super.attachViewToParent(child, index, params);
  }

  @Override
  protected void detachAllViewsFromParent() {
    // Routed through the ranged detach so that the tracker is told about each child.
    detachViewsFromParent(0, getChildCount());
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    needsPopulate = true;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The pager takes the size its measure specs give, with 0 as the default, before the
    // controller measures the pages.
    int width = getDefaultSize(0, widthMeasureSpec);
    int height = getDefaultSize(0, heightMeasureSpec);
    setMeasuredDimension(width, height);

    if (layoutController != null) {
      layoutController.measure();
    }

    // When the height should follow the first item, the measured height is replaced by that item's
    // height, but only while the pager is not GONE and has at least one child.
    if (getInitializeHeightToFirstItem() &&
        getVisibility() != GONE &&
        getChildCount() != 0) {
      setMeasuredDimension(width, getMeasuredHeightOfFirstItem());
    }
  }

  @Override
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    // Only a change in width forces a repopulate; a change in height alone does not.
    needsPopulate |= width != oldWidth;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int width = right - left;
    int height = bottom - top;
    // The scroller is sized before updateLayout runs, and the content widget gets the same size
    // afterwards.
    scroller.setSize(width, height);
    updateLayout();
    this.viewDelegate.getContentWidget().setSize(right - left, bottom - top);
  }

  public final void disableGestures() {
    scroller.setGestureMode(Widget.GestureMode.NoGestures);
  }

  /**
   * Turns on all gestures whatever the swiping setting is, undoing disableGestures.
   */
  public final void enableGestures() {
    scroller.setGestureMode(Widget.GestureMode.AllGestures);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Touches are handled by the backing scroller according to its GestureMode.
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // Touches are handled by the backing scroller according to its GestureMode.
    return false;
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    // Each child is drawn through the widget-aware children tracker.
    for (int i = 0; i < getChildCount(); i++) {
      childrenTracker.drawChild(i, canvas);
    }
  }

  @Override
  public Widget getBackingWidget() {
    return scroller;
  }

  @Override
  public void draw(Canvas callerCanvas) {
    // We don't want to draw anything to the provided canvas; an empty canvas is drawn instead.
    this.performDraw(EmptyCanvas.getInstance());

    // After the empty-canvas pass, the background is drawn through the widget background delegate.
    backgroundDelegate.draw();
  }

  public final void clearTiling() {
    this.viewDelegate.clearTiling();
  }

  @Override
  public void requestLayout() {
    // The request goes to the children tracker and the backing widget instead of up the Android
    // view hierarchy.
    WidgetAwareChildren.onRequestLayout(childrenTracker);
    requestWidgetLayout();
  }

  @Override
  public ViewParent invalidateChildInParent(int[] location, Rect dirty) {
    // The invalidation is handed to the children tracker instead of the parent.
    WidgetAwareChildren.invalidateChild(childrenTracker, location);
    // Returning null ends the invalidation walk here, so no ancestor is invalidated for this
    // child.
    return null;
  }
}
