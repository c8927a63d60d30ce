package com.facebook.fbui.draggable;

/** A direction a draggable view can be dragged (and dismissed) in. */
public enum Direction {
  UP,
  DOWN,
  LEFT,
  RIGHT
}
