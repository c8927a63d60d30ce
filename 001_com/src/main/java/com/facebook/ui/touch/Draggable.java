package com.facebook.ui.touch;

/**
 * A general interface for a view that can be dragged in response to a user motion (usually
 * a touch event).
 *
 */
public interface Draggable {
  /**
   * Called once at the start of each drag cycle.
   */
  void onDragStart();

  /**
   * Sets the view's drag progress.
   * @param progress The drag progress.
   */
  void onDragProgress(float progress);

  /**
   * Notifies this view that a drag session is ending.
   * @param velocity The velocity at the end of the drag session.
   */
  void onDragRelease(float velocity);

  /**
   * Called once at the end of each drag cycle.
   */
  void onDragEnd();
}
