package com.facebook.reflex.core;

/**
 * A node of the reflex compositor's tree: its size and which gestures it takes. The compositor
 * itself (a native renderer) is not rebuilt; a widget keeps what the views tell it.
 */
public class Widget {
  public enum GestureMode { AllGestures, ChildrenGestures, NoGestures }

  private int width;
  private int height;
  private boolean initialized;
  private GestureMode gestureMode = GestureMode.AllGestures;

  public void initialize() {
    initialized = true;
  }

  public boolean isInitialized() {
    return initialized;
  }

  public void setSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public void setGestureMode(GestureMode gestureMode) {
    this.gestureMode = gestureMode;
  }

  public GestureMode getGestureMode() {
    return gestureMode;
  }
}
