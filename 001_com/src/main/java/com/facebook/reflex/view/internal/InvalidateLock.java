package com.facebook.reflex.view.internal;

import android.view.View;

import com.facebook.inject.ContextScoped;
import com.google.common.base.Preconditions;

import javax.inject.Inject;

/** This class lets tiling internals report which view is attached. While a view is attached,
 *  the client may invalidate the view and components will be drawn.
 *
 *  This class ensures that only one view can attach to an instance at a time.
 */
@ContextScoped
public class InvalidateLock {

  /**
   * The view that is "attached".
   */
  private View attachedView;

  @Inject
  public InvalidateLock() {
  }

  /**
   * Attaches a view. At any point, only one view can be attached.
   */
  public final void attach(View view) {
    // Re-attaching the same view is allowed. Attaching a different view while one is attached
    // throws IllegalStateException.
    Preconditions.checkState(attachedView == null || attachedView == view);
    this.attachedView = view;
  }

  /**
   * Detaches a view. This will throw an exception if the view that is detaching isn't the view
   * that is currently attached.
   */
  public final void detach(View view) {
    // Detaching when no view is attached passes the check and leaves the lock empty.
    Preconditions.checkState(attachedView == null || attachedView == view);
    attachedView = null;
  }

  /**
   * Returns true if any view is currently attached.
   */
  public final boolean isAttached() {
    return attachedView != null;
  }

  /** attach, as the list view names it. */
  public final void lock(View view) {
    attach(view);
  }

  /** detach, as the list view names it. */
  public final void unlock(View view) {
    detach(view);
  }

  /** isAttached, as the list view names it. */
  public final boolean isLocked() {
    return isAttached();
  }
}
