/*
 * Presents a ListView-compatible list whose scrolling and drawing run on reflex core widgets
 * instead of the platform list machinery. A Scroller built in initView reports positions through
 * ScrollListener to onScrollPositionUpdated. That method stores the offset in layoutParams and
 * calls updateLayout, where a ListLayoutController places rows inside a transaction using a
 * snapshot of those params. The three setAdapter overloads all end in one WidgetAwareListAdapter.
 * Changes to the adapter's data, the view size while rows exist, the growth direction or the index
 * order release the current controller and build a new one. With inverted index order, positions
 * pass through InverseIndexOrderAdapter in toExternalPosition.
 */
package com.facebook.reflex.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.facebook.R;
import com.facebook.common.collect.ArraySet;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.util.TriState;
import com.facebook.inject.FbInjector;
import com.facebook.jni.AndroidInternals;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.reflex.Scrollable;
import com.facebook.reflex.abtest.ReflexAndroidScrollingExperimentController;
import com.facebook.reflex.analytics.CheckerboardPeriodicReporter;
import com.facebook.reflex.compatibility.ReflexWrapperRow;
import com.facebook.reflex.core.ReflexComponentFactory;
import com.facebook.reflex.core.Scrollbar;
import com.facebook.reflex.core.Scroller;
import com.facebook.reflex.core.Transaction;
import com.facebook.reflex.core.Widget;
import com.facebook.reflex.view.internal.ContentBitmapCache;
import com.facebook.reflex.view.internal.EmptyCanvas;
import com.facebook.reflex.view.internal.InvalidateLock;
import com.facebook.reflex.view.internal.ScrollerController;
import com.facebook.reflex.view.internal.TilingUtil;
import com.facebook.reflex.view.internal.WidgetAwareView;
import com.facebook.reflex.view.internal.WidgetBackgroundDelegate;
import com.facebook.reflex.view.list.AndroidAdapterWrapper;
import com.facebook.reflex.view.list.InverseIndexOrderAdapter;
import com.facebook.reflex.view.list.ListAdapterWrapper;
import com.facebook.reflex.view.list.ListLayoutController;
import com.facebook.reflex.view.list.ListLayoutController$LayoutStateChangeListener;
import com.facebook.reflex.view.list.ListLayoutController$PerformanceReporter;
import com.facebook.reflex.view.list.ListLayoutParams;
import com.facebook.reflex.view.list.SelectionController;
import com.facebook.reflex.view.list.WidgetAwareListAdapter;
import com.facebook.widget.listview.BetterListView;
import com.facebook.widget.listview.ListScrollStateSnapshot;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

/**
 * This view implements the ListView API and ListAdapter data set abstraction on top of
 * the underlying reflex core widgets.
 */
public abstract class AbstractListView extends BetterListView implements WidgetAwareView {

  /**
   * Outside listeners that get each scroller update, with the scroller's exact position, but only
   * while the view is attached to a window.
   */
  private final ArraySet<Scrollable.OnScrollListener> scrollListeners =
    new ArraySet<Scrollable.OnScrollListener>();

  // Backing Members
  private MonotonicClock clock;
  /**
   * Null until injectDependencies runs, so the invalidate overrides fall back to plain super calls
   * for any invalidation that arrives before injection.
   */
  private InvalidateLock invalidateLock;
  private ContentBitmapCache contentBitmapCache;
  private ReflexComponentFactory componentFactory;
  private TilingUtil tilingUtil;
  private ReflexAndroidScrollingExperimentController experimentController;

  protected ScrollerController scrollerController;
  protected Scrollbar scrollbar;
  private SelectionController selectionController;
  private WidgetBackgroundDelegate backgroundDelegate;
  private ListLayoutController.ListLayoutControllerHost layoutControllerHost;

  protected ListLayoutController layoutController;
  /**
   * Live state written by this view: scroll offset, acceleration and pending selection; padding
   * and transcript mode are refreshed into it before each layout.
   */
  private ListLayoutParams layoutParams = new ListLayoutParams();
  /**
   * Copy handed to the layout controller, refilled from layoutParams by
   * getParamsForLayoutController so the controller never holds the live instance.
   */
  private ListLayoutParams layoutParamsForController = new ListLayoutParams();
  protected WidgetAwareListAdapter adapter;
  private HeaderViewListAdapter wrappedHeaderAdapter;

  private boolean canLimitScrollVelocity = false;
  /**
   * Ceiling applied when canLimitScrollVelocity is switched on; it starts unbounded.
   */
  private float scrollVelocityLimit = Float.POSITIVE_INFINITY;
  /**
   * True only inside updateLayout, where it turns requestLayout into a no-op so an incremental
   * update does not schedule a full layout pass.
   */
  private boolean layoutUpdating;
  /**
   * Gates updateLayout and scroll notifications; set and cleared by the attach and detach
   * callbacks.
   */
  private boolean attachedToWindow;
  /**
   * True for the whole of onLayout and reported to the layout controller through
   * isLayoutInProgress.
   */
  private boolean inLayout;

