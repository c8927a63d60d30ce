package com.facebook.reflex.core;

import com.facebook.reflex.Scrollable;

/**
 * A widget that scrolls its content widget. The position is in pages for a paginated scroller and
 * in pixels otherwise. Without the native compositor there are no gestures and no animation: a
 * scroll goes straight to its end and tells the listener of the move.
 */
public class Scroller extends Widget implements Scrollable {
  private final Orientation orientation;
  private final Mode mode;
  private final Overscroll overscroll;
  private Widget content;
  private float contentAnchor;
  private float maxFlingVelocity;
  private float position;
  private State state = State.Idle;
  private OnScrollListener listener;

  public Scroller(Orientation orientation, Mode mode, Overscroll overscroll) {
    this.orientation = orientation;
    this.mode = mode;
    this.overscroll = overscroll;
  }

  public Orientation getOrientation() {
    return orientation;
  }

  public Mode getMode() {
    return mode;
  }

  public Overscroll getOverscroll() {
    return overscroll;
  }

  public void setContent(Widget content) {
    this.content = content;
  }

  public Widget getContent() {
    return content;
  }

  /** Where the content sits when not scrolled, as a fraction of the scroller's extent. */
  public void setContentAnchor(float contentAnchor) {
    this.contentAnchor = contentAnchor;
  }

  public void setMaxFlingVelocity(float maxFlingVelocity) {
    this.maxFlingVelocity = maxFlingVelocity;
  }

  public void setScrollListener(OnScrollListener listener) {
    this.listener = listener;
  }

  public State getState() {
    return state;
  }

  /** The position: pages for a paginated scroller (1.5 is halfway from page 1 to 2). */
  public float getProgress() {
    return position;
  }

  public float getPosition() {
    return position;
  }

  /** Scrolls to a position; with no compositor to animate it, the move ends at once. */
  public void scrollTo(float newPosition) {
    if (newPosition == position) {
      return;
    }
    position = newPosition;
    if (listener != null) {
      listener.onScrollPositionUpdated(state, position, 0f, 0f);
      listener.onScroll(this);
    }
  }
}
