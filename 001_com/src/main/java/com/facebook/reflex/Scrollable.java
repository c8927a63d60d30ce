package com.facebook.reflex;

import com.facebook.reflex.core.Scroller;

/** Something that scrolls its content: how, and what it tells its listener. */
public interface Scrollable {
  enum Orientation { Horizontal, Vertical }

  /** Paginated stops on whole pages; Inertial and Android glide to a stop after a fling. */
  enum Mode { Paginated, Inertial, Android }

  enum Overscroll { Enabled, Disabled }

  /** Idle, followed by a finger (Interact) or gliding after a fling (Fling). */
  enum State { Idle, Interact, Fling }

  /**
   * Told of the scroll: each update with its position, velocity and acceleration, a change of the
   * state, and each move. Listeners override the members they use.
   */
  interface OnScrollListener {
    default void onScrollPositionUpdated(State state, float position, float velocity,
        float acceleration) {
    }

    default void onState(Scroller scroller, State state) {
    }

    default void onScroll(Scroller scroller) {
    }
  }
}