  private boolean inverseIndexOrder;
  /**
   * Combined with inverseIndexOrder in isOrientationFlipped to decide which visible edge counts as
   * the first position.
   */
  private boolean growFromBottom;

  private ArrayList<FixedViewInfo> headerViews = Lists.newArrayList();
  private ArrayList<FixedViewInfo> footerViews = Lists.newArrayList();

  private AbsListView.RecyclerListener recyclerListener;
  private ContextMenu.ContextMenuInfo contextMenuInfo;
  private ListLayoutController$PerformanceReporter performanceReporter;
  private View emptyView;
  /**
   * Last state reported, so onScrollStateChanged fires only on transitions, not on every position
   * update.
   */
  private Scrollable.State scrollState = Scrollable.State.Idle;
  /**
   * YES after an adapter with rows is set, so the next onLayout restores the scroll position once
   * sizes are known and then sets NO; UNSET for a null or empty adapter.
   */
  private TriState itemsState;
  /**
   * Non-null only while inverseIndexOrder is on and a controller exists; toExternalPosition maps
   * through it.
   */
  private InverseIndexOrderAdapter inverseIndexAdapter;

  // Rebuilds the layout when the adapter's data set changes.
  private final DataSetObserver dataSetObserver = new DataSetObserver() {
    // Both callbacks take the same path; rebuildLayoutController does nothing while no controller
    // exists.
    @Override
    public void onChanged() {
      updateEmptyViewVisibility();
      rebuildLayoutController();
    }

    @Override
    public void onInvalidated() {
      updateEmptyViewVisibility();
      rebuildLayoutController();
    }
  };

