package com.facebook.reflex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.reflex.view.internal.ViewDelegate;
import com.facebook.reflex.view.internal.WidgetAwareView;

/**
 * The platform side of the reflex ViewPager: a ViewGroup with its view delegate, whether swiping
 * is on, and whether its height follows its first page.
 */
public abstract class ViewPagerAutoReflex extends ViewGroup implements WidgetAwareView {
  protected final ViewDelegate viewDelegate;
  private boolean swipingEnabled = true;
  private boolean initializeHeightToFirstItem;

  public ViewPagerAutoReflex(Context context, AttributeSet attrs) {
    super(context, attrs);
    viewDelegate = new ViewDelegate(this);
  }

  public void setIsSwipingEnabled(boolean swipingEnabled) {
    this.swipingEnabled = swipingEnabled;
  }

  public boolean getIsSwipingEnabled() {
    return swipingEnabled;
  }

  public void setInitializeHeightToFirstItem(boolean initializeHeightToFirstItem) {
    this.initializeHeightToFirstItem = initializeHeightToFirstItem;
    requestLayout();
  }

  public boolean getInitializeHeightToFirstItem() {
    return initializeHeightToFirstItem;
  }

  /** The height the first page takes at this pager's width. */
  protected int getMeasuredHeightOfFirstItem() {
    View first = getChildAt(0);
    first.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    return first.getMeasuredHeight();
  }

  /** The platform's draw pass. */
  protected void performDraw(Canvas canvas) {
    super.draw(canvas);
  }

  /** Asks for a layout pass of the view and its widget. */
  protected void requestWidgetLayout() {
    super.requestLayout();
  }

  @Override
  public View getView() {
    return this;
  }

  @Override
  public boolean isBacked() {
    return getBackingWidget() != null;
  }
}
