package com.facebook.reflex.view.internal;

import com.facebook.reflex.core.ReflexComponentFactory;
import com.facebook.reflex.core.Scrollbar;
import com.facebook.reflex.core.Scroller;
import com.facebook.reflex.core.Widget;

/**
 * Drives a list's vertical scroller in pixels: the content's length (set by the layout), the
 * viewport (the scroller's height), scrolls kept within the content, the anchor (0 for the top, 1
 * for the bottom: the edge the list grows from) and the scroll bar.
 */
public class ScrollerController {
  private final Scroller scroller;
  private final ReflexComponentFactory componentFactory;
  private Scrollbar scrollbar;
  private float anchor;
  private int contentLength;

  public ScrollerController(Scroller scroller, ReflexComponentFactory componentFactory) {
    this.scroller = scroller;
    this.componentFactory = componentFactory;
  }

  public Widget getWidget() {
    return scroller;
  }

  public void setAnchor(float anchor) {
    this.anchor = anchor;
    scroller.setContentAnchor(anchor);
  }

  public void setMaxVelocity(float maxVelocity) {
    scroller.setMaxFlingVelocity(maxVelocity);
  }

  public void setScrollbar(Scrollbar scrollbar) {
    this.scrollbar = scrollbar;
    updateScrollbar();
  }

  public void setContentLength(int contentLength) {
    this.contentLength = contentLength;
    updateScrollbar();
  }

  public int getViewportLength() {
    return scroller.getHeight();
  }

  public int getContentStart() {
    return 0;
  }

  public int getContentEnd() {
    return contentLength;
  }

  /** The edge the list grows from: the content's start, or its end when anchored at the bottom. */
  public int getEdgePosition() {
    return anchor == 0f ? getContentStart() : getContentEnd();
  }

  public int getScrollPosition() {
    return Math.round(scroller.getPosition());
  }

  public float getExactScrollPosition() {
    return scroller.getPosition();
  }

  /** Where the scroll ends; without animation, where it is. */
  public int getFinalScrollPosition() {
    return getScrollPosition();
  }

  /** Scrolls to a position within the content (the duration is the compositor's to animate). */
  public void scrollTo(int position, int durationMs) {
    int max = Math.max(getContentStart(), getContentEnd() - getViewportLength());
    scroller.scrollTo(Math.max(getContentStart(), Math.min(position, max)));
    updateScrollbar();
  }

  private void updateScrollbar() {
    if (scrollbar != null) {
      scrollbar.setSize(scroller.getWidth(), scroller.getHeight());
      scrollbar.update(getScrollPosition(), getViewportLength(), contentLength);
    }
  }
}