  /**
   * listViewStyle is the default style only for the drawSelectorOnTop lookup in initView; the
   * ListView styleable lookup uses no default style.
   */
  protected AbstractListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context, attrs, android.R.attr.listViewStyle);
  }

  /**
   * Grid variant: gridViewStyle goes both to the superclass and to the drawSelectorOnTop lookup.
   */
  protected AbstractListView(Context context, AttributeSet attrs, byte gridMarker) {
    super(context, attrs, android.R.attr.gridViewStyle);
    initView(context, attrs, android.R.attr.gridViewStyle);
  }

  /**
   * Needs a layout controller, which exists only after a non-null adapter is set; the listener
   * goes to the current controller, and controllers made later by createLayoutController are built
   * without it.
   */
  public void setLayoutStateChangeListener(
      ListLayoutController$LayoutStateChangeListener layoutStateChangeListener) {
    layoutController.setLayoutStateChangeListener(layoutStateChangeListener);
  }

  /**
   * Common initialization code for the constructors.
   *
   * @param context the view hosting context.
   */
  private void initView(Context context, AttributeSet attrs, int defStyle) {
    // The framework saves no instance state for this view; setWillNotDraw(false) makes sure the
    // draw override below is reached.
    this.setSaveEnabled(false);
    this.setWillNotDraw(false);

    // Injection must come before the next lines, which use the injected experimentController and
    // componentFactory.
    FbInjector.getInjector(context).injectComponent(this);

    TypedArray styleArray = context.obtainStyledAttributes(attrs, R.styleable.ListView);
    boolean isOverscrollEnabled =
        styleArray.getBoolean(R.styleable.ListView_reflexListviewOverscrollEnabled, true);
    // Initialized before it is asked which scroll mode to use: Android when its experiment is on,
    // otherwise Inertial; overscroll follows the style attribute, on by default.
    experimentController.initialize();
    Scroller scroller = componentFactory.createScroller
    (Scrollable.Orientation.Vertical,
      experimentController.isAndroidScrollingEnabled()
        ? Scrollable.Mode.Android
        : Scrollable.Mode.Inertial,
      isOverscrollEnabled ? Scrollable.Overscroll.Enabled : Scrollable.Overscroll.Disabled);
    // Must exist before createSelectionController and setScrollbar, which both use it;
    // growFromBottom is still false here, so the anchor starts at 0.0 and rebuildLayoutController
    // applies it again later.
    scrollerController = new ScrollerController(scroller, componentFactory);
    scrollerController.setAnchor(isGrowFromBottom() ? 1.0f : 0.0f);
    // Fling speed is capped at the platform maximum until setCanLimitScrollVelocity replaces it.
    scrollerController.setMaxVelocity(
      ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity());
    this.layoutControllerHost = new SimpleListLayoutBucket();
    this.selectionController = createSelectionController();
    backgroundDelegate = new WidgetBackgroundDelegate
      (scroller, this, contentBitmapCache, tilingUtil, componentFactory);
    scroller.setScrollListener(new ScrollListener());

    // The hex defaults apply only when the style gives no selector colors.
    selectionController.setSelectorColor(
      styleArray.getColor(R.styleable.ListView_selectorColor, 0x9934B6E4));
    selectionController.setLongPressSelectorColor
      (styleArray.getColor(R.styleable.ListView_longpressSelectorColor, 0xCC0099CC));

    // The first array is recycled before the variable is reused; the second lookup asks for one
    // attribute, so index 0 reads drawSelectorOnTop, with defStyle as fallback.
    styleArray.recycle();
    styleArray = context.obtainStyledAttributes
      (attrs, new int[] { android.R.attr.drawSelectorOnTop }, defStyle, 0);

    boolean drawSelectorOnTop = styleArray.getBoolean(0, false);
    selectionController.setDrawSelectorOnTop(drawSelectorOnTop);
    styleArray.recycle();

    // Reads the inherited View flag, so the XML scrollbar setting decides whether the default
    // reflex scrollbar is installed.
    if (isVerticalScrollBarEnabled()) {
      applyDefaultScrollbar();
    }
  }

  protected ReflexComponentFactory getComponentFactory() {
    return componentFactory;
  }

  protected MonotonicClock getClock() {
    return this.clock;
  }

  /**
   * The checkerboard reporter becomes the initial performanceReporter; only controllers created
   * afterwards read it.
   */
  @Inject
  public final void injectDependencies(
      MonotonicClock clock,
      InvalidateLock invalidateLock,
      CheckerboardPeriodicReporter checkerboardPeriodicReporter,
      ContentBitmapCache contentBitmapCache,
      ReflexComponentFactory componentFactory,
      TilingUtil tilingUtil,
      ReflexAndroidScrollingExperimentController experimentController) {
    this.clock = clock;
    this.invalidateLock = invalidateLock;
    this.performanceReporter = checkerboardPeriodicReporter;
    this.contentBitmapCache = contentBitmapCache;
    this.componentFactory = componentFactory;
    this.tilingUtil = tilingUtil;
    this.experimentController = experimentController;
  }

  @Override
  public void setVerticalScrollBarEnabled(boolean verticalScrollBarEnabled) {
    if (verticalScrollBarEnabled == false) {
      setScrollbar(null);
    } else if (scrollbar == null) {
      applyDefaultScrollbar();
    }
  }

  private void applyDefaultScrollbar() {
    setScrollbar(componentFactory.createScrollbar
      (getResources(),
        R.drawable.default_scrollbar,
        R.array.default_scrollbar_insets,
        R.dimen.default_scrollbar_width,
        R.dimen.default_right_padding));
  }

  /**
   * Null removes the scrollbar; the field and the scroller controller always get the same value.
   */
  public void setScrollbar(Scrollbar scrollbar) {
    this.scrollbar = scrollbar;
    scrollerController.setScrollbar(this.scrollbar);
  }

  /**
   * Called from initView during construction, so an override runs before its subclass's field
   * initializers have run.
   */
  protected SelectionController createSelectionController() {
    return new SelectionController(this, scrollerController, componentFactory);
  }

  /**
   * Either branch replaces the fling maximum set in initView; enabling uses scrollVelocityLimit,
   * which starts as positive infinity.
   */
  public void setCanLimitScrollVelocity(boolean canLimitScrollVelocity) {
    this.canLimitScrollVelocity = canLimitScrollVelocity;
    if (canLimitScrollVelocity == false) {
      scrollerController.setMaxVelocity(Float.POSITIVE_INFINITY);
    } else {
      scrollerController.setMaxVelocity(this.scrollVelocityLimit);
    }
  }

  @Override
  public void smoothScrollToPosition(int position) {
    int index = getChildIndexForPosition(position);
    scrollerController.scrollTo(index, 200);
  }

  /**
   * The index goes to the controller as given, without toExternalPosition, and a controller must
   * exist.
   */
  public final WidgetAwareView getWidgetAt(int index) {
    return layoutController.getWidgetForPosition(index);
  }

  @Override
  public int getCount() {
    return adapter == null ? 0 : adapter.getCount();
  }

  public final void scrollToIndex(int index) {
    scrollLayoutToIndex(index);
  }

  private void scrollLayoutToIndex(int index) {
    layoutController.scrollToWidget(getWidgetAt(index), 0);
  }

  @Override
  protected void layoutChildren() {
    if (layoutController != null)  {
      layoutController.layout(getParamsForLayoutController());
      layoutParams.clearPendingSelection();
      VisibilityNotificationUtil.dispatchVisibilityChanged(this);
      notifyOnScroll();
    }
  }

  @Override
  public boolean requestChildRectangleOnScreen(View child, Rect rect, boolean immediate) {
    layoutController.scrollToWidget((WidgetAwareView) child, 0);
    return true;
  }

  /**
   * Skipped while detached or without a controller, but visibility and onScroll callbacks still
   * fire; the finally block always ends the transaction and clears layoutUpdating, even when the
   * update throws.
   */
  protected final void updateLayout() {
    if (layoutController != null && attachedToWindow) {
      layoutUpdating = true;
      componentFactory.getTransactionManager()
        .beginTransaction(Transaction.Tag.AbstractListView_updateLayout);
      try {
        layoutController.updateLayout(getParamsForLayoutController());
        layoutParams.clearPendingSelection();
      } finally {
        componentFactory.getTransactionManager()
          .endTransaction(Transaction.Tag.AbstractListView_updateLayout);
        layoutUpdating = false;
      }
    }
    VisibilityNotificationUtil.dispatchVisibilityChanged(this);
    notifyOnScroll();
  }

  /**
   * Dividers are not supported, so setDividerHeight is ignored.
   */
  @Override
  public void setDividerHeight(int dividerHeight) {

  }

  @Override
  public void setDivider(Drawable divider) {
    // Dividers are not supported.
  }

  /**
   * Matches the ignored setters: no drawable and a height of 0.
   */
  @Override
  public Drawable getDivider() {
    return null;
  }

  @Override
  public int getDividerHeight() {
    return 0;
  }

  @Override
  public void draw(final Canvas canvas) {
    super.draw(EmptyCanvas.getInstance());
    backgroundDelegate.draw();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    return true;
  }

  @Override
  public void requestLayout() {
    // Suppressed during updateLayout; any other caller gets the normal request.
    if (layoutUpdating == false) {
      super.requestLayout();
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    attachedToWindow = true;
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    attachedToWindow = false;
  }

  /**
   * Returned by getContextMenuInfo until replaced; nothing here clears it.
   */
  public void setContextMenuInfo(ContextMenu.ContextMenuInfo contextMenuInfo) {
    this.contextMenuInfo = contextMenuInfo;
  }

  @Override
  protected ContextMenu.ContextMenuInfo getContextMenuInfo() {
    return contextMenuInfo;
  }

  public ScrollerController getScrollerController() {
    return scrollerController;
  }

  public ListLayoutController.ListLayoutControllerHost getListLayoutControllerHost() {
    return layoutControllerHost;
  }

  @Override
  protected boolean isInFilterMode() {
    return true;
  }

  @Override
  public void postInvalidateOnAnimation() {
    invalidate();
  }

  @Override
  public void postInvalidateOnAnimation(final int left, final int top, final int right,
      final int bottom) {
    invalidate();
  }

  @Override
  public void invalidate(final Rect dirty) {
    Preconditions.checkState(Looper.myLooper() == Looper.getMainLooper(),
      "Invalidating from a background thread");
    if (invalidateLock != null && !invalidateLock.isLocked()) {
      try {
        invalidateLock.lock(this);
        super.invalidate(dirty);
      } finally {
        invalidateLock.unlock(this);
      }
    } else {
      super.invalidate(dirty);
    }
  }

  @Override
  public void invalidate(final int l, final int t, final int r, final int b) {
    Preconditions.checkState(Looper.myLooper() == Looper.getMainLooper(),
      "Invalidating from a background thread");
    if (invalidateLock != null && !invalidateLock.isLocked()) {
      try {
        invalidateLock.lock(this);
        super.invalidate(l, t, r, b);
      } finally {
        invalidateLock.unlock(this);
      }
    } else {
      super.invalidate(l, t, r, b);
    }
  }

  @Override
  public void invalidate() {
    Preconditions.checkState(Looper.myLooper() == Looper.getMainLooper(),
      "Invalidating from a background thread");
    if (invalidateLock != null && !invalidateLock.isLocked()) {
      try {
        invalidateLock.lock(this);
        super.invalidate();
      } finally {
        invalidateLock.unlock(this);
      }
    } else {
      super.invalidate();
    }
  }

  @DoNotStrip
  public void invalidate(final boolean invalidateCache) {
    Preconditions.checkState(Looper.myLooper() == Looper.getMainLooper(),
      "Invalidating from a background thread");
    if (invalidateLock != null && !invalidateLock.isLocked()) {
      try {
        invalidateLock.lock(this);
        AndroidInternals.getInstance().callSuperInvalidate(AbstractListView.this, invalidateCache);
      } finally {
        invalidateLock.unlock(this);
      }
    } else {
      AndroidInternals.getInstance().callSuperInvalidate(AbstractListView.this, invalidateCache);
    }
  }

  public ListLayoutController$PerformanceReporter getPerformanceReporter() {
    return performanceReporter;
  }

  /**
   * Affects only controllers built after this call, since createLayoutController reads the field
   * when it runs.
   */
  public void setPerformanceReporter(ListLayoutController$PerformanceReporter performanceReporter) {
    this.performanceReporter = performanceReporter;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    inLayout = true;
    scrollerController.getWidget().setSize(right - left, bottom - top);
    layoutChildren();
    if (itemsState == TriState.YES) {
      restoreScrollPosition();
      itemsState = TriState.NO;
    }
    inLayout = false;
  }

  @Override
  protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    setMeasuredDimension
      (getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
        getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
  }

  @Override
  protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
    if (getChildCount() > 0) {
      dataSetObserver.onChanged();
    }
  }

  @Override
  protected void onFinishInflate() {

  }

  @Override
  public void setLongClickable(boolean longClickable) {
    selectionController.setLongClickable(longClickable);
    super.setLongClickable(longClickable);
  }

  @Override
  protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
    super.onFocusChanged(gainFocus, direction, null);
  }

  @Override
  public boolean showContextMenuForChild(View originalView) {
    return selectionController.showContextMenuForChild(originalView);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    return selectionController.handleKeyEvent(keyCode, 1, event);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return selectionController.handleKeyEvent(keyCode, 1, event);
  }

  @Override
  public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
    return selectionController.handleKeyEvent(keyCode, repeatCount, event);
  }

  // Forwards scroller updates to this view.
  private final class ScrollListener implements Scrollable.OnScrollListener {

    /**
     * Hands every update from the scroller to the enclosing view.
     */
    @Override
    public void onScrollPositionUpdated(Scrollable.State state, final float position,
        float velocity, float acceleration) {
      AbstractListView.this.onScrollPositionUpdated(state, position, velocity, acceleration);
    }
  }

  /**
   * Ignores updates while detached; position comes from getExactScrollPosition, not the position
   * argument, and outside listeners receive that value.
   */
  protected void onScrollPositionUpdated(Scrollable.State state, float position,
      float velocity, float acceleration) {

    if (!attachedToWindow) {
      return;
    }

    final float newPosition = scrollerController.getExactScrollPosition();

    final int count = scrollListeners.size();
    for (int i = 0; i < count; i++) {
      (scrollListeners.valueAt(i)).onScrollPositionUpdated(state, newPosition, velocity, acceleration);
    }

    // With a stored offset of 100, a new position of 100.4 differs by 0.4 and triggers no layout;
    // 100.6 differs by 0.6 and does.
    boolean hasMoved = Math.abs(layoutParams.getScrollOffset() - newPosition) > 0.5;

    if (hasMoved) {
      layoutParams.setScrollOffset(newPosition);
      layoutParams.setScrollAcceleration(acceleration);
      // Keeps the View scrollY in step with the layout offset; computeScroll repeats this.
      scrollTo(0, layoutParams.getScrollOffset());
      updateLayout();
    }

    // Maps reflex states to the AbsListView constants: Interact to touch scroll, Fling to fling,
    // Idle and anything else to idle.
    if (scrollState != state) {
      scrollState = state;
      int scrollViewState;

      switch (scrollState) {
        case Idle:
          scrollViewState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
          break;
        case Interact:
          scrollViewState = AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
          break;
        case Fling:
          scrollViewState = AbsListView.OnScrollListener.SCROLL_STATE_FLING;
          break;
        default:
          scrollViewState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
          break;
      }
      getOnScrollListenerProxy().getListener().onScrollStateChanged(AbstractListView.this, scrollViewState);
    }
  }

  private void notifyOnScroll() {
    // With an empty adapter and a controller, first is 0 and last is -1, so visibleCount is 0;
    // with no adapter all three values are 0.
    if (adapter != null) {
      final int firstVisible = getFirstVisiblePosition();
      // Header rows are already counted in positions. First 3 and last 7 give (7 - 3) + 1 = 5.
      final int visibleCount = (getLastVisiblePosition() - firstVisible) + 1;
      final int count = adapter.getCount();
      getOnScrollListenerProxy().
        getListener().
        onScroll(AbstractListView.this, firstVisible, visibleCount, count);
    } else {
      getOnScrollListenerProxy().
        getListener().
        onScroll(AbstractListView.this, 0, 0, 0);
    }
  }

  @Override
  public Widget getBackingWidget() {
    return scrollerController.getWidget();
  }

  @Override
  public final boolean isBacked() {
    return false;
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    for (int i = 0; i < getChildCount(); ++i) {
      getChildAt(i).draw(canvas);
    }
  }

  @Override
  public final View getView() {
    return this;
  }

  /**
   * Listeners are notified from onScrollPositionUpdated while attached.
   */
  public final void addScrollListener(Scrollable.OnScrollListener listener) {
    scrollListeners.add(listener);
  }

  /**
   * Lets the layout controller attach, detach and add row views to this list.
   */
  private final class SimpleListLayoutBucket implements ListLayoutController.ListLayoutControllerHost {

    @Override
    public void detachView(View view) {
      detachViewFromParent(view);
    }

    @Override
    public boolean addView(View view, int index, ViewGroup.LayoutParams params) {
      return addViewInLayout(view, index, params);
    }

    @Override
    public void attachView(View view, int index, ViewGroup.LayoutParams params) {
      attachViewToParent(view, index, params);
    }

    @Override
    public void removeDetachedView(View view) {
      // false means the row is removed without animation.
      AbstractListView.this.removeDetachedView(view, false);
    }

    @Override
    public SelectionController getSelectionController() {
      return selectionController;
    }

    @Override
    public boolean isLayoutInProgress() {
      return inLayout;
    }
  }

  @Override
  public void setRecyclerListener(AbsListView.RecyclerListener listener) {
    this.recyclerListener = listener;
    if (adapter != null) {
      adapter.setRecyclerListener(recyclerListener);
    }
  }

  @Override
  public void smoothScrollBy(int distance, int duration) {
    // Not supported.
  }

  /**
   * Flipped when exactly one flag is set: growFromBottom alone gives true, while
   * setStackFromBottom(true) sets both and gives false.
   */
  private boolean isOrientationFlipped() {
    return growFromBottom != inverseIndexOrder;
  }

  /**
   * Needs an adapter; with 10 items, 12 becomes 9 and -3 becomes 0; with 0 items the result is 0.
   */
  private int clampPosition(int i) {
    return Math.max(0, Math.min(adapter.getCount() - 1, i));
  }

  private int getTopVisiblePosition() {
    // Position at the current scroll offset, with true passed as the top flag; 0 without a
    // controller.
    return layoutController == null
        ? 0
        : clampPosition(getPositionForOffset(layoutParams.getScrollOffset(), true));
  }

  private int getBottomVisibilityPosition() {
    // Position at scroll offset plus viewport length, e.g. 450 + 800 = 1250, with false passed as
    // the top flag; 0 without a controller.
    if (layoutController != null) {
      return clampPosition(getPositionForOffset
              (layoutParams.getScrollOffset() + getViewportLength(), false));
    } else {
      return 0;
    }
  }

  @Override
  public int getFirstVisiblePosition() {
    return isOrientationFlipped()
        ? getBottomVisibilityPosition()
        : getTopVisiblePosition();
  }

  @Override
  public int getLastVisiblePosition() {
    if (adapter != null && adapter.getCount() != 0) {
      return isOrientationFlipped()
          ? getTopVisiblePosition()
          : getBottomVisibilityPosition();
    } else {
      return getFirstVisiblePosition() - 1;
    }
  }

  @Override
  public final boolean isAtTop() {
    return getChildCount() == 0
      || getFirstVisiblePosition() == 0
      && scrollerController.getScrollPosition() <= scrollerController.getEdgePosition();
  }

  @Override
  public boolean isAtBottom() {
    final int bottomVisibilityPosition =
      scrollerController.getScrollPosition() + scrollerController.getViewportLength();
    return getChildCount() == 0
      || getLastVisiblePosition() == getCount() - 1
      && bottomVisibilityPosition >= scrollerController.getEdgePosition();
  }

  @Override
  public final void saveScrollState(ListScrollStateSnapshot scrollState) {
    if (layoutController == null) {
      scrollState.set(0, 0, 0);
      return;
    }
    final int topPosition = toExternalPosition(getTopVisiblePosition());
    final WidgetAwareView topView = layoutController.getWidgetForPosition(topPosition);
    if (topView != null) {
      final int childTop = topView.getView().getTop();
      final int offset = layoutParams.getScrollOffset() - childTop;
      scrollState.set(
        getTopVisiblePosition(), topView.getView().getHeight(), offset);
    } else {
      scrollState.set(getTopVisiblePosition(), 0, 0);
    }
  }

  @Override
  public ImmutableMap<Long, Integer> getOffsetsOfVisibleItems() {
    Map<Long, Integer> idToViewYOffset = Maps.newLinkedHashMap();

    int firstVisible = getFirstVisiblePosition();
    int lastVisible = getLastVisiblePosition();
    ListAdapter adapter = getAdapter();
    for (int i = firstVisible; adapter != null && i <= lastVisible && i < adapter.getCount(); i++) {
      long id = adapter.getItemId(i);
      if (id != INVALID_ROW_ID) {
        WidgetAwareView widget = layoutController.getWidgetForPosition(toExternalPosition(i));
        if (widget != null) {
          // Negative for a row partly above the viewport, e.g. top 400 with offset 450 gives -50.
          int yOffsetFromTopOfList = widget.getView().getTop() - layoutParams.getScrollOffset();
          idToViewYOffset.put(id, yOffsetFromTopOfList);
        }
      }
    }

    return ImmutableMap.copyOf(idToViewYOffset);
  }

  private int getViewportLength() {
    return scrollerController.getViewportLength();
  }

  @Override
  public void setSelection(int position) {
    setSelectionFromTop(position, 0);
  }

  @Override
  public void setSelectionFromTop(int position, int y) {
    layoutParams.setPendingSelection(toExternalPosition(position), y);
    requestLayout();
  }

  @Override
  public void setAdapter(ListAdapter adapter) {
    if (adapter == null) {
      setAdapter((WidgetAwareListAdapter) null);
    } else {
      HeaderViewListAdapter headerViewListAdapter =
        new HeaderViewListAdapter(headerViews, footerViews, adapter);
      setAdapter(new AndroidAdapterWrapper(headerViewListAdapter, this));
      wrappedHeaderAdapter = headerViewListAdapter;
    }
  }

  /**
   * Reflex adapters get no header wrapper, so getAdapter returns null for them.
   */
  public void setAdapter(com.facebook.reflex.view.list.ListAdapter adapter) {
    if (adapter == null) {
      setAdapter((WidgetAwareListAdapter) null);
    } else {
      setAdapter(new ListAdapterWrapper(adapter, getContext()));
    }
  }

  /**
   * Order matters: the old controller and adapter are released and the old observer detached
   * before the new adapter is stored, so stale data changes cannot rebuild. The scroll position is
   * reset before the new controller exists, and onLayout resets it again when itemsState is YES.
   */
  public void setAdapter(WidgetAwareListAdapter adapter) {
    itemsState = adapter != null && adapter.getCount() > 0
      ? TriState.YES
      : TriState.UNSET;
    wrappedHeaderAdapter = null;
    if (layoutController != null) {
      layoutController.release();
    }
    if (this.adapter != null) {
      this.adapter.setDataSetObserver(null);
      this.adapter.release();
    }
    inverseIndexAdapter = null;
    this.adapter = adapter;
    layoutController = null;
    restoreScrollPosition();
    if (this.adapter != null) {
      layoutController = createLayoutController();
      this.adapter.setDataSetObserver(dataSetObserver);
      this.adapter.setRecyclerListener(recyclerListener);
    }
    updateEmptyViewVisibility();
    requestLayout();
  }

  /**
   * Does nothing without a controller; otherwise clears selection, replaces the controller and
   * re-applies the anchor for the current growth direction.
   */
  private void rebuildLayoutController() {
    if (layoutController != null) {
      updateEmptyViewVisibility();
      restoreScrollPosition();
      selectionController.clearSelection();
      layoutController.release();
      layoutController = createLayoutController();
      scrollerController.setAnchor(isGrowFromBottom() ? 1.0f : 0.0f);
      requestLayout();
    }
  }

  private void restoreScrollPosition() {
    // Growing from the bottom shows the end: content end 3000 and viewport 800 scroll to 2200;
    // otherwise it scrolls to the content start.
    if (growFromBottom) {
      scrollerController.scrollTo(
        scrollerController.getContentEnd() - scrollerController.getViewportLength(), 0);
    } else {
      scrollerController.scrollTo(scrollerController.getContentStart(), 0);
    }
  }

  /**
   * Rebuilds only on an actual change, since a rebuild resets scroll and selection.
   */
  public void setInverseIndexOrder(boolean inverseIndexOrder) {
    if (this.inverseIndexOrder != inverseIndexOrder) {
      this.inverseIndexOrder = inverseIndexOrder;
      rebuildLayoutController();
    }
  }

  private boolean isGrowFromBottom() {
    return growFromBottom;
  }
  /**
   * Rebuilds only on an actual change, since a rebuild resets scroll and selection.
   */
  public void setGrowFromBottom(boolean growFromBottom) {
    if (this.growFromBottom != growFromBottom) {
      this.growFromBottom = growFromBottom;
      rebuildLayoutController();
    }
  }

  /**
   * Sets both the growth direction (see {@link #setGrowFromBottom(boolean)}) and the
   * inverse index order to the given value.
   */
  @Override
  public void setStackFromBottom(boolean stackFromBottom) {
    super.setStackFromBottom(stackFromBottom);
    // One rebuild covers both flags, so the orientation is never flipped after this call.
    if (this.growFromBottom != stackFromBottom
        || inverseIndexOrder != stackFromBottom) {
      growFromBottom = stackFromBottom;
      inverseIndexOrder = stackFromBottom;
      rebuildLayoutController();
    }
  }

  @Override
  public final boolean isScrollAtEnd() {
    return scrollerController.getFinalScrollPosition()
      >= scrollerController.getContentEnd() - scrollerController.getViewportLength();
  }

  @Override
  public void setEmptyView(View emptyView) {
    this.emptyView = emptyView;
    // getImportantForAccessibility needs JELLY_BEAN; an empty view left on auto is made important
    // for accessibility.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      makeImportantForAccessibility(this.emptyView);
    }
    updateEmptyViewVisibility();
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  private static void makeImportantForAccessibility(View view) {
    if (view != null && view.getImportantForAccessibility()
        == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
      view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }
  }

  @SuppressLint("WrongCall")
  private void updateEmptyViewVisibility() {
    boolean adapterEmpty = adapter == null || adapter.getCount() == 0;
    boolean hasEmptyView = emptyView != null;
    if (adapterEmpty && hasEmptyView) {
      emptyView.setVisibility(View.VISIBLE);
      setVisibility(View.GONE);
      updateLayout();
    } else {
      setVisibility(View.VISIBLE);
      if (hasEmptyView) {
        emptyView.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Maps the position, then returns the controller's offset for it; a controller must exist.
   */
  public final int getChildIndexForPosition(int index) {
    final int externalPosition = toExternalPosition(index);
    return layoutController.getOffsetForPosition(externalPosition);
  }

  @Override
  public final View getChildView(int index) {
    View childView = null;
    if (layoutController != null) {
      final WidgetAwareView widgetAwareView = layoutController.getWidgetForPosition(index);
      if (widgetAwareView != null) {
        childView = widgetAwareView instanceof ReflexWrapperRow
          ? ((ReflexWrapperRow) widgetAwareView.getView()).getWrappedView()
          : widgetAwareView.getView();
      }
    }
    return childView;
  }

  @Override
  public void computeScroll() {
    super.computeScroll();
    if (layoutParams.getScrollOffset() == getScrollY()) {
      return;
    }
    scrollTo(0, layoutParams.getScrollOffset());
  }

  private int getPositionForOffset(int offset, boolean top) {
    // Controller positions are internal; callers get them mapped by toExternalPosition.
    final int position = layoutController.getPositionAtOffset(offset, top);
    return toExternalPosition(position);
  }

  public final int getPositionOfView(WidgetAwareView view) {
    final int position = layoutController.getPositionOfWidget(view);
    return toExternalPosition(position);
  }

  private int toExternalPosition(int index) {
    // Identity unless inverse index order is active.
    return inverseIndexAdapter != null
        ? inverseIndexAdapter.mapPosition(index)
        : index;
  }

  @Override
  public void addHeaderView(View view, Object o, boolean isSelectable) {
    FixedViewInfo info = new FixedViewInfo();
    info.view = view;
    info.data = o;
    info.isSelectable = isSelectable;
    headerViews.add(info);
    if (adapter != null) {
      dataSetObserver.onChanged();
    }
  }

  @Override
  public void addFooterView(View view, Object o, boolean isSelectable) {
    FixedViewInfo info = new FixedViewInfo();
    info.view = view;
    info.data = o;
    info.isSelectable = isSelectable;
    footerViews.add(info);
    if (adapter != null) {
      dataSetObserver.onChanged();
    }
  }

  @Override
  public int getHeaderViewsCount() {
    return headerViews.size();
  }

  @Override
  public int getFooterViewsCount() {
    return footerViews.size();
  }

  public WidgetAwareListAdapter getWidgetAwareListAdapter() {
    return adapter;
  }

  @Override
  public android.widget.ListAdapter getAdapter() {
    if (wrappedHeaderAdapter == null) {
      return null;
    } else {
      return headerViews.isEmpty() && footerViews.isEmpty()
          ? wrappedHeaderAdapter.getWrappedAdapter()
          : wrappedHeaderAdapter;
    }
  }

  protected ListLayoutController createLayoutController() {
    // inverseIndexAdapter is set in the same step as the controller's adapter, so
    // toExternalPosition and the controller share one mapping.
    WidgetAwareListAdapter adapterForLayout = adapter;
    if (inverseIndexOrder == true) {
      adapterForLayout = inverseIndexAdapter = new InverseIndexOrderAdapter(adapter);
    } else {
      inverseIndexAdapter = null;
    }
    return new ListLayoutController(
      scrollerController,
      clock,
      adapterForLayout,
      getListLayoutControllerHost(),
      performanceReporter,
      growFromBottom
        ? ListLayoutController.GrowthDirection.FROM_BOTTOM
        : ListLayoutController.GrowthDirection.FROM_TOP);
  }

  /**
   * Both params objects are reused on every call; the controller always receives the same copy
   * instance, refilled from the live one.
   */
  private ListLayoutParams getParamsForLayoutController() {
    layoutParams.setPaddingLeft(getPaddingLeft());
    layoutParams.setPaddingRight(getPaddingRight());
    layoutParams.setTranscriptMode(getTranscriptMode());
    layoutParamsForController.copyFrom(layoutParams);
    return layoutParamsForController;
  }
}
