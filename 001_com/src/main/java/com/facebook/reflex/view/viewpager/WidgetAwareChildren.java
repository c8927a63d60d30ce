package com.facebook.reflex.view.viewpager;

import android.graphics.Canvas;
import android.view.View;

import com.facebook.reflex.view.internal.InvalidateLock;
import com.facebook.reflex.view.internal.WidgetAwareView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps track of a reflex container's children in their order, draws each where it is laid out
 * (with the child attached to the invalidate lock meanwhile), and passes layout requests and
 * invalidations of the children to the container.
 */
public class WidgetAwareChildren {
  /** The container whose children are tracked. */
  public interface WidgetAwareChildrenHost extends WidgetAwareView {
  }

  private final WidgetAwareChildrenHost host;
  private final InvalidateLock invalidateLock;
  private final List<View> children = new ArrayList<View>();

  public WidgetAwareChildren(WidgetAwareChildrenHost host, InvalidateLock invalidateLock) {
    this.host = host;
    this.invalidateLock = invalidateLock;
  }

  public void onChildAdded(View child, int index) {
    if (index < 0 || index > children.size()) {
      children.add(child);
    } else {
      children.add(index, child);
    }
  }

  public void onChildRemoved(View child) {
    children.remove(child);
  }

  /** Draws the child at an index of the container at its laid-out place. */
  public void drawChild(int index, Canvas canvas) {
    View child = index < children.size() ? children.get(index) : null;
    if (child == null || child.getVisibility() != View.VISIBLE) {
      return;
    }
    invalidateLock.attach(child);
    int saved = canvas.save();
    try {
      canvas.translate(child.getLeft(), child.getTop());
      child.draw(canvas);
    } finally {
      canvas.restoreToCount(saved);
      invalidateLock.detach(child);
    }
  }

  /**
   * The container is laid out again: so are its children, measured afresh. (Static, as the
   * container asks before its tracker exists, while the platform builds it.)
   */
  public static void onRequestLayout(WidgetAwareChildren children) {
    if (children == null) {
      return;
    }
    for (View child : children.children) {
      child.forceLayout();
    }
  }

  /** A child was invalidated: the container is drawn again, unless a child is being drawn. */
  public static void invalidateChild(WidgetAwareChildren children, int[] location) {
    if (children != null && !children.invalidateLock.isAttached()) {
      children.host.getView().invalidate();
    }
  }
}
